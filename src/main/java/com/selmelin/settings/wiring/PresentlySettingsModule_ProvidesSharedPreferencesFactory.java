/*
 * Static helper that delegates to PresentlySettingsModule's object INSTANCE. If the provider
 * returns null, checkNotNullFromProvides throws.
 */
package com.selmelin.settings.wiring;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class PresentlySettingsModule_ProvidesSharedPreferencesFactory {
  public static SharedPreferences providesSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(PresentlySettingsModule.INSTANCE.providesSharedPreferences(context));
  }
}
