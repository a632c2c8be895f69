/*
 * Builds an OptimizelyManager by passing a Context, a BrandConfiguration and AppData to
 * OptimizelyModule. The three providers are stored at construction and resolved on every get(), so
 * the factory keeps no manager of its own and each call asks the module again.
 */
package awl.application.hiltmodules;

import android.content.Context;

import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

public final class OptimizelyModule_ProvideOptimizelyManagerFactory implements Factory<OptimizelyManager> {
  /**
   * Source of the Context the manager is built with.
   */
  private final Provider<Context> contextProvider;

  /**
   * Source of the brand configuration handed to the module.
   */
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  /**
   * Source of the AppData handed to the module.
   */
  private final Provider<AppData> appDataProvider;

  public OptimizelyModule_ProvideOptimizelyManagerFactory(Provider<Context> contextProvider,
      Provider<BrandConfiguration> brandConfigurationProvider, Provider<AppData> appDataProvider) {
    this.contextProvider = contextProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public OptimizelyManager get() {
    // Resolution order is Context, then BrandConfiguration, then AppData, following Java's
    // left-to-right argument evaluation.
    return provideOptimizelyManager(contextProvider.get(), brandConfigurationProvider.get(), appDataProvider.get());
  }

  public static OptimizelyModule_ProvideOptimizelyManagerFactory create(
      Provider<Context> contextProvider, Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<AppData> appDataProvider) {
    // Each call makes a new factory around the given providers.
    return new OptimizelyModule_ProvideOptimizelyManagerFactory(contextProvider, brandConfigurationProvider, appDataProvider);
  }

  public static OptimizelyManager provideOptimizelyManager(Context context,
      BrandConfiguration brandConfiguration, AppData appData) {
    // A null manager from the module raises NullPointerException here, so consumers can assume a
    // non-null result.
    return Preconditions.checkNotNullFromProvides(OptimizelyModule.INSTANCE.provideOptimizelyManager(context, brandConfiguration, appData));
  }
}
