/*
 * Writes the injected settings straight into the calendar view's public lateinit field.
 */
package journal.gratitude.com.gratitudejournal.ui.calendar;

import com.selmelin.settings.PresentlySettings;

public final class EntryCalendarView_MembersInjector {
  public static void injectSettings(EntryCalendarView instance, PresentlySettings settings) {
    instance.settings = settings;
  }
}
