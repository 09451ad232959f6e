/*
 * Static helper that gets the DAO from the given database through ApplicationModule's object
 * INSTANCE and throws through checkNotNullFromProvides on a null result.
 */
package journal.gratitude.com.gratitudejournal.di;

import dagger.internal.Preconditions;

import journal.gratitude.com.gratitudejournal.room.EntryDao;
import journal.gratitude.com.gratitudejournal.room.EntryDatabase;

public final class ApplicationModule_ProvideEntryDaoFactory {
  public static EntryDao provideEntryDao(EntryDatabase db) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideEntryDao(db));
  }
}
