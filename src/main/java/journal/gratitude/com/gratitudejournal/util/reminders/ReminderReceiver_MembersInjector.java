/*
 * Fills the settings field of a ReminderReceiver under Dagger's MembersInjector contract: create
 * stores a settings provider, and injectMembers asks it for one PresentlySettings and hands that
 * to injectSettings.
 */
package journal.gratitude.com.gratitudejournal.util.reminders;

import com.selmelin.settings.PresentlySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderReceiver_MembersInjector implements MembersInjector<ReminderReceiver> {
  private final Provider<PresentlySettings> settingsProvider;

  public ReminderReceiver_MembersInjector(Provider<PresentlySettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ReminderReceiver> create(
      Provider<PresentlySettings> settingsProvider) {
    return new ReminderReceiver_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(ReminderReceiver instance) {
    // The provider is queried on each call rather than once in the constructor.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(ReminderReceiver instance, PresentlySettings settings) {
    // Direct assignment requires the field to remain non-private.
    instance.settings = settings;
  }
}
