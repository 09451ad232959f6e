/*
 * Registers SettingsFragment for Android injection. The subcomponent factory is bound as an
 * AndroidInjector.Factory<?> and stored in the class-keyed map under SettingsFragment.class.
 */
package journal.gratitude.com.gratitudejournal.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import journal.gratitude.com.gratitudejournal.ui.settings.SettingsFragment;

@Module(
  subcomponents = SettingsModule_SettingsFragment$app_release.SettingsFragmentSubcomponent.class
)
public abstract class SettingsModule_SettingsFragment$app_release {
  private SettingsModule_SettingsFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

  /**
   * Installs ViewModelBuilder, so each settings subcomponent made by the nested Factory can supply
   * view models to the fragment it injects.
   */
  @Subcomponent(
    modules = ViewModelBuilder.class
  )
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
