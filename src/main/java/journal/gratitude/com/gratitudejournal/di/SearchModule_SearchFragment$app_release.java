/*
 * Registers SearchFragment for Android injection by placing its subcomponent factory, keyed by
 * SearchFragment.class, into the multibound AndroidInjector factory map.
 */
package journal.gratitude.com.gratitudejournal.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import journal.gratitude.com.gratitudejournal.ui.search.SearchFragment;

@Module(
  subcomponents = SearchModule_SearchFragment$app_release.SearchFragmentSubcomponent.class
)
public abstract class SearchModule_SearchFragment$app_release {
  private SearchModule_SearchFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs ViewModelBuilder, and its factory creates one subcomponent for each
   * SearchFragment that is injected.
   */
  @Subcomponent(
    modules = ViewModelBuilder.class
  )
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
