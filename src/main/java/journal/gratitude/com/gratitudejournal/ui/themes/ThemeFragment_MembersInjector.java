/*
 * Static setters, each of which writes one dependency straight into a ThemeFragment field with no
 * checks. The settings, analytics and crash reporter stay uninitialized until their setters have
 * run.
 */
package journal.gratitude.com.gratitudejournal.ui.themes;

import com.selmelin.logging.AnalyticsLogger;
import com.selmelin.logging.CrashReporter;
import com.selmelin.settings.PresentlySettings;

public final class ThemeFragment_MembersInjector {
  public static void injectSettings(ThemeFragment instance, PresentlySettings settings) {
    instance.settings = settings;
  }

  public static void injectAnalytics(ThemeFragment instance, AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }

  public static void injectCrashReporter(ThemeFragment instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }
}
