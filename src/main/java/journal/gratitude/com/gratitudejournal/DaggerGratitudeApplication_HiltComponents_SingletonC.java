/*
 * Builds and hands out the app's object graph: a root component holds application-wide bindings,
 * and nested component classes cover retained activity state, activities, fragments, views,
 * services, Hilt view models and Mavericks view models, each holding references to its ancestors.
 * Only the coroutine dispatchers, the entry repository and the retained-activity lifecycle sit
 * behind DoubleCheck providers, so each owning component hands out one instance of each; other
 * bindings are rebuilt on every request by calling module methods directly. Integer-keyed
 * SwitchingProvider classes delay construction until get() is called. The root must be created
 * through Builder with an ApplicationContextModule, and its constructor runs initialize() before
 * any provider can be used.
 */
package journal.gratitude.com.gratitudejournal;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.airbnb.mvrx.MavericksViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selmelin.coroutine_utils.AppCoroutineDispatchers;
import com.selmelin.logging.AnalyticsLogger;
import com.selmelin.logging.CrashReporter;
import com.selmelin.logging.wiring.AnalyticsModule;
import com.selmelin.logging.wiring.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.selmelin.logging.wiring.AnalyticsModule_ProvideFirebaseAnalyticsWrapperFactory;
import com.selmelin.logging.wiring.AnalyticsModule_ProvidesAnalyticsLoggerFactory;
import com.selmelin.logging.wiring.CrashReportingModule;
import com.selmelin.logging.wiring.CrashReportingModule_ProvideFirebaseCrashlyticsFactory;
import com.selmelin.logging.wiring.CrashReportingModule_ProvidesCrashReporterFactory;
import com.selmelin.mavericks_utils.AssistedViewModelFactory;
import com.selmelin.mavericks_utils.MavericksViewModelComponentBuilder;
import com.selmelin.settings.PresentlySettings;
import com.selmelin.settings.RealPresentlySettings;
import com.selmelin.settings.wiring.PresentlySettingsModule;
import com.selmelin.settings.wiring.PresentlySettingsModule_ProvidesPresentlySettingsFactory;
import com.selmelin.settings.wiring.PresentlySettingsModule_ProvidesSharedPreferencesFactory;
import com.selmelin.sharing.data.SharingViewState;
import com.selmelin.sharing.view.SharingFragment;
import com.selmelin.sharing.view.SharingViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import journal.gratitude.com.gratitudejournal.di.ApplicationModule;
import journal.gratitude.com.gratitudejournal.di.ApplicationModule_ProvideCoroutineDispatchersFactory;
import journal.gratitude.com.gratitudejournal.di.ApplicationModule_ProvideDatabaseFactory;
import journal.gratitude.com.gratitudejournal.di.ApplicationModule_ProvideEntryDaoFactory;
import journal.gratitude.com.gratitudejournal.di.CloudUploadModule;
import journal.gratitude.com.gratitudejournal.di.CloudUploadModule_ProvideCloudUploadFactory;
import journal.gratitude.com.gratitudejournal.di.CloudUploadModule_ProvideUploaderFactory;
import journal.gratitude.com.gratitudejournal.di.RepositoryModule;
import journal.gratitude.com.gratitudejournal.di.RepositoryModule_ProvideRepositoryFactory;
import journal.gratitude.com.gratitudejournal.repository.EntryRepository;
import journal.gratitude.com.gratitudejournal.room.EntryDao;
import journal.gratitude.com.gratitudejournal.room.EntryDatabase;
import journal.gratitude.com.gratitudejournal.ui.calendar.EntryCalendarView;
import journal.gratitude.com.gratitudejournal.ui.calendar.EntryCalendarView_MembersInjector;
import journal.gratitude.com.gratitudejournal.ui.dialog.CelebrateDialogFragment;
import journal.gratitude.com.gratitudejournal.ui.dialog.CelebrateDialogFragment_MembersInjector;
import journal.gratitude.com.gratitudejournal.ui.entry.EntryFragment;
import journal.gratitude.com.gratitudejournal.ui.entry.EntryFragment_MembersInjector;
import journal.gratitude.com.gratitudejournal.ui.entry.EntryState;
import journal.gratitude.com.gratitudejournal.ui.entry.EntryViewModel;
import journal.gratitude.com.gratitudejournal.ui.entryviewpager.EntryViewPagerFragment;
import journal.gratitude.com.gratitudejournal.ui.entryviewpager.EntryViewPagerState;
import journal.gratitude.com.gratitudejournal.ui.entryviewpager.EntryViewPagerViewModel;
import journal.gratitude.com.gratitudejournal.ui.search.SearchFragment;
import journal.gratitude.com.gratitudejournal.ui.search.SearchFragment_MembersInjector;
import journal.gratitude.com.gratitudejournal.ui.search.SearchViewModel;
import journal.gratitude.com.gratitudejournal.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import journal.gratitude.com.gratitudejournal.ui.security.AppLockFragment;
import journal.gratitude.com.gratitudejournal.ui.security.AppLockFragment_MembersInjector;
import journal.gratitude.com.gratitudejournal.ui.settings.SettingsFragment;
import journal.gratitude.com.gratitudejournal.ui.settings.SettingsFragment_MembersInjector;
import journal.gratitude.com.gratitudejournal.ui.themes.ThemeFragment;
import journal.gratitude.com.gratitudejournal.ui.themes.ThemeFragment_MembersInjector;
import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineFragment;
import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineFragment_MembersInjector;
import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineViewModel;
import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineViewModel_HiltModules_KeyModule_ProvideFactory;
import journal.gratitude.com.gratitudejournal.util.backups.RealUploader;
import journal.gratitude.com.gratitudejournal.util.backups.UploadToCloudWorker;
import journal.gratitude.com.gratitudejournal.util.backups.UploadToCloudWorker_AssistedFactory;
import journal.gratitude.com.gratitudejournal.util.backups.Uploader;
import journal.gratitude.com.gratitudejournal.util.backups.dropbox.CloudProvider;
import journal.gratitude.com.gratitudejournal.util.reminders.AlarmPermissionReceiver;
import journal.gratitude.com.gratitudejournal.util.reminders.AlarmPermissionReceiver_MembersInjector;
import journal.gratitude.com.gratitudejournal.util.reminders.NotificationResetReceiver;
import journal.gratitude.com.gratitudejournal.util.reminders.NotificationResetReceiver_MembersInjector;
import journal.gratitude.com.gratitudejournal.util.reminders.ReminderReceiver;
import journal.gratitude.com.gratitudejournal.util.reminders.ReminderReceiver_MembersInjector;

/**
 * Root of the component tree. Every nested builder and component receives this instance so it can
 * reach the application context module, the private provision methods and the two memoized
 * providers.
 */
public final class DaggerGratitudeApplication_HiltComponents_SingletonC extends GratitudeApplication_HiltComponents.SingletonC {
  /**
   * Source of the application Context and Application object. It is set once from the builder,
   * never null after construction, and read by every binding below that needs a context.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * This self-reference gives nested classes and anonymous factories a stable handle to this
   * component, which they use to reach its private provision methods and scoped providers.
   */
  private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Not wrapped in DoubleCheck, so each get() returns a fresh anonymous assisted factory; that
   * factory keeps nothing but the component reference.
   */
  private Provider<UploadToCloudWorker_AssistedFactory> uploadToCloudWorker_AssistedFactoryProvider;

  /**
   * Assigned in initialize() behind DoubleCheck, so the first get() asks the module for the
   * dispatchers and every later call returns that same instance.
   */
  private Provider<AppCoroutineDispatchers> provideCoroutineDispatchersProvider;

  /**
   * Memoized like the dispatchers. Callers that need the one shared EntryRepository must go
   * through this provider, because entryRepository() itself caches nothing.
   */
  private Provider<EntryRepository> provideRepositoryProvider;

  /**
   * Private, so construction goes through Builder, which has already rejected a missing context
   * module.
   */
  private DaggerGratitudeApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // This call must run here, before any public method is reachable, because the three provider
    // fields stay null until it assigns them; realUploader() and several injectors would fail on a
    // null provider otherwise.
    initialize(applicationContextModuleParam);

  }

  /**
   * Entry point for creating the root; set the context module on the returned builder, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the database module method with the application context on every call. No caching
   * happens in this component, so whether the database is reused depends on that module method
   * alone.
   */
  private EntryDatabase entryDatabase() {
    return ApplicationModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Chains through entryDatabase(), so each DAO request reaches the database module method once.
   */
  private EntryDao entryDao() {
    return ApplicationModule_ProvideEntryDaoFactory.provideEntryDao(entryDatabase());
  }

  /**
   * Reached only from SwitchingProvider case 2. Because that provider is wrapped in DoubleCheck,
   * this runs at most once per root component, even though the method itself keeps nothing.
   */
  private EntryRepository entryRepository() {
    return RepositoryModule_ProvideRepositoryFactory.provideRepository(entryDao());
  }

  /**
   * Combines the application context with a settings object built freshly by getSettings(), so
   * each cloud provider gets its own settings wrapper.
   */
  private CloudProvider cloudProvider() {
    return CloudUploadModule_ProvideCloudUploadFactory.provideCloudUpload(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getSettings());
  }

  /**
   * Fetches the Crashlytics handle, which takes no arguments, and wraps it in a new crash reporter
   * on each call.
   */
  private CrashReporter crashReporter() {
    return CrashReportingModule_ProvidesCrashReporterFactory.providesCrashReporter(CrashReportingModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics());
  }

  /**
   * Mixes shared and per-call parts: dispatchers and repository come from the memoized providers,
   * while the cloud provider, crash reporter and settings are built new for this uploader. It
   * depends on initialize() having assigned both providers.
   */
  private RealUploader realUploader() {
    return new RealUploader(provideCoroutineDispatchersProvider.get(), provideRepositoryProvider.get(), cloudProvider(), crashReporter(), getSettings());
  }

  /**
   * Passes the concrete uploader through the module method so consumers see it as the Uploader
   * type.
   */
  private Uploader uploader() {
    return CloudUploadModule_ProvideUploaderFactory.provideUploader(realUploader());
  }

  /**
   * Context and WorkerParameters come from the caller at run time. Only the uploader is supplied
   * from the graph, and a whole new uploader chain is built for each worker.
   */
  private UploadToCloudWorker uploadToCloudWorker(Context appContext, WorkerParameters workerParams) {
    return new UploadToCloudWorker(appContext, workerParams, uploader());
  }

  /**
   * The anonymous class captures no state of its own; all building happens in the component when
   * create() is called.
   */
  private UploadToCloudWorker_AssistedFactory uploadToCloudWorker_AssistedFactory() {
    return new UploadToCloudWorker_AssistedFactory() {
      @Override
      public UploadToCloudWorker create(Context appContext, WorkerParameters workerParams) {
        // Delegates back through the component reference so the worker is built from this
        // component's bindings rather than from the factory.
        return singletonC.uploadToCloudWorker(appContext, workerParams);
      }
    };
  }

  /**
   * Builds a new single-entry map on each call. WorkManager's Hilt factory looks up an assisted
   * factory by worker class name, so this map is what lets the upload worker receive its uploader.
   */
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    // The key is the worker's fully qualified class name, and a lookup under any other name finds
    // nothing in this map. The raw Provider cast lets the specific assisted-factory provider sit
    // under the wildcard value type.
    return Collections.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("journal.gratitude.com.gratitudejournal.util.backups.UploadToCloudWorker", ((Provider) uploadToCloudWorker_AssistedFactoryProvider));
  }

  /**
   * Looked up from the application context on every call. Settings and its analytics dependencies
   * each start from here.
   */
  private SharedPreferences sharedPreferences() {
    return PresentlySettingsModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * The platform analytics instance built from the application context. The numeric suffix keeps
   * it apart from the wrapper method below, whose return type has the same simple name.
   */
  private FirebaseAnalytics firebaseAnalytics2() {
    return AnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Wraps the platform analytics object in the app's own type of the same simple name, fetching a
   * new platform instance each time.
   */
  private com.selmelin.logging.FirebaseAnalytics firebaseAnalytics(
      ) {
    return AnalyticsModule_ProvideFirebaseAnalyticsWrapperFactory.provideFirebaseAnalyticsWrapper(firebaseAnalytics2());
  }

  /**
   * Each call builds a new analytics wrapper chain and a new crash reporter. Fragments, activities
   * and view models that ask for a logger therefore each get their own instance.
   */
  private AnalyticsLogger analyticsLogger() {
    return AnalyticsModule_ProvidesAnalyticsLoggerFactory.providesAnalyticsLogger(firebaseAnalytics(), crashReporter());
  }

  /**
   * Builds concrete settings from a fresh preferences lookup and a fresh analytics logger on each
   * call.
   */
  private RealPresentlySettings realPresentlySettings() {
    return new RealPresentlySettings(sharedPreferences(), analyticsLogger());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // The ids given here must match the cases in SwitchingProvider.get(). The order of these three
    // assignments does not matter, because no SwitchingProvider reads any component state until
    // its get() is called.
    this.provideCoroutineDispatchersProvider = DoubleCheck.provider(new SwitchingProvider<AppCoroutineDispatchers>(singletonC, 1));
    this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EntryRepository>(singletonC, 2));
    // Left unmemoized, unlike the two lines above, so each get() runs case 0 again.
    this.uploadToCloudWorker_AssistedFactoryProvider = new SwitchingProvider<UploadToCloudWorker_AssistedFactory>(singletonC, 0);
  }

  @Override
  public void injectGratitudeApplication(GratitudeApplication gratitudeApplication) {
  }

  @Override
  public MavericksViewModelComponentBuilder mavericksViewModelComponentBuilder() {
    // Each call returns a new builder. Each component built from it reaches root bindings, so its
    // view models share the root repository.
    return new MavericksViewModelCBuilder(singletonC);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Builds a new retained component each time. Each one owns its own memoized lifecycle, while
    // the repository stays shared at the root level.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // The built service component exposes no injection of its own, and it only needs a service
    // instance to satisfy its builder.
    return new ServiceCBuilder(singletonC);
  }

  @Override
  public HiltWorkerFactory getWorkerFactory() {
    // A new HiltWorkerFactory and a new single-entry map are built on each call. The assisted
    // factory provider inside the map is the one created in initialize().
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  @Override
  public PresentlySettings getSettings() {
    // Public entry point that is also used internally by receivers, fragments, views and the cloud
    // provider. Each call builds a new RealPresentlySettings and passes it through the module
    // method, so no two callers share a settings object.
    return PresentlySettingsModule_ProvidesPresentlySettingsFactory.providesPresentlySettings(realPresentlySettings());
  }

  @Override
  public void injectAlarmPermissionReceiver(AlarmPermissionReceiver alarmPermissionReceiver) {
    // Broadcast receivers get only settings injected. Each public method delegates to a private
    // helper that sets the field and returns the instance.
    injectAlarmPermissionReceiver2(alarmPermissionReceiver);
  }

  @Override
  public void injectNotificationResetReceiver(
      NotificationResetReceiver notificationResetReceiver) {
    injectNotificationResetReceiver2(notificationResetReceiver);
  }

  @Override
  public void injectReminderReceiver(ReminderReceiver reminderReceiver) {
    injectReminderReceiver2(reminderReceiver);
  }

  /**
   * Hands a newly built settings object to the receiver through its members injector.
   */
  private AlarmPermissionReceiver injectAlarmPermissionReceiver2(
      AlarmPermissionReceiver instance) {
    AlarmPermissionReceiver_MembersInjector.injectSettings(instance, getSettings());
    return instance;
  }

  /**
   * Gets its own settings object, which is built separately from those of the other receivers.
   */
  private NotificationResetReceiver injectNotificationResetReceiver2(
      NotificationResetReceiver instance) {
    NotificationResetReceiver_MembersInjector.injectSettings(instance, getSettings());
    return instance;
  }

  /**
   * Same pattern as the two receivers above: one fresh settings object per injection.
   */
  private ReminderReceiver injectReminderReceiver2(ReminderReceiver instance) {
    ReminderReceiver_MembersInjector.injectSettings(instance, getSettings());
    return instance;
  }

  /**
   * One class serves several bindings by switching on an integer id. That keeps each provider down
   * to two fields and delays building each object until get() is called.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

    SwitchingProvider(DaggerGratitudeApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      // The id chooses the branch in get(), so it must agree with the value passed in
      // initialize().
      this.id = id;
    }

    private final int id;

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each id is fixed by initialize(): 0 is the worker's assisted factory, 1 is the dispatchers and 2 is
      // the repository. Any other id is a wiring error, and it fails loudly with that id rather
      // than returning null.
      switch (id) {
        case 0: // journal.gratitude.com.gratitudejournal.util.backups.UploadToCloudWorker_AssistedFactory 
        // The casts are unchecked: a provider made with the wrong type argument for its id would
        // fail only where its result is used, not here.
        return (T) singletonC.uploadToCloudWorker_AssistedFactory();

        case 1: // com.selmelin.coroutine_utils.AppCoroutineDispatchers 
        // Takes no inputs from the graph, so it works even before any other binding has been used.
        return (T) ApplicationModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers();

        case 2: // journal.gratitude.com.gratitudejournal.repository.EntryRepository 
        // Reaches entryDatabase() and entryDao() through entryRepository(). This branch runs once
        // per root, because the provider that owns it is wrapped in DoubleCheck.
        return (T) singletonC.entryRepository();

        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no seed value, so build() can be called at once. Each call yields an independent
   * retained component.
   */
  private static final class ActivityRetainedCBuilder implements GratitudeApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerGratitudeApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public GratitudeApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Like the retained builder, it needs no seed. Each build() creates a separate Mavericks
   * component over the same root.
   */
  private static final class MavericksViewModelCBuilder implements GratitudeApplication_HiltComponents.MavericksViewModelC.Builder {
    private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

    private MavericksViewModelCBuilder(DaggerGratitudeApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public GratitudeApplication_HiltComponents.MavericksViewModelC build() {
      return new MavericksViewModelCImpl(singletonC);
    }
  }

  /**
   * Carries every ancestor so the built component can reach them. view() must be called before
   * build().
   */
  private static final class ViewWithFragmentCBuilder implements GratitudeApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerGratitudeApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // checkNotNull rejects a null view at once, rather than letting build() report a missing
      // requirement later.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GratitudeApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails if view() was never called. The view is passed on, but the built component does not
      // keep it.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Created by an activity component, so fragments always hang under a specific activity and
   * retained component.
   */
  private static final class FragmentCBuilder implements GratitudeApplication_HiltComponents.FragmentC.Builder {
    private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerGratitudeApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null immediately, so build() only has to check whether fragment() was called at
      // all.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public GratitudeApplication_HiltComponents.FragmentC build() {
      // Fails if no fragment was supplied. The fragment is handed on only to satisfy the
      // constructor and is not stored.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Views built here hang under the activity rather than a fragment, so the resulting component
   * has no fragment reference.
   */
  private static final class ViewCBuilder implements GratitudeApplication_HiltComponents.ViewC.Builder {
    private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerGratitudeApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view is refused here with an immediate exception.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GratitudeApplication_HiltComponents.ViewC build() {
      // Requires view() to have been called; otherwise build() fails instead of creating a
      // component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Made by a retained component, so every activity component is tied to the retained component
   * that created its builder.
   */
  private static final class ActivityCBuilder implements GratitudeApplication_HiltComponents.ActivityC.Builder {
    private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerGratitudeApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is refused immediately; build() separately checks that this was called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public GratitudeApplication_HiltComponents.ActivityC build() {
      // The activity is passed to the constructor but not kept, since no binding below reads it.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Hangs off the retained component rather than an activity component, so the view model
   * component it builds holds no activity reference.
   */
  private static final class ViewModelCBuilder implements GratitudeApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerGratitudeApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A SavedStateHandle is required before build(), and null is refused here.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public GratitudeApplication_HiltComponents.ViewModelC build() {
      // Enforces that savedStateHandle() was called. Neither view model built by the resulting
      // component receives the handle, since their constructors take only the repository.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * The only child built directly from the root besides the retained and Mavericks components.
   */
  private static final class ServiceCBuilder implements GratitudeApplication_HiltComponents.ServiceC.Builder {
    private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerGratitudeApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is refused immediately; build() then checks that a service was set.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public GratitudeApplication_HiltComponents.ServiceC build() {
      // The service reaches the constructor but is not stored, because the service component binds
      // nothing that needs it.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Declares nothing beyond references to its ancestors, so views inside fragments receive no
   * bindings from here.
   */
  private static final class ViewWithFragmentCImpl extends GratitudeApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * viewParam is accepted to match the builder but is not stored.
     */
    private ViewWithFragmentCImpl(DaggerGratitudeApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Injects fragments from root bindings. Its self-reference lets child view-with-fragment
   * builders point back to it.
   */
  private static final class FragmentCImpl extends GratitudeApplication_HiltComponents.FragmentC {
    private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerGratitudeApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Defers to the activity component, so a fragment resolves Hilt view models from the same
      // key set and retained component as its host activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment's component so views built inside it can reach the fragment along
      // with its activity and retained ancestors.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectCelebrateDialogFragment(CelebrateDialogFragment celebrateDialogFragment) {
      injectCelebrateDialogFragment2(celebrateDialogFragment);
    }

    @Override
    public void injectEntryFragment(EntryFragment entryFragment) {
      injectEntryFragment2(entryFragment);
    }

    @Override
    public void injectEntryViewPagerFragment(EntryViewPagerFragment entryViewPagerFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectSharingFragment(SharingFragment sharingFragment) {
    }

    @Override
    public void injectAppLockFragment(AppLockFragment appLockFragment) {
      injectAppLockFragment2(appLockFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectThemeFragment(ThemeFragment themeFragment) {
      injectThemeFragment2(themeFragment);
    }

    @Override
    public void injectTimelineFragment(TimelineFragment timelineFragment) {
      injectTimelineFragment2(timelineFragment);
    }

    private CelebrateDialogFragment injectCelebrateDialogFragment2(
        CelebrateDialogFragment instance) {
      // The dialog gets only an analytics logger, built new for this instance.
      CelebrateDialogFragment_MembersInjector.injectAnalyticsLogger(instance, singletonC.analyticsLogger());
      return instance;
    }

    private EntryFragment injectEntryFragment2(EntryFragment instance) {
      // Settings and logger are both fresh objects for this fragment and are not shared with other
      // screens.
      EntryFragment_MembersInjector.injectSettings(instance, singletonC.getSettings());
      EntryFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsLogger());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      // The search fragment takes only analytics; its data comes through SearchViewModel.
      SearchFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsLogger());
      return instance;
    }

    private AppLockFragment injectAppLockFragment2(AppLockFragment instance) {
      // The app lock screen receives settings, analytics and crash reporting, each newly built.
      AppLockFragment_MembersInjector.injectSettings(instance, singletonC.getSettings());
      AppLockFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsLogger());
      AppLockFragment_MembersInjector.injectCrashReporter(instance, singletonC.crashReporter());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      // Of all the fragments injected here, only this one receives the repository, and it is the
      // shared instance from the memoized root provider.
      SettingsFragment_MembersInjector.injectRepository(instance, singletonC.provideRepositoryProvider.get());
      SettingsFragment_MembersInjector.injectSettings(instance, singletonC.getSettings());
      SettingsFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsLogger());
      SettingsFragment_MembersInjector.injectCrashReporter(instance, singletonC.crashReporter());
      return instance;
    }

    private ThemeFragment injectThemeFragment2(ThemeFragment instance) {
      // Each dependency is built separately for this fragment; only the repository in the settings
      // screen is shared.
      ThemeFragment_MembersInjector.injectSettings(instance, singletonC.getSettings());
      ThemeFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsLogger());
      ThemeFragment_MembersInjector.injectCrashReporter(instance, singletonC.crashReporter());
      return instance;
    }

    private TimelineFragment injectTimelineFragment2(TimelineFragment instance) {
      // Injects three new objects, the same set the theme and app lock fragments receive.
      TimelineFragment_MembersInjector.injectSettings(instance, singletonC.getSettings());
      TimelineFragment_MembersInjector.injectAnalyticsLogger(instance, singletonC.analyticsLogger());
      TimelineFragment_MembersInjector.injectCrashReporter(instance, singletonC.crashReporter());
      return instance;
    }
  }

  /**
   * Views built directly under an activity. Only the calendar view is injected here.
   */
  private static final class ViewCImpl extends GratitudeApplication_HiltComponents.ViewC {
    private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerGratitudeApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectEntryCalendarView(EntryCalendarView entryCalendarView) {
      injectEntryCalendarView2(entryCalendarView);
    }

    private EntryCalendarView injectEntryCalendarView2(EntryCalendarView instance) {
      // The calendar view gets its own settings object, built by the root on this call.
      EntryCalendarView_MembersInjector.injectSettings(instance, singletonC.getSettings());
      return instance;
    }
  }

  /**
   * Connects the activity to its retained component and creates the builders for fragments, views
   * and Hilt view models.
   */
  private static final class ActivityCImpl extends GratitudeApplication_HiltComponents.ActivityC {
    private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerGratitudeApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the Application, the allowed view model keys and a new ViewModelCBuilder,
      // building all three again on each call. The builder ties view models made through it to
      // this activity's retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // The size hint of 2 matches the two add calls. Each key string comes from its view model's
      // key module and marks that view model as one this component can create.
      return SetBuilder.<String>newSetBuilder(2).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TimelineViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call; every view model component built from it sits under the same
      // retained component.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes the self-reference so each fragment component knows which activity it belongs to.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built here hang directly off the activity, not off a fragment.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectContainerActivity(ContainerActivity containerActivity) {
      // Delegates to the private helper, which sets both injected fields.
      injectContainerActivity2(containerActivity);
    }

    private ContainerActivity injectContainerActivity2(ContainerActivity instance) {
      // The container activity gets its own settings and analytics logger, separate from those
      // injected into its fragments.
      ContainerActivity_MembersInjector.injectSettings(instance, singletonC.getSettings());
      ContainerActivity_MembersInjector.injectAnalyticsLogger(instance, singletonC.analyticsLogger());
      return instance;
    }
  }

  /**
   * Holds providers for the two Hilt view models. Each get() builds a new view model, and both
   * share the root repository.
   */
  private static final class ViewModelCImpl extends GratitudeApplication_HiltComponents.ViewModelC {
    private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<TimelineViewModel> timelineViewModelProvider;

    private ViewModelCImpl(DaggerGratitudeApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Assigns the providers before getHiltViewModelMap() can be called, since that map reads
      // both fields.
      initialize(savedStateHandleParam);

    }

    private SearchViewModel searchViewModel() {
      // The only dependency is the memoized repository, so every search view model works on the
      // same repository instance.
      return new SearchViewModel(singletonC.provideRepositoryProvider.get());
    }

    private TimelineViewModel timelineViewModel() {
      // Built the same way as the search view model and given the same shared repository.
      return new TimelineViewModel(singletonC.provideRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // The ids 0 and 1 must match the cases in the nested SwitchingProvider below. Neither
      // provider is memoized.
      this.searchViewModelProvider = new SwitchingProvider<SearchViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.timelineViewModelProvider = new SwitchingProvider<TimelineViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on each call, keyed by fully qualified class names. The raw casts let the
      // specific view model providers sit in a map whose values are typed as Provider of
      // ViewModel.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(2).put("journal.gratitude.com.gratitudejournal.ui.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("journal.gratitude.com.gratitudejournal.ui.timeline.TimelineViewModel", ((Provider) timelineViewModelProvider)).build();
    }

    /**
     * Switches on an id the same way as the root's provider, but the ids are local to this
     * component and unrelated to the root's.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerGratitudeApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // journal.gratitude.com.gratitudejournal.ui.search.SearchViewModel
          // Calls back into the owning component, so the view model is built each time get() is
          // called.
          return (T) viewModelCImpl.searchViewModel();

          case 1: // journal.gratitude.com.gratitudejournal.ui.timeline.TimelineViewModel
          // Same path as case 0: the provider is not memoized, so each call yields a new view
          // model.
          return (T) viewModelCImpl.timelineViewModel();

          // Any id other than 0 or 1 is refused, naming the unexpected id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One per retained activity scope. It owns the memoized lifecycle and creates activity component
   * builders.
   */
  private static final class ActivityRetainedCImpl extends GratitudeApplication_HiltComponents.ActivityRetainedC {
    private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerGratitudeApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the lifecycle a single object per retained component. The raw cast
      // adapts the Object-typed switching provider to the field's lifecycle type.
      this.lifecycleProvider = DoubleCheck.provider((Provider) new SwitchingProvider<Object>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes this retained component so each activity component it builds can reach the shared
      // lifecycle owner and create view model builders.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object every time for this component, because the provider was
      // wrapped in initialize().
      return lifecycleProvider.get();
    }

    /**
     * Serves only the lifecycle binding, so its single valid id is 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerGratitudeApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Builds the lifecycle object. It runs once per retained component because of the
          // wrapper set in initialize().
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any other id is refused with an error that names it.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Declares no injection methods; the service passed to the constructor is accepted but not kept.
   */
  private static final class ServiceCImpl extends GratitudeApplication_HiltComponents.ServiceC {
    private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerGratitudeApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * Supplies factories for Mavericks view models that take an initial state. The state comes from
   * the caller, and the remaining dependencies come from the root.
   */
  private static final class MavericksViewModelCImpl extends GratitudeApplication_HiltComponents.MavericksViewModelC {
    private final DaggerGratitudeApplication_HiltComponents_SingletonC singletonC;

    private final MavericksViewModelCImpl mavericksViewModelCImpl = this;

    private MavericksViewModelCImpl(
        DaggerGratitudeApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;


    }

    @Override
    public Map<Class<? extends MavericksViewModel<?>>, AssistedViewModelFactory<?, ?>> getViewModelFactories(
        ) {
      // A new map and new factories are built on every call. The size hint of 3 matches the three
      // put calls.
      return MapBuilder.<Class<? extends MavericksViewModel<?>>, AssistedViewModelFactory<?, ?>>newMapBuilder(3).put(EntryViewModel.class, entryViewModelFactory()).put(EntryViewPagerViewModel.class, entryViewPagerViewModelFactory()).put(SharingViewModel.class, sharingViewModelFactory()).build();
    }

    /**
     * The initial state comes from the caller. The logger is new for each view model, while the
     * repository is the shared root instance.
     */
    private EntryViewModel entryViewModel(EntryState initialState) {
      return new EntryViewModel(initialState, singletonC.analyticsLogger(), singletonC.provideRepositoryProvider.get());
    }

    /**
     * The anonymous factory forwards to entryViewModel through the component self-reference; one
     * factory is made per getViewModelFactories() call.
     */
    private EntryViewModel.Factory entryViewModelFactory() {
      return new EntryViewModel.Factory() {
        @Override
        public EntryViewModel create(EntryState initialState) {
          return mavericksViewModelCImpl.entryViewModel(initialState);
        }
      };
    }

    private EntryViewPagerViewModel entryViewPagerViewModel(EntryViewPagerState initialState) {
      // Needs only the state and the shared repository, and gets no analytics logger.
      return new EntryViewPagerViewModel(initialState, singletonC.provideRepositoryProvider.get());
    }

    private EntryViewPagerViewModel.Factory entryViewPagerViewModelFactory() {
      // Each create() call builds a new pager view model from the state it is given.
      return new EntryViewPagerViewModel.Factory() {
        @Override
        public EntryViewPagerViewModel create(EntryViewPagerState initialState) {
          return mavericksViewModelCImpl.entryViewPagerViewModel(initialState);
        }
      };
    }

    private SharingViewModel sharingViewModel(SharingViewState initialState) {
      // Takes the state and a new analytics logger; it does not touch the repository.
      return new SharingViewModel(initialState, singletonC.analyticsLogger());
    }

    private SharingViewModel.Factory sharingViewModelFactory() {
      // Forwards creation to sharingViewModel, so the sharing screen's view model is built only
      // when a factory's create() is called.
      return new SharingViewModel.Factory() {
        @Override
        public SharingViewModel create(SharingViewState initialState) {
          return mavericksViewModelCImpl.sharingViewModel(initialState);
        }
      };
    }
  }

  /**
   * Only the application context module is required. The other setters null-check an instance and
   * then discard it, since those modules are reached only through their static factory methods.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    @Deprecated
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      // Throws if given null, but the module is not stored, so calling this has no other effect on
      // the built component.
      Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // The one module the root keeps. Calling this again replaces the earlier value, and null is
      // refused.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      // Validated and then dropped, like the other deprecated setters.
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    @Deprecated
    public Builder cloudUploadModule(CloudUploadModule cloudUploadModule) {
      // Has no effect on wiring; the cloud bindings are taken from static module methods.
      Preconditions.checkNotNull(cloudUploadModule);
      return this;
    }

    @Deprecated
    public Builder crashReportingModule(CrashReportingModule crashReportingModule) {
      // Null is refused, but the value is not used afterward.
      Preconditions.checkNotNull(crashReportingModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // Kept only for the builder's shape; the worker factory is built through its static module
      // method.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    @Deprecated
    public Builder presentlySettingsModule(PresentlySettingsModule presentlySettingsModule) {
      // Settings bindings use static module methods, so the instance passed here is ignored after
      // the null check.
      Preconditions.checkNotNull(presentlySettingsModule);
      return this;
    }

    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      // Discarded after the null check; the repository is built through its static module method.
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public GratitudeApplication_HiltComponents.SingletonC build() {
      // Fails if applicationContextModule() was never called. Otherwise it builds the root, whose
      // constructor runs initialize() before returning.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerGratitudeApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
