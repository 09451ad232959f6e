/*
 * Supplies the CrashReporter type by passing a FirebaseCrashlytics from the provider to
 * CrashReportingModule.INSTANCE.providesCrashReporter. Code injected with CrashReporter receives
 * whatever the module builds from Crashlytics, and the same static method serves both get and
 * direct calls.
 */
package com.selmelin.logging.wiring;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.selmelin.logging.CrashReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashReportingModule_ProvidesCrashReporterFactory implements Factory<CrashReporter> {
  private final Provider<FirebaseCrashlytics> firebaseProvider;

  public CrashReportingModule_ProvidesCrashReporterFactory(
      Provider<FirebaseCrashlytics> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public CrashReporter get() {
    return providesCrashReporter(firebaseProvider.get());
  }

  public static CrashReportingModule_ProvidesCrashReporterFactory create(
      Provider<FirebaseCrashlytics> firebaseProvider) {
    return new CrashReportingModule_ProvidesCrashReporterFactory(firebaseProvider);
  }

  public static CrashReporter providesCrashReporter(FirebaseCrashlytics firebase) {
    // If the module returns null, this check throws a NullPointerException instead of handing null
    // to dependents.
    return Preconditions.checkNotNullFromProvides(CrashReportingModule.INSTANCE.providesCrashReporter(firebase));
  }
}
