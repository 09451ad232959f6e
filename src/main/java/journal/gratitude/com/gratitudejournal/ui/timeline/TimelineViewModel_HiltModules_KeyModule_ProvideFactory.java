/*
 * Returns the key module's class-name string and throws if provide ever returns null.
 */
package journal.gratitude.com.gratitudejournal.ui.timeline;

import dagger.internal.Preconditions;

public final class TimelineViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TimelineViewModel_HiltModules.KeyModule.provide());
  }
}
