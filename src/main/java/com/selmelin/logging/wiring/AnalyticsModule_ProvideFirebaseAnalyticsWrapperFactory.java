/*
 * Supplies the app's own FirebaseAnalytics wrapper to Dagger. get takes the library
 * FirebaseAnalytics from its provider, hands it to AnalyticsModule.INSTANCE, and null-checks the
 * result before returning it. The two FirebaseAnalytics types share a simple name, so the library
 * one is written fully qualified throughout.
 */
package com.selmelin.logging.wiring;

import com.selmelin.logging.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseAnalyticsWrapperFactory implements Factory<FirebaseAnalytics> {
  private final Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseProvider;

  public AnalyticsModule_ProvideFirebaseAnalyticsWrapperFactory(
      Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalyticsWrapper(firebaseProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsWrapperFactory create(
      Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsWrapperFactory(firebaseProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalyticsWrapper(
      com.google.firebase.analytics.FirebaseAnalytics firebase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches anything injected with the wrapper.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFirebaseAnalyticsWrapper(firebase));
  }
}
