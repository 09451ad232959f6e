/*
 * Static helper that builds the entry database through ApplicationModule's object INSTANCE and
 * throws through checkNotNullFromProvides if the result is null.
 */
package journal.gratitude.com.gratitudejournal.di;

import android.content.Context;

import dagger.internal.Preconditions;

import journal.gratitude.com.gratitudejournal.room.EntryDatabase;

public final class ApplicationModule_ProvideDatabaseFactory {
  public static EntryDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideDatabase(context));
  }
}
