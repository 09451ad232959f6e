/*
 * Declares the one call the Hilt component uses to fill a SettingsFragment's injected fields.
 */
package journal.gratitude.com.gratitudejournal.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
