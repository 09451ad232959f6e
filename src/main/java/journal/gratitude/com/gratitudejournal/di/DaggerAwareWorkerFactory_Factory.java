/*
 * Supplies DaggerAwareWorkerFactory instances from a provider of the worker-class-to-factory map.
 * get() reads the map provider and passes the map to newInstance. newInstance can also be called
 * directly with a map already in hand.
 */
package journal.gratitude.com.gratitudejournal.di;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAwareWorkerFactory_Factory implements Factory<DaggerAwareWorkerFactory> {
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>>> workerFactoryMapProvider;

  public DaggerAwareWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>>> workerFactoryMapProvider) {
    this.workerFactoryMapProvider = workerFactoryMapProvider;
  }

  @Override
  public DaggerAwareWorkerFactory get() {
    // Nothing is cached, so two get() calls give two factories, each over whatever map the
    // provider returns at that moment.
    return newInstance(workerFactoryMapProvider.get());
  }

  public static DaggerAwareWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>>> workerFactoryMapProvider) {
    return new DaggerAwareWorkerFactory_Factory(workerFactoryMapProvider);
  }

  public static DaggerAwareWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory<? extends ListenableWorker>>> workerFactoryMap) {
    return new DaggerAwareWorkerFactory(workerFactoryMap);
  }
}
