/*
 * Writes the injected settings and analytics logger straight into EntryFragment's public lateinit
 * fields, one static method per field.
 */
package journal.gratitude.com.gratitudejournal.ui.entry;

import com.selmelin.logging.AnalyticsLogger;
import com.selmelin.settings.PresentlySettings;

public final class EntryFragment_MembersInjector {
  public static void injectSettings(EntryFragment instance, PresentlySettings settings) {
    instance.settings = settings;
  }

  public static void injectAnalytics(EntryFragment instance, AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }
}
