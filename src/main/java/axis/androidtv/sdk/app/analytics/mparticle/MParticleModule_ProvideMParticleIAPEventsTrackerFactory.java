/*
 * Dagger factory for the MParticleIAPEventsTracker, which the module builds from the
 * MParticleController and the MParticleDataProvider. Both arrive through Providers. Whether the
 * tracker gets the same controller and data provider as the other factories in this package
 * depends on how those providers are scoped.
 */
package axis.androidtv.sdk.app.analytics.mparticle;

import axis.androidtv.sdk.app.mparticleanalytics.MParticleController;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for MParticleModule.provideMParticleIAPEventsTracker().
 */
public final class MParticleModule_ProvideMParticleIAPEventsTrackerFactory implements Factory<MParticleIAPEventsTracker> {
  private final MParticleModule module;

  private final Provider<MParticleController> mParticleControllerProvider;

  private final Provider<MParticleDataProvider> mParticleDataProviderProvider;

  public MParticleModule_ProvideMParticleIAPEventsTrackerFactory(MParticleModule module, Provider<MParticleController> mParticleControllerProvider, Provider<MParticleDataProvider> mParticleDataProviderProvider) {
    this.module = module;
    this.mParticleControllerProvider = mParticleControllerProvider;
    this.mParticleDataProviderProvider = mParticleDataProviderProvider;
  }

  /**
   * Resolves the controller first and then the data provider, then delegates to the static provide
   * method. Nothing is cached between calls.
   */
  @Override
  public MParticleIAPEventsTracker get() {
    return provideMParticleIAPEventsTracker(module, mParticleControllerProvider.get(), mParticleDataProviderProvider.get());
  }

  public static MParticleModule_ProvideMParticleIAPEventsTrackerFactory create(MParticleModule module, Provider<MParticleController> mParticleControllerProvider, Provider<MParticleDataProvider> mParticleDataProviderProvider) {
    return new MParticleModule_ProvideMParticleIAPEventsTrackerFactory(module, mParticleControllerProvider, mParticleDataProviderProvider);
  }

  /**
   * Fails with a NullPointerException and this message if the module returns null, instead of
   * handing a null tracker on.
   */
  public static MParticleIAPEventsTracker provideMParticleIAPEventsTracker(MParticleModule instance, MParticleController mParticleController, MParticleDataProvider mParticleDataProvider) {
    return Preconditions.checkNotNull(instance.provideMParticleIAPEventsTracker(mParticleController, mParticleDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
