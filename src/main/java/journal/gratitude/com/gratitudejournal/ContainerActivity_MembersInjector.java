/*
 * Fills two fields of a ContainerActivity, settings and analyticsLogger, from providers that are
 * stored when the injector is constructed. injectMembers asks each provider for a value only when
 * it runs, settings first and then the logger. It passes each value to a static setter that
 * assigns the field directly. The static setters can also be called on their own with a ready
 * value, without any provider.
 */
package journal.gratitude.com.gratitudejournal;

import com.selmelin.logging.AnalyticsLogger;
import com.selmelin.settings.PresentlySettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContainerActivity_MembersInjector implements MembersInjector<ContainerActivity> {
  private final Provider<PresentlySettings> settingsProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public ContainerActivity_MembersInjector(Provider<PresentlySettings> settingsProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.settingsProvider = settingsProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public void injectMembers(ContainerActivity instance) {
    // The providers are read here, not in the constructor, so they must be able to supply values
    // by the time the activity is injected.
    injectSettings(instance, settingsProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static MembersInjector<ContainerActivity> create(
      Provider<PresentlySettings> settingsProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ContainerActivity_MembersInjector(settingsProvider, analyticsLoggerProvider);
  }

  public static void injectSettings(ContainerActivity instance, PresentlySettings settings) {
    instance.settings = settings;
  }

  public static void injectAnalyticsLogger(ContainerActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
