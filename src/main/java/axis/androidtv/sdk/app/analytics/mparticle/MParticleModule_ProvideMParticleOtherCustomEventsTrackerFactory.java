/*
 * Dagger factory for the MParticleOtherCustomEventsTracker, built by the module from the
 * MParticleController only. create keeps the module and the controller Provider. get resolves the
 * controller on each call and delegates to the static provide method, which calls the module and
 * rejects a null result.
 */
package axis.androidtv.sdk.app.analytics.mparticle;

import axis.androidtv.sdk.app.mparticleanalytics.MParticleController;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for MParticleModule.provideMParticleOtherCustomEventsTracker().
 */
public final class MParticleModule_ProvideMParticleOtherCustomEventsTrackerFactory implements Factory<MParticleOtherCustomEventsTracker> {
  private final MParticleModule module;

  private final Provider<MParticleController> mParticleControllerProvider;

  public MParticleModule_ProvideMParticleOtherCustomEventsTrackerFactory(MParticleModule module, Provider<MParticleController> mParticleControllerProvider) {
    this.module = module;
    this.mParticleControllerProvider = mParticleControllerProvider;
  }

  /**
   * Asks the provider for a controller on every call. The factory holds no tracker of its own
   * between calls.
   */
  @Override
  public MParticleOtherCustomEventsTracker get() {
    return provideMParticleOtherCustomEventsTracker(module, mParticleControllerProvider.get());
  }

  public static MParticleModule_ProvideMParticleOtherCustomEventsTrackerFactory create(MParticleModule module, Provider<MParticleController> mParticleControllerProvider) {
    return new MParticleModule_ProvideMParticleOtherCustomEventsTrackerFactory(module, mParticleControllerProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException with this message, so a tracker
   * is never returned as null.
   */
  public static MParticleOtherCustomEventsTracker provideMParticleOtherCustomEventsTracker(MParticleModule instance, MParticleController mParticleController) {
    return Preconditions.checkNotNull(instance.provideMParticleOtherCustomEventsTracker(mParticleController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
