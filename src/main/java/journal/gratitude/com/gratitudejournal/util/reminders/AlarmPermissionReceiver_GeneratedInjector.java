/*
 * Declares the single method that fills an AlarmPermissionReceiver's injected fields.
 */
package journal.gratitude.com.gratitudejournal.util.reminders;

public interface AlarmPermissionReceiver_GeneratedInjector {
  void injectAlarmPermissionReceiver(AlarmPermissionReceiver alarmPermissionReceiver);
}
