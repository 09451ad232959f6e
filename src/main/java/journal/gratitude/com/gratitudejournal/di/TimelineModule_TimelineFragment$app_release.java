/*
 * Registers TimelineFragment for Android injection by mapping TimelineFragment.class to its
 * subcomponent factory in the multibound AndroidInjector factory map.
 */
package journal.gratitude.com.gratitudejournal.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineFragment;

@Module(
  subcomponents = TimelineModule_TimelineFragment$app_release.TimelineFragmentSubcomponent.class
)
public abstract class TimelineModule_TimelineFragment$app_release {
  private TimelineModule_TimelineFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(TimelineFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimelineFragmentSubcomponent.Factory builder);

  /**
   * With ViewModelBuilder installed, this subcomponent is what the mapped factory creates for each
   * TimelineFragment that is injected.
   */
  @Subcomponent(
    modules = ViewModelBuilder.class
  )
  public interface TimelineFragmentSubcomponent extends AndroidInjector<TimelineFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimelineFragment> {}
  }
}
