/*
 * Declares the one entry point through which a SearchFragment has its fields injected.
 */
package journal.gratitude.com.gratitudejournal.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
