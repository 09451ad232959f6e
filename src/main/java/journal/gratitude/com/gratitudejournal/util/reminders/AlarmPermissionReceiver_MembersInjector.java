/*
 * Fills the settings field of an AlarmPermissionReceiver under Dagger's MembersInjector contract:
 * create wraps a settings provider, and injectMembers takes one PresentlySettings from it and
 * passes it to injectSettings.
 */
package journal.gratitude.com.gratitudejournal.util.reminders;

import com.selmelin.settings.PresentlySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmPermissionReceiver_MembersInjector implements MembersInjector<AlarmPermissionReceiver> {
  private final Provider<PresentlySettings> settingsProvider;

  public AlarmPermissionReceiver_MembersInjector(Provider<PresentlySettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<AlarmPermissionReceiver> create(
      Provider<PresentlySettings> settingsProvider) {
    return new AlarmPermissionReceiver_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(AlarmPermissionReceiver instance) {
    // get runs once per injection, so the provider alone decides whether receivers share one
    // settings object.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(AlarmPermissionReceiver instance, PresentlySettings settings) {
    instance.settings = settings;
  }
}
