/*
 * Supplies SearchAnalyticsViewModel to Dagger by handing an MParticleController to the module's
 * provideAnalyticsSearchEventsTracker method. get() resolves the controller and calls the module
 * on each call, and a null result is rejected with a NullPointerException.
 */
package axis.androidtv.sdk.app.analytics;

import axis.androidtv.sdk.app.mparticleanalytics.MParticleController;
import axis.androidtv.sdk.app.template.page.search.SearchAnalyticsViewModel;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for AppAnalyticsModule.provideAnalyticsSearchEventsTracker().
 */
public final class AppAnalyticsModule_ProvideAnalyticsSearchEventsTrackerFactory implements Factory<SearchAnalyticsViewModel> {
  private final AppAnalyticsModule module;

  /**
   * The controller is looked up lazily through this Provider, only when get() runs.
   */
  private final Provider<MParticleController> mparticleControllerProvider;

  public AppAnalyticsModule_ProvideAnalyticsSearchEventsTrackerFactory(AppAnalyticsModule module, Provider<MParticleController> mparticleControllerProvider) {
    this.module = module;
    this.mparticleControllerProvider = mparticleControllerProvider;
  }

  @Override
  public SearchAnalyticsViewModel get() {
    // No result is cached here, so repeated calls give whatever the module returns each time.
    return provideAnalyticsSearchEventsTracker(module, mparticleControllerProvider.get());
  }

  public static AppAnalyticsModule_ProvideAnalyticsSearchEventsTrackerFactory create(AppAnalyticsModule module, Provider<MParticleController> mparticleControllerProvider) {
    return new AppAnalyticsModule_ProvideAnalyticsSearchEventsTrackerFactory(module, mparticleControllerProvider);
  }

  /**
   * Can be called directly with a ready controller, bypassing the Provider.
   */
  public static SearchAnalyticsViewModel provideAnalyticsSearchEventsTracker(AppAnalyticsModule instance, MParticleController mparticleController) {
    return Preconditions.checkNotNull(instance.provideAnalyticsSearchEventsTracker(mparticleController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
