/*
 * Writes the injected analytics logger straight into the dialog's public lateinit field.
 */
package journal.gratitude.com.gratitudejournal.ui.dialog;

import com.selmelin.logging.AnalyticsLogger;

public final class CelebrateDialogFragment_MembersInjector {
  public static void injectAnalyticsLogger(CelebrateDialogFragment instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
