/*
 * Supplies an OptimizelyManager to the Dagger graph. Each get() pulls a Context and a
 * BrandConfiguration from their providers and hands them, with the module, to the static
 * provideOptimizelyManager, which calls the module's method and rejects a null result. The
 * constructor and create() only store the three inputs, so no dependency is resolved until get()
 * runs.
 */
package ca.zenvazo.cravetv.analytics.optimizely.di;

import android.content.Context;

import awl.core.application.BrandConfiguration;

import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OptimizelyModule_ProvideOptimizelyManagerFactory
    implements Factory<OptimizelyManager> {
  private final OptimizelyModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public OptimizelyModule_ProvideOptimizelyManagerFactory(
      OptimizelyModule module,
      Provider<Context> contextProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  @Override
  public OptimizelyManager get() {
    // Nothing is cached here, so each call resolves both providers again and asks the module for a
    // new manager.
    return provideOptimizelyManager(
        module, contextProvider.get(), brandConfigurationProvider.get());
  }

  public static OptimizelyModule_ProvideOptimizelyManagerFactory create(
      OptimizelyModule module,
      Provider<Context> contextProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new OptimizelyModule_ProvideOptimizelyManagerFactory(
        module, contextProvider, brandConfigurationProvider);
  }

  public static OptimizelyManager provideOptimizelyManager(
      OptimizelyModule instance, Context context, BrandConfiguration brandConfiguration) {
    // A null from the module fails here with a NullPointerException carrying this message, so it
    // never enters the graph.
    return Preconditions.checkNotNull(
        instance.provideOptimizelyManager(context, brandConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
