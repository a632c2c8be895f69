/*
 * Supplies AnalyticsIAPEventsTracker to Dagger by passing an mParticle IAP events tracker to the
 * module's provider method. get() resolves that Provider and calls the module each time, and the
 * static provide method rejects a null result.
 */
package axis.androidtv.sdk.app.analytics;

import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker;
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsIAPEventsTracker;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for AppAnalyticsModule.provideAnalyticsIAPEventsTracker().
 */
public final class AppAnalyticsModule_ProvideAnalyticsIAPEventsTracker$apptv_ctvAndroidtvProdReleaseFactory implements Factory<AnalyticsIAPEventsTracker> {
  private final AppAnalyticsModule module;

  /**
   * Held as a Provider so the mParticle tracker is looked up only when get() runs.
   */
  private final Provider<MParticleIAPEventsTracker> mParticleIAPEventsTrackerProvider;

  public AppAnalyticsModule_ProvideAnalyticsIAPEventsTracker$apptv_ctvAndroidtvProdReleaseFactory(AppAnalyticsModule module, Provider<MParticleIAPEventsTracker> mParticleIAPEventsTrackerProvider) {
    this.module = module;
    this.mParticleIAPEventsTrackerProvider = mParticleIAPEventsTrackerProvider;
  }

  @Override
  public AnalyticsIAPEventsTracker get() {
    // Nothing is cached here: a second call asks the provider and the module again.
    return provideAnalyticsIAPEventsTracker$apptv_ctvAndroidtvProdRelease(module, mParticleIAPEventsTrackerProvider.get());
  }

  /**
   * create stores its arguments and resolves nothing.
   */
  public static AppAnalyticsModule_ProvideAnalyticsIAPEventsTracker$apptv_ctvAndroidtvProdReleaseFactory create(AppAnalyticsModule module, Provider<MParticleIAPEventsTracker> mParticleIAPEventsTrackerProvider) {
    return new AppAnalyticsModule_ProvideAnalyticsIAPEventsTracker$apptv_ctvAndroidtvProdReleaseFactory(module, mParticleIAPEventsTrackerProvider);
  }

  public static AnalyticsIAPEventsTracker provideAnalyticsIAPEventsTracker$apptv_ctvAndroidtvProdRelease(AppAnalyticsModule instance, MParticleIAPEventsTracker mParticleIAPEventsTracker) {
    // The check throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAnalyticsIAPEventsTracker$apptv_ctvAndroidtvProdRelease(mParticleIAPEventsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
