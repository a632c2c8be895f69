/*
 * Dagger Factory that supplies the OfflineVideoFactory built by AppModule.INSTANCE with no inputs,
 * so create() hands every caller the same factory object.
 */
package awl.application.hiltmodules;

import awl.application.offlinedownload.OfflineVideoFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOfflineVideoFactoryFactory implements Factory<OfflineVideoFactory> {
  @Override
  public OfflineVideoFactory get() {
    return provideOfflineVideoFactory();
  }

  public static AppModule_ProvideOfflineVideoFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineVideoFactory provideOfflineVideoFactory() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOfflineVideoFactory());
  }

  /**
   * The JVM initialises this holder only on first use of create(), giving one lazily made instance
   * without locking code.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideOfflineVideoFactoryFactory INSTANCE = new AppModule_ProvideOfflineVideoFactoryFactory();
  }
}
