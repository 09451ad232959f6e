/*
 * Returns KeyModule's SearchViewModel key and fails if that provider ever returns null.
 */
package journal.gratitude.com.gratitudejournal.ui.search;

import dagger.internal.Preconditions;

public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchViewModel_HiltModules.KeyModule.provide());
  }
}
