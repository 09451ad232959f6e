/*
 * Supplies UploadToCloudWorker.Factory objects through Dagger's Factory interface. The three
 * providers are stored at construction and handed on unresolved to a new
 * UploadToCloudWorker.Factory on every get() call, with newInstance() as the one construction
 * path.
 */
package journal.gratitude.com.gratitudejournal.util.backups;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import journal.gratitude.com.gratitudejournal.repository.EntryRepository;

public final class UploadToCloudWorker_Factory_Factory implements Factory<UploadToCloudWorker.Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<EntryRepository> repositoryProvider;

  private final Provider<CloudProvider> cloudProvider;

  public UploadToCloudWorker_Factory_Factory(Provider<Context> contextProvider,
      Provider<EntryRepository> repositoryProvider, Provider<CloudProvider> cloudProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.cloudProvider = cloudProvider;
  }

  @Override
  public UploadToCloudWorker.Factory get() {
    // Passes the providers themselves rather than their values, so no Context, repository or cloud
    // provider is resolved here, and each call returns a new Factory.
    return newInstance(contextProvider, repositoryProvider, cloudProvider);
  }

  public static UploadToCloudWorker_Factory_Factory create(Provider<Context> contextProvider,
      Provider<EntryRepository> repositoryProvider, Provider<CloudProvider> cloudProvider) {
    return new UploadToCloudWorker_Factory_Factory(contextProvider, repositoryProvider, cloudProvider);
  }

  /**
   * Static, so a caller already holding the three providers can build the Factory without this
   * wrapper.
   */
  public static UploadToCloudWorker.Factory newInstance(Provider<Context> contextProvider,
      Provider<EntryRepository> repositoryProvider, Provider<CloudProvider> cloudProvider) {
    return new UploadToCloudWorker.Factory(contextProvider, repositoryProvider, cloudProvider);
  }
}
