/*
 * Contract that the fragment component implements to fill EntryFragment's injected fields.
 */
package journal.gratitude.com.gratitudejournal.ui.entry;

public interface EntryFragment_GeneratedInjector {
  void injectEntryFragment(EntryFragment entryFragment);
}
