/*
 * Supplies an AnalyticsLogger to Dagger by combining the analytics wrapper and the crash reporter,
 * each taken from its own provider, and passing both to
 * AnalyticsModule.INSTANCE.providesAnalyticsLogger. The static create and providesAnalyticsLogger
 * methods let callers build the factory or the logger directly, without holding a factory
 * instance.
 */
package com.selmelin.logging.wiring;

import com.selmelin.logging.AnalyticsLogger;
import com.selmelin.logging.CrashReporter;
import com.selmelin.logging.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesAnalyticsLoggerFactory implements Factory<AnalyticsLogger> {
  private final Provider<FirebaseAnalytics> firebaseProvider;

  private final Provider<CrashReporter> crashReportingProvider;

  public AnalyticsModule_ProvidesAnalyticsLoggerFactory(Provider<FirebaseAnalytics> firebaseProvider,
      Provider<CrashReporter> crashReportingProvider) {
    this.firebaseProvider = firebaseProvider;
    this.crashReportingProvider = crashReportingProvider;
  }

  @Override
  public AnalyticsLogger get() {
    // Both providers are queried on each get, in argument order: the analytics wrapper first, then
    // the crash reporter.
    return providesAnalyticsLogger(firebaseProvider.get(), crashReportingProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsLoggerFactory create(
      Provider<FirebaseAnalytics> firebaseProvider,
      Provider<CrashReporter> crashReportingProvider) {
    return new AnalyticsModule_ProvidesAnalyticsLoggerFactory(firebaseProvider, crashReportingProvider);
  }

  public static AnalyticsLogger providesAnalyticsLogger(FirebaseAnalytics firebase,
      CrashReporter crashReporting) {
    // A null from the module method is turned into a NullPointerException here rather than passed
    // on to dependents.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesAnalyticsLogger(firebase, crashReporting));
  }
}
