/*
 * Hilt modules for TimelineViewModel: an empty binds module in the ViewModel component, and a key
 * module in the activity-retained component whose provide returns the ViewModel's fully qualified
 * class name as its key.
 */
package journal.gratitude.com.gratitudejournal.ui.timeline;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

public final class TimelineViewModel_HiltModules {
  private TimelineViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "journal.gratitude.com.gratitudejournal.ui.timeline.TimelineViewModel";
    }
  }
}
