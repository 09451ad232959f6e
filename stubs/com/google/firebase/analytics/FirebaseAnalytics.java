// Stand-in for Google's Firebase Analytics SDK (com.google.firebase:firebase-analytics), which is not
// served here. Only the members the app calls: events are written to android.util.Log while
// collection is enabled; the enabled flag is kept in its own SharedPreferences.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
  private static final String TAG = "FirebaseAnalytics";
  private static final String ENABLED = "collection_enabled";

  private final SharedPreferences prefs;

  private FirebaseAnalytics(Context context) {
    prefs = context.getSharedPreferences("firebase_analytics_stand_in", Context.MODE_PRIVATE);
  }

  public static FirebaseAnalytics getInstance(Context context) {
    return new FirebaseAnalytics(context.getApplicationContext());
  }

  public void logEvent(String name, Bundle params) {
    if (prefs.getBoolean(ENABLED, true)) {
      Log.i(TAG, "event " + name + " " + params);
    }
  }

  public void setAnalyticsCollectionEnabled(boolean enabled) {
    prefs.edit().putBoolean(ENABLED, enabled).apply();
    Log.i(TAG, "collection enabled: " + enabled);
  }
}
