/*
 * Registers EntryFragment for Android injection. The @Binds @IntoMap method stores the
 * subcomponent's factory under EntryFragment.class in the class-keyed map of AndroidInjector
 * factories.
 */
package journal.gratitude.com.gratitudejournal.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import journal.gratitude.com.gratitudejournal.ui.entry.EntryFragment;

@Module(
  subcomponents = EntryModule_EntryFragment$app_release.EntryFragmentSubcomponent.class
)
public abstract class EntryModule_EntryFragment$app_release {
  private EntryModule_EntryFragment$app_release() {}

  /**
   * Binding the subcomponent factory as AndroidInjector.Factory<?> lets the dispatching injector
   * find it by the fragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(EntryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EntryFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = ViewModelBuilder.class
  )
  public interface EntryFragmentSubcomponent extends AndroidInjector<EntryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EntryFragment> {}
  }
}
