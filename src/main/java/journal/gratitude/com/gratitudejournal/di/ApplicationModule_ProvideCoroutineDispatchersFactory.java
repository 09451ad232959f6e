/*
 * Static helper that calls ApplicationModule's provider through its object INSTANCE and throws
 * through checkNotNullFromProvides on null. Each call creates a new holder.
 */
package journal.gratitude.com.gratitudejournal.di;

import com.selmelin.coroutine_utils.AppCoroutineDispatchers;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCoroutineDispatchersFactory {
  public static AppCoroutineDispatchers provideCoroutineDispatchers() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCoroutineDispatchers());
  }
}
