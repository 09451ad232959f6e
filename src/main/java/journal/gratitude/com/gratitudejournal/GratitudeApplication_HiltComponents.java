/*
 * Declares a Dagger component tree with SingletonC as the root @Component and eight subcomponents
 * nested beneath it. Each *CBuilderModule names one subcomponent in its subcomponents attribute
 * and binds that subcomponent's Builder to a generic Hilt builder interface. Code that asks for
 * the generic builder therefore receives the concrete one. A subcomponent's parent is whichever
 * component installs its builder module: SingletonC installs the ActivityRetainedC,
 * MavericksViewModelC and ServiceC builders, ActivityRetainedC installs ActivityC and ViewModelC,
 * ActivityC installs FragmentC and ViewC, and FragmentC installs ViewWithFragmentC. The interfaces
 * each component implements become its entry points and injection methods.
 */
package journal.gratitude.com.gratitudejournal;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.selmelin.logging.wiring.AnalyticsModule;
import com.selmelin.logging.wiring.CrashReportingModule;
import com.selmelin.mavericks_utils.CreateMavericksViewModelComponent;
import com.selmelin.mavericks_utils.HiltMavericksEntryPoint;
import com.selmelin.mavericks_utils.MavericksViewModelComponent;
import com.selmelin.mavericks_utils.MavericksViewModelComponentBuilder;
import com.selmelin.mavericks_utils.MavericksViewModelScoped;
import com.selmelin.settings.wiring.PresentlySettingsModule;
import com.selmelin.sharing.di.ViewModelModule;
import com.selmelin.sharing.view.SharingFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import journal.gratitude.com.gratitudejournal.di.ApplicationModule;
import journal.gratitude.com.gratitudejournal.di.CloudUploadModule;
import journal.gratitude.com.gratitudejournal.di.MavericksViewModelModule;
import journal.gratitude.com.gratitudejournal.di.RepositoryModule;
import journal.gratitude.com.gratitudejournal.di.SettingsEntryPoint;
import journal.gratitude.com.gratitudejournal.ui.calendar.EntryCalendarView_GeneratedInjector;
import journal.gratitude.com.gratitudejournal.ui.dialog.CelebrateDialogFragment_GeneratedInjector;
import journal.gratitude.com.gratitudejournal.ui.entry.EntryFragment_GeneratedInjector;
import journal.gratitude.com.gratitudejournal.ui.entryviewpager.EntryViewPagerFragment_GeneratedInjector;
import journal.gratitude.com.gratitudejournal.ui.search.SearchFragment_GeneratedInjector;
import journal.gratitude.com.gratitudejournal.ui.search.SearchViewModel_HiltModules;
import journal.gratitude.com.gratitudejournal.ui.security.AppLockFragment_GeneratedInjector;
import journal.gratitude.com.gratitudejournal.ui.settings.SettingsFragment_GeneratedInjector;
import journal.gratitude.com.gratitudejournal.ui.themes.ThemeFragment_GeneratedInjector;
import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineFragment_GeneratedInjector;
import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineViewModel_HiltModules;
import journal.gratitude.com.gratitudejournal.util.backups.UploadToCloudWorker_HiltModule;
import journal.gratitude.com.gratitudejournal.util.reminders.AlarmPermissionReceiver_GeneratedInjector;
import journal.gratitude.com.gratitudejournal.util.reminders.NotificationResetReceiver_GeneratedInjector;
import journal.gratitude.com.gratitudejournal.util.reminders.ReminderReceiver_GeneratedInjector;

/**
 * Serves only as a namespace for the nested component and module types and holds no state.
 */
public final class GratitudeApplication_HiltComponents {
  /**
   * The private constructor prevents instantiation, since every member is a static nested type.
   */
  private GratitudeApplication_HiltComponents() {
  }

  /**
   * A component whose lifetime is the application.
   */
  @Component(
      modules = {
          AnalyticsModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          CloudUploadModule.class,
          CrashReportingModule.class,
          ActivityRetainedCBuilderModule.class,
          MavericksViewModelCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          PresentlySettingsModule.class,
          RepositoryModule.class,
          UploadToCloudWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CreateMavericksViewModelComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent,
      BaseGratitudeApplication.ApplicationEarlyEntryPoint,
      GratitudeApplication_GeneratedInjector, SettingsEntryPoint,
      AlarmPermissionReceiver_GeneratedInjector, NotificationResetReceiver_GeneratedInjector,
      ReminderReceiver_GeneratedInjector {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this builder to ServiceComponentBuilder, and SingletonC exposes
     * that interface through ServiceComponentManager.ServiceComponentBuilderEntryPoint. ServiceC
     * installs no modules, so it sees only bindings inherited from SingletonC.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained component.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          TimelineViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // SingletonC reaches this builder through its ActivityRetainedComponentBuilderEntryPoint by
    // way of ActivityRetainedCBuilderModule. The KeyModule entries here name the same two view
    // models, SearchViewModel and TimelineViewModel, whose BindsModule entries sit in ViewModelC.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      ContainerActivity_GeneratedInjector {
    // ActivityCBuilderModule is installed in ActivityRetainedC, so each ActivityC is a child of an
    // activity-retained component and can use its bindings. ContainerActivity is injected through
    // this component's injectContainerActivity method.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view model component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          TimelineViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ActivityRetainedC builds this component through ViewModelCBuilderModule. Its BindsModule
    // entries pair one for one with the KeyModule entries installed in ActivityRetainedC.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements SharingFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      CelebrateDialogFragment_GeneratedInjector, EntryFragment_GeneratedInjector, EntryViewPagerFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector, AppLockFragment_GeneratedInjector, SettingsFragment_GeneratedInjector,
      ThemeFragment_GeneratedInjector, TimelineFragment_GeneratedInjector {
    /**
     * ActivityC builds this component through FragmentCBuilderModule. Every fragment injector
     * listed on FragmentC is served by this single component type, including SharingFragment from
     * another package. FragmentC in turn installs the ViewWithFragmentC builder.
     */
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view and its fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Built only from FragmentC, so it can use fragment, activity, activity-retained and singleton
     * bindings but installs no modules of its own.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent, EntryCalendarView_GeneratedInjector {
    /**
     * Built from ActivityC through ViewCBuilderModule, not from FragmentC. EntryCalendarView,
     * injected here, can therefore reach activity-level bindings but none that belong to a
     * fragment.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the mavericks view model component.
   */
  @Subcomponent(
      modules = {
          MavericksViewModelModule.class,
          ViewModelModule.class
      }
  )
  @MavericksViewModelScoped
  public abstract static class MavericksViewModelC implements HiltMavericksEntryPoint, MavericksViewModelComponent, GeneratedComponent {
    // Sits directly under SingletonC through MavericksViewModelCBuilderModule and skips the
    // activity levels. Apart from its own two modules, it can draw only on singleton bindings.
    // Objects marked @MavericksViewModelScoped exist once per instance of this component.
    @Subcomponent.Builder
    abstract interface Builder extends MavericksViewModelComponentBuilder {
    }
  }

  /**
   * The subcomponents attribute makes ViewC a child of whichever component installs this module,
   * which here is ActivityC alone.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so ViewWithFragmentC instances always hang under a fragment
   * component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets ViewComponentManager obtain the builder through
     * ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes every FragmentC a child of an activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager reaches this binding through FragmentComponentBuilderEntryPoint,
     * which ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC is built under the retained component rather
   * than under ActivityC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases the generic builder so HiltViewModelFactory code can create ViewModelC without
     * naming the concrete type.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ServiceC a direct child of the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager obtains this binding through the entry point that SingletonC
     * implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, placing ActivityC one level below the retained component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager reaches this binding through ActivityComponentBuilderEntryPoint,
     * which ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, so MavericksViewModelC is a direct child of the root.
   */
  @Module(
      subcomponents = MavericksViewModelC.class
  )
  interface MavericksViewModelCBuilderModule {
    /**
     * SingletonC exposes this builder by implementing CreateMavericksViewModelComponent.
     */
    @Binds
    MavericksViewModelComponentBuilder bind(MavericksViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root and the
   * parent of the activity and view model levels.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Obtained through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
     * which SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }
}
