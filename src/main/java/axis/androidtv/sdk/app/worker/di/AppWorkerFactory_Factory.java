/*
 * Supplies AppWorkerFactory instances to a Dagger object graph through the Factory interface. It
 * keeps a provider for a map from worker class to a provider of ListenableWorkerFactory. On each
 * get() it resolves that map and hands it to newInstance, so every call builds a new
 * AppWorkerFactory and nothing is cached. The static create and newInstance methods build this
 * factory, or the target object, without going through get().
 */
package axis.androidtv.sdk.app.worker.di;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppWorkerFactory_Factory implements Factory<AppWorkerFactory> {
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ListenableWorkerFactory<? extends ListenableWorker>>>> workerFactoryMapProvider;

  public AppWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ListenableWorkerFactory<? extends ListenableWorker>>>> workerFactoryMapProvider) {
    this.workerFactoryMapProvider = workerFactoryMapProvider;
  }

  @Override
  public AppWorkerFactory get() {
    return newInstance(workerFactoryMapProvider.get());
  }

  public static AppWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ListenableWorkerFactory<? extends ListenableWorker>>>> workerFactoryMapProvider) {
    return new AppWorkerFactory_Factory(workerFactoryMapProvider);
  }

  public static AppWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<ListenableWorkerFactory<? extends ListenableWorker>>> workerFactoryMap) {
    return new AppWorkerFactory(workerFactoryMap);
  }
}
