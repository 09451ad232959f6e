/*
 * Contract that the fragment component implements to fill the dialog's injected fields.
 */
package journal.gratitude.com.gratitudejournal.ui.dialog;

public interface CelebrateDialogFragment_GeneratedInjector {
  void injectCelebrateDialogFragment(CelebrateDialogFragment celebrateDialogFragment);
}
