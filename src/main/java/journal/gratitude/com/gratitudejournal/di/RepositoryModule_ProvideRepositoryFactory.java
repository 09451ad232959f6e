/*
 * Static provider for the repository binding: it calls RepositoryModule.provideRepository with the
 * DAO and throws if the result is null.
 */
package journal.gratitude.com.gratitudejournal.di;

import dagger.internal.Preconditions;

import journal.gratitude.com.gratitudejournal.repository.EntryRepository;
import journal.gratitude.com.gratitudejournal.room.EntryDao;

public final class RepositoryModule_ProvideRepositoryFactory {
  public static EntryRepository provideRepository(EntryDao entryDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRepository(entryDao));
  }
}
