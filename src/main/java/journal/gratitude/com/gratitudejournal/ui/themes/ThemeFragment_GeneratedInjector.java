/*
 * Declares the one call the Hilt component uses to fill a ThemeFragment's injected fields.
 */
package journal.gratitude.com.gratitudejournal.ui.themes;

public interface ThemeFragment_GeneratedInjector {
  void injectThemeFragment(ThemeFragment themeFragment);
}
