/*
 * Contract that the fragment component implements to inject the pager fragment.
 */
package journal.gratitude.com.gratitudejournal.ui.entryviewpager;

public interface EntryViewPagerFragment_GeneratedInjector {
  void injectEntryViewPagerFragment(EntryViewPagerFragment entryViewPagerFragment);
}
