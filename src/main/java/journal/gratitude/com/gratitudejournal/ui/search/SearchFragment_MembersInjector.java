/*
 * Assigns the analytics logger to a SearchFragment's injected field, overwriting any earlier
 * value.
 */
package journal.gratitude.com.gratitudejournal.ui.search;

import com.selmelin.logging.AnalyticsLogger;

public final class SearchFragment_MembersInjector {
  public static void injectAnalytics(SearchFragment instance, AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }
}
