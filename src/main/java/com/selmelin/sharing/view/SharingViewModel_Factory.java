/*
 * Builds SharingViewModel instances that need both a caller-supplied SharingViewState and an
 * AnalyticsLogger. get pulls a logger from the stored provider on each call, while newInstance
 * takes both values directly. create only wraps the provider in a new factory.
 */
package com.selmelin.sharing.view;

import com.selmelin.logging.AnalyticsLogger;
import com.selmelin.sharing.data.SharingViewState;

import javax.inject.Provider;

public final class SharingViewModel_Factory {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public SharingViewModel_Factory(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public SharingViewModel get(SharingViewState sharingViewState) {
    return newInstance(sharingViewState, analyticsLoggerProvider.get());
  }

  public static SharingViewModel_Factory create(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new SharingViewModel_Factory(analyticsLoggerProvider);
  }

  public static SharingViewModel newInstance(SharingViewState sharingViewState,
      AnalyticsLogger analyticsLogger) {
    return new SharingViewModel(sharingViewState, analyticsLogger);
  }
}
