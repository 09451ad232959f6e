/*
 * Static setters that assign each of AppLockFragment's three injected dependencies (settings,
 * analytics logger and crash reporter) to its lateinit fields. Each call overwrites whatever the
 * field held before.
 */
package journal.gratitude.com.gratitudejournal.ui.security;

import com.selmelin.logging.AnalyticsLogger;
import com.selmelin.logging.CrashReporter;
import com.selmelin.settings.PresentlySettings;

public final class AppLockFragment_MembersInjector {
  public static void injectSettings(AppLockFragment instance, PresentlySettings settings) {
    instance.settings = settings;
  }

  public static void injectAnalytics(AppLockFragment instance, AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }

  public static void injectCrashReporter(AppLockFragment instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }
}
