/*
 * Supplies AnalyticsBrowseEventsTracker to Dagger by passing an mParticle screen events tracker,
 * an Adobe state tracker and a Braze app events tracker to the module's provider method. Each
 * Provider is held unresolved until get() runs. get() then resolves all three in order and the
 * module builds the tracker; a null result is rejected.
 */
package axis.androidtv.sdk.app.analytics;

import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.analytics.braze.BrazeAppEventsTracker;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleScreenEventsTracker;
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsBrowseEventsTracker;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for AppAnalyticsModule.provideAnalyticsBrowseEventsTracker().
 */
public final class AppAnalyticsModule_ProvideAnalyticsBrowseEventsTracker$apptv_ctvAndroidtvProdReleaseFactory implements Factory<AnalyticsBrowseEventsTracker> {
  private final AppAnalyticsModule module;

  /**
   * Providers are kept rather than values so each dependency is resolved only when get() is
   * called, as its own scope dictates.
   */
  private final Provider<MParticleScreenEventsTracker> mParticleScreenEventsTrackerProvider;

  private final Provider<AdobeStateTracker> adobeStateTrackerProvider;

  private final Provider<BrazeAppEventsTracker> brazeAppEventsTrackerProvider;

  public AppAnalyticsModule_ProvideAnalyticsBrowseEventsTracker$apptv_ctvAndroidtvProdReleaseFactory(AppAnalyticsModule module, Provider<MParticleScreenEventsTracker> mParticleScreenEventsTrackerProvider, Provider<AdobeStateTracker> adobeStateTrackerProvider, Provider<BrazeAppEventsTracker> brazeAppEventsTrackerProvider) {
    this.module = module;
    this.mParticleScreenEventsTrackerProvider = mParticleScreenEventsTrackerProvider;
    this.adobeStateTrackerProvider = adobeStateTrackerProvider;
    this.brazeAppEventsTrackerProvider = brazeAppEventsTrackerProvider;
  }

  @Override
  public AnalyticsBrowseEventsTracker get() {
    // Java evaluates arguments left to right, so the mParticle, Adobe and Braze providers are
    // resolved in that order on every call, each time followed by a fresh call into the module.
    return provideAnalyticsBrowseEventsTracker$apptv_ctvAndroidtvProdRelease(module, mParticleScreenEventsTrackerProvider.get(), adobeStateTrackerProvider.get(), brazeAppEventsTrackerProvider.get());
  }

  /**
   * create only wraps the arguments; nothing is resolved until get().
   */
  public static AppAnalyticsModule_ProvideAnalyticsBrowseEventsTracker$apptv_ctvAndroidtvProdReleaseFactory create(AppAnalyticsModule module, Provider<MParticleScreenEventsTracker> mParticleScreenEventsTrackerProvider, Provider<AdobeStateTracker> adobeStateTrackerProvider, Provider<BrazeAppEventsTracker> brazeAppEventsTrackerProvider) {
    return new AppAnalyticsModule_ProvideAnalyticsBrowseEventsTracker$apptv_ctvAndroidtvProdReleaseFactory(module, mParticleScreenEventsTrackerProvider, adobeStateTrackerProvider, brazeAppEventsTrackerProvider);
  }

  public static AnalyticsBrowseEventsTracker provideAnalyticsBrowseEventsTracker$apptv_ctvAndroidtvProdRelease(AppAnalyticsModule instance, MParticleScreenEventsTracker mParticleScreenEventsTracker, AdobeStateTracker adobeStateTracker, BrazeAppEventsTracker brazeAppEventsTracker) {
    // A null from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnalyticsBrowseEventsTracker$apptv_ctvAndroidtvProdRelease(mParticleScreenEventsTracker, adobeStateTracker, brazeAppEventsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
