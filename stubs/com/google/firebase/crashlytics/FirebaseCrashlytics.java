// Stand-in for Google's Firebase Crashlytics SDK (com.google.firebase:firebase-crashlytics), which
// is not served here. Only the members the app calls: reports are written to android.util.Log while
// collection is enabled.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
  private static final String TAG = "FirebaseCrashlytics";
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private volatile boolean enabled = true;

  private FirebaseCrashlytics() {
  }

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void recordException(Throwable throwable) {
    if (enabled) {
      Log.w(TAG, "handled exception", throwable);
    }
  }

  public void setCrashlyticsCollectionEnabled(boolean enabled) {
    this.enabled = enabled;
    Log.i(TAG, "collection enabled: " + enabled);
  }
}
