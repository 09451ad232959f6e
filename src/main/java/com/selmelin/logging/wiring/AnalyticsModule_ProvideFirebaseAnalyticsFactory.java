/*
 * Static helper that calls the module's provider through its Kotlin object INSTANCE. If that
 * provider returns null, checkNotNullFromProvides throws.
 */
package com.selmelin.logging.wiring;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory {
  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}
