/*
 * Dagger factory for the MParticleController, which the module builds from a data provider and a
 * resource provider. create only stores the module and the two Providers. get pulls a value from
 * each provider and hands both to the static provide method, which calls the module and rejects a
 * null result.
 */
package axis.androidtv.sdk.app.analytics.mparticle;

import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.androidtv.sdk.app.mparticleanalytics.MParticleController;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for MParticleModule.provideMParticleController().
 */
public final class MParticleModule_ProvideMParticleControllerFactory implements Factory<MParticleController> {
  /**
   * The module instance whose provide method does the actual construction.
   */
  private final MParticleModule module;

  private final Provider<MParticleDataProvider> mParticleDataProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public MParticleModule_ProvideMParticleControllerFactory(MParticleModule module, Provider<MParticleDataProvider> mParticleDataProviderProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.mParticleDataProviderProvider = mParticleDataProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  /**
   * Each call fetches both dependencies again from their providers, so this factory caches nothing
   * itself. Whether the values are fresh instances depends on how those providers are scoped.
   */
  @Override
  public MParticleController get() {
    return provideMParticleController(module, mParticleDataProviderProvider.get(), resourceProviderProvider.get());
  }

  public static MParticleModule_ProvideMParticleControllerFactory create(MParticleModule module, Provider<MParticleDataProvider> mParticleDataProviderProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new MParticleModule_ProvideMParticleControllerFactory(module, mParticleDataProviderProvider, resourceProviderProvider);
  }

  /**
   * Dagger's checkNotNull throws a NullPointerException carrying this message if the module
   * returns null, so callers never receive a null controller.
   */
  public static MParticleController provideMParticleController(MParticleModule instance, MParticleDataProvider mParticleDataProvider, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(instance.provideMParticleController(mParticleDataProvider, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
