/*
 * Declares the one call the Hilt component uses to fill a TimelineFragment's injected fields.
 */
package journal.gratitude.com.gratitudejournal.ui.timeline;

public interface TimelineFragment_GeneratedInjector {
  void injectTimelineFragment(TimelineFragment timelineFragment);
}
