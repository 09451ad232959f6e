/*
 * Supplies FirebaseCrashlytics from CrashReportingModule.INSTANCE, which takes no inputs. The
 * factory therefore has no fields, and one shared instance serves every caller of create.
 */
package com.selmelin.logging.wiring;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashReportingModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics();
  }

  public static CrashReportingModule_ProvideFirebaseCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics() {
    return Preconditions.checkNotNullFromProvides(CrashReportingModule.INSTANCE.provideFirebaseCrashlytics());
  }

  /**
   * The holder class is loaded only when create first touches it, which delays building the shared
   * factory until then. Class initialization makes that first build thread-safe.
   */
  private static final class InstanceHolder {
    private static final CrashReportingModule_ProvideFirebaseCrashlyticsFactory INSTANCE = new CrashReportingModule_ProvideFirebaseCrashlyticsFactory();
  }
}
