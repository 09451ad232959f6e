/*
 * Fills the settings field of a NotificationResetReceiver under Dagger's MembersInjector contract:
 * the injector keeps a settings provider and copies one value from it onto each receiver it is
 * given.
 */
package journal.gratitude.com.gratitudejournal.util.reminders;

import com.selmelin.settings.PresentlySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationResetReceiver_MembersInjector implements MembersInjector<NotificationResetReceiver> {
  private final Provider<PresentlySettings> settingsProvider;

  public NotificationResetReceiver_MembersInjector(Provider<PresentlySettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<NotificationResetReceiver> create(
      Provider<PresentlySettings> settingsProvider) {
    return new NotificationResetReceiver_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(NotificationResetReceiver instance) {
    // A fresh get call happens on every injection, so the provider's scope decides whether
    // instances repeat.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(NotificationResetReceiver instance,
      PresentlySettings settings) {
    // Assigns the field directly, so it must stay non-private and visible within this package.
    instance.settings = settings;
  }
}
