/*
 * Dagger factory for the MParticleScreenEventsTracker, which the module builds from the
 * MParticleController and the NavigationViewModel. create stores the module and both Providers.
 * get pulls the controller and the view model, in that order, and passes them to the static
 * provide method. That method calls the module and throws if the result is null.
 */
package axis.androidtv.sdk.app.analytics.mparticle;

import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.mparticleanalytics.MParticleController;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for MParticleModule.provideMParticleScreenEventTracker().
 */
public final class MParticleModule_ProvideMParticleScreenEventTrackerFactory implements Factory<MParticleScreenEventsTracker> {
  private final MParticleModule module;

  private final Provider<MParticleController> mParticleControllerProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  public MParticleModule_ProvideMParticleScreenEventTrackerFactory(MParticleModule module, Provider<MParticleController> mParticleControllerProvider, Provider<NavigationViewModel> navigationViewModelProvider) {
    this.module = module;
    this.mParticleControllerProvider = mParticleControllerProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
  }

  /**
   * Both dependencies are fetched again on each call. Whether the view model is shared with other
   * users therefore depends on how its provider is scoped, not on this factory.
   */
  @Override
  public MParticleScreenEventsTracker get() {
    return provideMParticleScreenEventTracker(module, mParticleControllerProvider.get(), navigationViewModelProvider.get());
  }

  public static MParticleModule_ProvideMParticleScreenEventTrackerFactory create(MParticleModule module, Provider<MParticleController> mParticleControllerProvider, Provider<NavigationViewModel> navigationViewModelProvider) {
    return new MParticleModule_ProvideMParticleScreenEventTrackerFactory(module, mParticleControllerProvider, navigationViewModelProvider);
  }

  /**
   * Dagger's checkNotNull throws a NullPointerException with this message if the module hands back
   * null.
   */
  public static MParticleScreenEventsTracker provideMParticleScreenEventTracker(MParticleModule instance, MParticleController mParticleController, NavigationViewModel navigationViewModel) {
    return Preconditions.checkNotNull(instance.provideMParticleScreenEventTracker(mParticleController, navigationViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
