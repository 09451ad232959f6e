/*
 * Static setters, each of which writes one dependency straight into a SettingsFragment field with
 * no null check. They do nothing else, so the repository, settings, analytics and crash reporter
 * can be used only after the caller has run every setter.
 */
package journal.gratitude.com.gratitudejournal.ui.settings;

import com.selmelin.logging.AnalyticsLogger;
import com.selmelin.logging.CrashReporter;
import com.selmelin.settings.PresentlySettings;

import journal.gratitude.com.gratitudejournal.repository.EntryRepository;

public final class SettingsFragment_MembersInjector {
  public static void injectRepository(SettingsFragment instance, EntryRepository repository) {
    instance.repository = repository;
  }

  public static void injectSettings(SettingsFragment instance, PresentlySettings settings) {
    instance.settings = settings;
  }

  public static void injectAnalytics(SettingsFragment instance, AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }

  public static void injectCrashReporter(SettingsFragment instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }
}
