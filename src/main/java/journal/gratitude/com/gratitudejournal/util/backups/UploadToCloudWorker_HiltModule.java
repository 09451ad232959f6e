/*
 * Empty module installed in the singleton component for the upload worker.
 */
package journal.gratitude.com.gratitudejournal.util.backups;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public interface UploadToCloudWorker_HiltModule {
}
