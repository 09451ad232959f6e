/*
 * Declares the single method that fills a ReminderReceiver's injected fields.
 */
package journal.gratitude.com.gratitudejournal.util.reminders;

public interface ReminderReceiver_GeneratedInjector {
  void injectReminderReceiver(ReminderReceiver reminderReceiver);
}
