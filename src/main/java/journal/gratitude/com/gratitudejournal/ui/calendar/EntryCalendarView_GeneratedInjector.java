/*
 * Contract that the view component implements to fill the calendar view's injected fields.
 */
package journal.gratitude.com.gratitudejournal.ui.calendar;

public interface EntryCalendarView_GeneratedInjector {
  void injectEntryCalendarView(EntryCalendarView entryCalendarView);
}
