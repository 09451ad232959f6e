/*
 * Declares the single method that fills a NotificationResetReceiver's injected fields.
 */
package journal.gratitude.com.gratitudejournal.util.reminders;

public interface NotificationResetReceiver_GeneratedInjector {
  void injectNotificationResetReceiver(NotificationResetReceiver notificationResetReceiver);
}
