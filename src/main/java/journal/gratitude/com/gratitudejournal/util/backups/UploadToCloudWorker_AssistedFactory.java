/*
 * Factory through which Hilt's worker factory builds UploadToCloudWorker, with the context and
 * parameters supplied at runtime.
 */
package journal.gratitude.com.gratitudejournal.util.backups;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UploadToCloudWorker_AssistedFactory extends WorkerAssistedFactory<UploadToCloudWorker> {
}
