/*
 * Exposes RealPresentlySettings under the PresentlySettings type. get takes the concrete settings
 * from a provider of RealPresentlySettings, passes it through
 * PresentlySettingsModule.INSTANCE.providesPresentlySettings, and null-checks the result. Anything
 * that asks for PresentlySettings reaches the concrete object only through this path.
 */
package com.selmelin.settings.wiring;

import com.selmelin.settings.PresentlySettings;
import com.selmelin.settings.RealPresentlySettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentlySettingsModule_ProvidesPresentlySettingsFactory implements Factory<PresentlySettings> {
  private final Provider<RealPresentlySettings> realPresentlySettingsProvider;

  public PresentlySettingsModule_ProvidesPresentlySettingsFactory(
      Provider<RealPresentlySettings> realPresentlySettingsProvider) {
    this.realPresentlySettingsProvider = realPresentlySettingsProvider;
  }

  @Override
  public PresentlySettings get() {
    // The concrete settings object is obtained first and then handed to the module, so a failure
    // while building it surfaces before the module method runs.
    return providesPresentlySettings(realPresentlySettingsProvider.get());
  }

  public static PresentlySettingsModule_ProvidesPresentlySettingsFactory create(
      Provider<RealPresentlySettings> realPresentlySettingsProvider) {
    return new PresentlySettingsModule_ProvidesPresentlySettingsFactory(realPresentlySettingsProvider);
  }

  public static PresentlySettings providesPresentlySettings(
      RealPresentlySettings realPresentlySettings) {
    return Preconditions.checkNotNullFromProvides(PresentlySettingsModule.INSTANCE.providesPresentlySettings(realPresentlySettings));
  }
}
