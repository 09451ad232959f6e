/*
 * Static setters, each of which writes one dependency straight into a TimelineFragment field with
 * no checks. onViewCreated and onResume read these fields, so the setters must run before those
 * callbacks.
 */
package journal.gratitude.com.gratitudejournal.ui.timeline;

import com.selmelin.logging.AnalyticsLogger;
import com.selmelin.logging.CrashReporter;
import com.selmelin.settings.PresentlySettings;

public final class TimelineFragment_MembersInjector {
  public static void injectSettings(TimelineFragment instance, PresentlySettings settings) {
    instance.settings = settings;
  }

  public static void injectAnalyticsLogger(TimelineFragment instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectCrashReporter(TimelineFragment instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }
}
