/*
 * Builds RealPresentlySettings for Dagger from SharedPreferences and an AnalyticsLogger, each
 * drawn from its own provider. get calls newInstance, which passes the two values to the
 * constructor in that order, so the static and instance paths match.
 */
package com.selmelin.settings;

import android.content.SharedPreferences;

import com.selmelin.logging.AnalyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealPresentlySettings_Factory implements Factory<RealPresentlySettings> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  public RealPresentlySettings_Factory(Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RealPresentlySettings get() {
    // Each get reads both providers and constructs a new RealPresentlySettings with new.
    return newInstance(sharedPrefsProvider.get(), analyticsProvider.get());
  }

  public static RealPresentlySettings_Factory create(Provider<SharedPreferences> sharedPrefsProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    return new RealPresentlySettings_Factory(sharedPrefsProvider, analyticsProvider);
  }

  /**
   * There is no null check here, unlike the module-backed factories, because the constructor is
   * called directly and cannot return null.
   */
  public static RealPresentlySettings newInstance(SharedPreferences sharedPrefs,
      AnalyticsLogger analytics) {
    return new RealPresentlySettings(sharedPrefs, analytics);
  }
}
