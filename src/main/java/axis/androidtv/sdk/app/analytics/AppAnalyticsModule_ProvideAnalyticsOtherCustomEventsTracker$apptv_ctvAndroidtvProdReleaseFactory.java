/*
 * Supplies AnalyticsOtherCustomEventsTracker to Dagger from the module's provider method, which
 * receives an mParticle other custom events tracker. The tracker Provider stays unresolved until
 * get(), which resolves it and calls the module on each call. The static provide method lets a
 * caller skip the Provider and pass a tracker directly, with the same null check.
 */
package axis.androidtv.sdk.app.analytics;

import axis.androidtv.sdk.app.analytics.mparticle.MParticleOtherCustomEventsTracker;
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsOtherCustomEventsTracker;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for AppAnalyticsModule.provideAnalyticsOtherCustomEventsTracker().
 */
public final class AppAnalyticsModule_ProvideAnalyticsOtherCustomEventsTracker$apptv_ctvAndroidtvProdReleaseFactory implements Factory<AnalyticsOtherCustomEventsTracker> {
  private final AppAnalyticsModule module;

  /**
   * Holding a Provider defers the lookup until get() and leaves reuse of the tracker to its scope.
   */
  private final Provider<MParticleOtherCustomEventsTracker> mParticleOtherCustomEventsTrackerProvider;

  public AppAnalyticsModule_ProvideAnalyticsOtherCustomEventsTracker$apptv_ctvAndroidtvProdReleaseFactory(AppAnalyticsModule module, Provider<MParticleOtherCustomEventsTracker> mParticleOtherCustomEventsTrackerProvider) {
    this.module = module;
    this.mParticleOtherCustomEventsTrackerProvider = mParticleOtherCustomEventsTrackerProvider;
  }

  @Override
  public AnalyticsOtherCustomEventsTracker get() {
    // Each call resolves the tracker and asks the module anew; nothing is cached in this class.
    return provideAnalyticsOtherCustomEventsTracker$apptv_ctvAndroidtvProdRelease(module, mParticleOtherCustomEventsTrackerProvider.get());
  }

  public static AppAnalyticsModule_ProvideAnalyticsOtherCustomEventsTracker$apptv_ctvAndroidtvProdReleaseFactory create(AppAnalyticsModule module, Provider<MParticleOtherCustomEventsTracker> mParticleOtherCustomEventsTrackerProvider) {
    return new AppAnalyticsModule_ProvideAnalyticsOtherCustomEventsTracker$apptv_ctvAndroidtvProdReleaseFactory(module, mParticleOtherCustomEventsTrackerProvider);
  }

  public static AnalyticsOtherCustomEventsTracker provideAnalyticsOtherCustomEventsTracker$apptv_ctvAndroidtvProdRelease(AppAnalyticsModule instance, MParticleOtherCustomEventsTracker mParticleOtherCustomEventsTracker) {
    // A null return from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnalyticsOtherCustomEventsTracker$apptv_ctvAndroidtvProdRelease(mParticleOtherCustomEventsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
