/*
 * Dagger factory for the MParticleMediaEventsTracker, which the module builds from the
 * MParticleController alone. get asks the controller provider for a value each time and passes it
 * to the static provide method. That method calls the module and throws if the module returns
 * null.
 */
package axis.androidtv.sdk.app.analytics.mparticle;

import axis.androidtv.sdk.app.mparticleanalytics.MParticleController;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for MParticleModule.provideMParticleMediaEventTracker().
 */
public final class MParticleModule_ProvideMParticleMediaEventTrackerFactory implements Factory<MParticleMediaEventsTracker> {
  private final MParticleModule module;

  private final Provider<MParticleController> mParticleControllerProvider;

  public MParticleModule_ProvideMParticleMediaEventTrackerFactory(MParticleModule module, Provider<MParticleController> mParticleControllerProvider) {
    this.module = module;
    this.mParticleControllerProvider = mParticleControllerProvider;
  }

  /**
   * One controller lookup per call, with no caching in this factory, so the scope of the
   * controller provider decides whether controllers are shared.
   */
  @Override
  public MParticleMediaEventsTracker get() {
    return provideMParticleMediaEventTracker(module, mParticleControllerProvider.get());
  }

  public static MParticleModule_ProvideMParticleMediaEventTrackerFactory create(MParticleModule module, Provider<MParticleController> mParticleControllerProvider) {
    return new MParticleModule_ProvideMParticleMediaEventTrackerFactory(module, mParticleControllerProvider);
  }

  /**
   * Guards against a null from the module with a NullPointerException carrying this message.
   */
  public static MParticleMediaEventsTracker provideMParticleMediaEventTracker(MParticleModule instance, MParticleController mParticleController) {
    return Preconditions.checkNotNull(instance.provideMParticleMediaEventTracker(mParticleController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
