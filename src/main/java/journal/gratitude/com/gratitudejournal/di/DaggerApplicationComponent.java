/*
 * Builds the application's dependency graph from hand-wired provider chains. The static factory()
 * returns a Factory whose create null-checks both arguments and constructs the component, and the
 * constructor runs initialize once to assign every provider. The database, DAO, repository binding
 * and cloud provider are wrapped in DoubleCheck, so each is built once per component. View models
 * and worker factories are created fresh on each request. inject(GratitudeApplication) hands the
 * application a dispatching injector keyed by fragment class and a worker factory keyed by worker
 * class. Through that dispatching map, fragment subcomponents give the timeline, search and
 * settings fragments a view model factory backed by the one shared repository.
 */
package journal.gratitude.com.gratitudejournal.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import com.airbnb.mvrx.MavericksViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import journal.gratitude.com.gratitudejournal.GratitudeApplication;
import journal.gratitude.com.gratitudejournal.GratitudeApplication_MembersInjector;
import journal.gratitude.com.gratitudejournal.di.EntryModule_EntryFragment$app_release.EntryFragmentSubcomponent;
import journal.gratitude.com.gratitudejournal.di.SearchModule_SearchFragment$app_release.SearchFragmentSubcomponent;
import journal.gratitude.com.gratitudejournal.di.SettingsModule_SettingsFragment$app_release.SettingsFragmentSubcomponent;
import journal.gratitude.com.gratitudejournal.di.TimelineModule_TimelineFragment$app_release.TimelineFragmentSubcomponent;
import journal.gratitude.com.gratitudejournal.repository.EntryRepository;
import journal.gratitude.com.gratitudejournal.repository.EntryRepositoryImpl;
import journal.gratitude.com.gratitudejournal.repository.EntryRepositoryImpl_Factory;
import journal.gratitude.com.gratitudejournal.room.EntryDao;
import journal.gratitude.com.gratitudejournal.room.EntryDatabase;
import journal.gratitude.com.gratitudejournal.ui.entry.EntryFragment;
import journal.gratitude.com.gratitudejournal.ui.entry.EntryViewModel;
import journal.gratitude.com.gratitudejournal.ui.entry.EntryViewModel_Factory;
import journal.gratitude.com.gratitudejournal.ui.entry.EntryViewModel_Factory_Impl;
import journal.gratitude.com.gratitudejournal.ui.search.SearchFragment;
import journal.gratitude.com.gratitudejournal.ui.search.SearchFragment_MembersInjector;
import journal.gratitude.com.gratitudejournal.ui.search.SearchViewModel;
import journal.gratitude.com.gratitudejournal.ui.search.SearchViewModel_Factory;
import journal.gratitude.com.gratitudejournal.ui.settings.SettingsFragment;
import journal.gratitude.com.gratitudejournal.ui.settings.SettingsFragment_MembersInjector;
import journal.gratitude.com.gratitudejournal.ui.settings.SettingsViewModel;
import journal.gratitude.com.gratitudejournal.ui.settings.SettingsViewModel_Factory;
import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineFragment;
import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineFragment_MembersInjector;
import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineViewModel;
import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineViewModel_Factory;
import journal.gratitude.com.gratitudejournal.util.backups.CloudProvider;
import journal.gratitude.com.gratitudejournal.util.backups.UploadToCloudWorker;
import journal.gratitude.com.gratitudejournal.util.backups.UploadToCloudWorker_Factory_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // The four subcomponent factory providers return a new factory object on every get(), and none
  // of them is cached.
  private Provider<TimelineFragmentSubcomponent.Factory> timelineFragmentSubcomponentFactoryProvider;

  private Provider<EntryFragmentSubcomponent.Factory> entryFragmentSubcomponentFactoryProvider;

  private Provider<SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

  private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  // Wraps the context passed to create, and InstanceFactory returns that same object on every
  // get().
  private Provider<Context> applicationContextProvider;

  // The database, DAO, repository binding and cloud provider fields hold DoubleCheck wrappers.
  // Each builds its object on the first get() and returns it again for the component's lifetime.
  private Provider<EntryDatabase> provideDatabaseProvider;

  private Provider<EntryDao> provideEntryDaoProvider;

  // This provider is unscoped and yields a new EntryRepositoryImpl per get(). Every consumer in
  // this component reads bindRepositoryProvider instead, which caches the first result.
  private Provider<EntryRepositoryImpl> entryRepositoryImplProvider;

  private Provider<EntryRepository> bindRepositoryProvider;

  private Provider<CloudProvider> provideCloudUploadProvider;

  // Unscoped, so each get() makes a new worker factory. Every such factory shares the cached
  // repository and cloud provider.
  private Provider<UploadToCloudWorker.Factory> factoryProvider;

  // Held as the concrete factory type because factoryProvider2 wraps it to expose the assisted
  // EntryViewModel.Factory interface.
  private EntryViewModel_Factory entryViewModelProvider;

  private Provider<EntryViewModel.Factory> factoryProvider2;

  // Private, so instances come only through factory().create, which rejects null arguments before
  // this runs.
  private DaggerApplicationComponent(Context applicationContextParam,
      Application applicationParam) {

    initialize(applicationContextParam, applicationParam);

  }

  // Entry point for building the graph: callers obtain the factory here and call create with the
  // context and the application.
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Builds a new four-entry map on each call, keying each fragment class to its subcomponent
    // factory provider. The raw Provider casts let the specific factory types sit under
    // AndroidInjector.Factory<?>.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(TimelineFragment.class, (Provider) timelineFragmentSubcomponentFactoryProvider).put(EntryFragment.class, (Provider) entryFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // Pairs the class-keyed map with an empty second map. A new DispatchingAndroidInjector is made
    // per call, so the application and each injected timeline or search fragment get separate
    // instances over the same providers.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>> mapOfClassOfAndProviderOfIWorkerFactoryOf(
      ) {
    // UploadToCloudWorker is the only class mapped, so a lookup for any other worker class finds
    // no entry here.
    return Collections.<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>>singletonMap(UploadToCloudWorker.class, (Provider) factoryProvider);
  }

  private DaggerAwareWorkerFactory daggerAwareWorkerFactory() {
    // Makes a new DaggerAwareWorkerFactory on each call, over that single-entry map.
    return new DaggerAwareWorkerFactory(mapOfClassOfAndProviderOfIWorkerFactoryOf());
  }

  // Order matters because each provider must be assigned before any provider built from it. For
  // example, the context comes before the database, the database before the DAO, and the DAO
  // before the repository. Reordering would hand a null provider to a later create call.
  private void initialize(final Context applicationContextParam,
      final Application applicationParam) {
    // The anonymous providers build inner-class factories, so the subcomponents they create can
    // read outer fields such as bindRepositoryProvider.
    this.timelineFragmentSubcomponentFactoryProvider = new Provider<TimelineFragmentSubcomponent.Factory>() {
      @Override
      public TimelineFragmentSubcomponent.Factory get() {
        return new TimelineFragmentSubcomponentFactory();
      }
    };
    this.entryFragmentSubcomponentFactoryProvider = new Provider<EntryFragmentSubcomponent.Factory>() {
      @Override
      public EntryFragmentSubcomponent.Factory get() {
        return new EntryFragmentSubcomponentFactory();
      }
    };
    this.searchFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentSubcomponent.Factory>() {
      @Override
      public SearchFragmentSubcomponent.Factory get() {
        return new SearchFragmentSubcomponentFactory();
      }
    };
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
      @Override
      public SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
    this.provideDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideDatabaseFactory.create(applicationContextProvider));
    this.provideEntryDaoProvider = DoubleCheck.provider(ApplicationModule_ProvideEntryDaoFactory.create(provideDatabaseProvider));
    this.entryRepositoryImplProvider = EntryRepositoryImpl_Factory.create(provideEntryDaoProvider);
    // Exposes the implementation as EntryRepository and caches it. The worker factory and every
    // view model from any subcomponent therefore share one repository instance.
    this.bindRepositoryProvider = DoubleCheck.provider((Provider) entryRepositoryImplProvider);
    // Cached on its own and built from the application context alone, independent of the database
    // chain.
    this.provideCloudUploadProvider = DoubleCheck.provider(CloudUploadModule_ProvideCloudUploadFactory.create(applicationContextProvider));
    this.factoryProvider = UploadToCloudWorker_Factory_Factory.create(applicationContextProvider, bindRepositoryProvider, provideCloudUploadProvider);
    this.entryViewModelProvider = EntryViewModel_Factory.create(bindRepositoryProvider);
    // Turns the entry view model factory into the assisted EntryViewModel.Factory that
    // viewModelFactories returns.
    this.factoryProvider2 = EntryViewModel_Factory_Impl.create(entryViewModelProvider);
  }

  @Override
  public void inject(GratitudeApplication gratitudeApplication) {
    injectGratitudeApplication(gratitudeApplication);
  }

  @Override
  public Map<Class<? extends MavericksViewModel<?>>, AssistedViewModelFactory<?, ?>> viewModelFactories(
      ) {
    // Returns a one-entry map, so EntryViewModel is the only Mavericks view model class with an
    // assisted factory from this component. factoryProvider2.get() runs on every call.
    return Collections.<Class<? extends MavericksViewModel<?>>, AssistedViewModelFactory<?, ?>>singletonMap(EntryViewModel.class, factoryProvider2.get());
  }

  // Builds the dispatching injector and the worker factory fresh, then assigns them to the
  // application in that order.
  private GratitudeApplication injectGratitudeApplication(GratitudeApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    GratitudeApplication_MembersInjector.injectDaggerAwareWorkerFactory(instance, daggerAwareWorkerFactory());
    return instance;
  }

  // Preconditions.checkNotNull throws NullPointerException for a null context or application, so
  // no component is built from partial input.
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(Context applicationContext, Application application) {
      Preconditions.checkNotNull(applicationContext);
      Preconditions.checkNotNull(application);
      return new DaggerApplicationComponent(applicationContext, application);
    }
  }

  // Each of the four subcomponent factories null-checks its fragment and returns a new
  // subcomponent per call. They are inner classes so that they can reach the outer providers.
  private final class TimelineFragmentSubcomponentFactory implements TimelineFragmentSubcomponent.Factory {
    @Override
    public TimelineFragmentSubcomponent create(TimelineFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TimelineFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SearchFragmentSubcomponentFactory implements SearchFragmentSubcomponent.Factory {
    @Override
    public SearchFragmentSubcomponent create(SearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SettingsFragmentSubcomponentFactory implements SettingsFragmentSubcomponent.Factory {
    @Override
    public SettingsFragmentSubcomponent create(SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class EntryFragmentSubcomponentFactory implements EntryFragmentSubcomponent.Factory {
    @Override
    public EntryFragmentSubcomponent create(EntryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EntryFragmentSubcomponentImpl(fragment);
    }
  }

  // One instance is made per TimelineFragment injection. Its three view model providers are
  // unscoped, so each get() builds a new view model over the shared repository.
  private final class TimelineFragmentSubcomponentImpl implements TimelineFragmentSubcomponent {
    private Provider<TimelineViewModel> timelineViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private TimelineFragmentSubcomponentImpl(TimelineFragment fragment) {

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // All three view model classes are registered whichever fragment is injected, so
      // ViewModelFactory can serve any of them by class.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(TimelineViewModel.class, (Provider) timelineViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TimelineFragment fragment) {
      // All three providers take bindRepositoryProvider from the outer component, which gives
      // these view models the same cached repository.
      this.timelineViewModelProvider = TimelineViewModel_Factory.create(bindRepositoryProvider);
      this.searchViewModelProvider = SearchViewModel_Factory.create(bindRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(bindRepositoryProvider);
    }

    @Override
    public void inject(TimelineFragment fragment) {
      injectTimelineFragment(fragment);
    }

    private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
      // Sets a fresh dispatching injector over the four-fragment map, then a fresh
      // ViewModelFactory built from this subcomponent's providers.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      TimelineFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Same structure as the timeline subcomponent, applied to SearchFragment, including the
  // three-entry view model map.
  private final class SearchFragmentSubcomponentImpl implements SearchFragmentSubcomponent {
    private Provider<TimelineViewModel> timelineViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private SearchFragmentSubcomponentImpl(SearchFragment fragment) {

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(TimelineViewModel.class, (Provider) timelineViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchFragment fragment) {
      this.timelineViewModelProvider = TimelineViewModel_Factory.create(bindRepositoryProvider);
      this.searchViewModelProvider = SearchViewModel_Factory.create(bindRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(bindRepositoryProvider);
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Matches the search and timeline subcomponents in its view model wiring, but its inject path
  // differs.
  private final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
    private Provider<TimelineViewModel> timelineViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(TimelineViewModel.class, (Provider) timelineViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsFragment fragment) {
      this.timelineViewModelProvider = TimelineViewModel_Factory.create(bindRepositoryProvider);
      this.searchViewModelProvider = SearchViewModel_Factory.create(bindRepositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(bindRepositoryProvider);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // Unlike the timeline and search paths, only the view model factory is set here, and no
      // AndroidInjector is assigned to the fragment.
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  // Keeps no providers and no reference to the fragment, and inject performs no assignments on it.
  private final class EntryFragmentSubcomponentImpl implements EntryFragmentSubcomponent {
    private EntryFragmentSubcomponentImpl(EntryFragment fragment) {

    }

    @Override
    public void inject(EntryFragment fragment) {
    }
  }
}
