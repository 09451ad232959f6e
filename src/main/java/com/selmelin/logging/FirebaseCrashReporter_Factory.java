/*
 * Builds a FirebaseCrashReporter for Dagger by taking a FirebaseCrashlytics from the injected
 * provider and passing it to the constructor. get goes through newInstance, so the instance path
 * and the static path build the reporter the same way.
 */
package com.selmelin.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseCrashReporter_Factory implements Factory<FirebaseCrashReporter> {
  private final Provider<FirebaseCrashlytics> firebaseProvider;

  public FirebaseCrashReporter_Factory(Provider<FirebaseCrashlytics> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public FirebaseCrashReporter get() {
    // The provider is read on every call, and newInstance uses new, so each get returns a separate
    // reporter.
    return newInstance(firebaseProvider.get());
  }

  public static FirebaseCrashReporter_Factory create(
      Provider<FirebaseCrashlytics> firebaseProvider) {
    return new FirebaseCrashReporter_Factory(firebaseProvider);
  }

  public static FirebaseCrashReporter newInstance(FirebaseCrashlytics firebase) {
    return new FirebaseCrashReporter(firebase);
  }
}
