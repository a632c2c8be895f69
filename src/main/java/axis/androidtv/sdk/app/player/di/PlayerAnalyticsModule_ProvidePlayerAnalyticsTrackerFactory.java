/*
 * Assembles the PlayerAnalyticsTracker by handing six collaborators to the PlayerAnalyticsModule.
 * Two of them are data sources: the Adobe playback analytics data and the general playback
 * analytics data provider. The other four are event sinks: the New Relic QoS tracker and the
 * Adobe, Braze and mParticle playback event trackers. The factory keeps the module and one
 * provider per collaborator. get() resolves them in parameter order and passes them to the static
 * helper, which calls the module and refuses a null result. The Braze tracker type here is the
 * same one injected into VODPlayerFragment, and the playback data provider is the one built by the
 * PlaybackAnalyticsDataProvider factory.
 */
package axis.androidtv.sdk.app.player.di;

import axis.androidtv.sdk.app.analytics.PlayerAnalyticsTracker;
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackEventsTracker;
import axis.androidtv.sdk.app.analytics.braze.BrazePlaybackEventsTracker;
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleMediaEventsTracker;
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicQosTracker;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for PlayerAnalyticsModule.providePlayerAnalyticsTracker().
 */
public final class PlayerAnalyticsModule_ProvidePlayerAnalyticsTrackerFactory implements Factory<PlayerAnalyticsTracker> {
  /**
   * The module that actually creates the tracker. Apart from the providers, this factory has no
   * other state.
   */
  private final PlayerAnalyticsModule module;

  private final Provider<AdobePlaybackAnalyticsDataProvider> adobePlaybackAnalyticsDataProviderProvider;

  private final Provider<PlaybackAnalyticsDataProvider> playbackAnalyticsDataProviderProvider;

  private final Provider<NewRelicQosTracker> newRelicQosTrackerProvider;

  private final Provider<AdobePlaybackEventsTracker> adobePlaybackEventsTrackerProvider;

  /**
   * The field name says brazeAnalyticsTracker but its type is a provider of
   * BrazePlaybackEventsTracker. It is passed in the brazeAnalyticsTracker parameter position of
   * the module method.
   */
  private final Provider<BrazePlaybackEventsTracker> brazeAnalyticsTrackerProvider;

  private final Provider<MParticleMediaEventsTracker> mParticleMediaEventsTrackerProvider;

  public PlayerAnalyticsModule_ProvidePlayerAnalyticsTrackerFactory(PlayerAnalyticsModule module, Provider<AdobePlaybackAnalyticsDataProvider> adobePlaybackAnalyticsDataProviderProvider, Provider<PlaybackAnalyticsDataProvider> playbackAnalyticsDataProviderProvider, Provider<NewRelicQosTracker> newRelicQosTrackerProvider, Provider<AdobePlaybackEventsTracker> adobePlaybackEventsTrackerProvider, Provider<BrazePlaybackEventsTracker> brazeAnalyticsTrackerProvider, Provider<MParticleMediaEventsTracker> mParticleMediaEventsTrackerProvider) {
    this.module = module;
    this.adobePlaybackAnalyticsDataProviderProvider = adobePlaybackAnalyticsDataProviderProvider;
    this.playbackAnalyticsDataProviderProvider = playbackAnalyticsDataProviderProvider;
    this.newRelicQosTrackerProvider = newRelicQosTrackerProvider;
    this.adobePlaybackEventsTrackerProvider = adobePlaybackEventsTrackerProvider;
    this.brazeAnalyticsTrackerProvider = brazeAnalyticsTrackerProvider;
    this.mParticleMediaEventsTrackerProvider = mParticleMediaEventsTrackerProvider;
  }

  /**
   * No caching: each call asks all six providers again and builds a new tracker through the
   * module. A provider that throws stops resolution before the later ones.
   */
  @Override
  public PlayerAnalyticsTracker get() {
    return providePlayerAnalyticsTracker(module, adobePlaybackAnalyticsDataProviderProvider.get(), playbackAnalyticsDataProviderProvider.get(), newRelicQosTrackerProvider.get(), adobePlaybackEventsTrackerProvider.get(), brazeAnalyticsTrackerProvider.get(), mParticleMediaEventsTrackerProvider.get());
  }

  /**
   * Same as the constructor. The argument order must match the module method, with the Adobe data
   * provider first and the mParticle tracker last.
   */
  public static PlayerAnalyticsModule_ProvidePlayerAnalyticsTrackerFactory create(PlayerAnalyticsModule module, Provider<AdobePlaybackAnalyticsDataProvider> adobePlaybackAnalyticsDataProviderProvider, Provider<PlaybackAnalyticsDataProvider> playbackAnalyticsDataProviderProvider, Provider<NewRelicQosTracker> newRelicQosTrackerProvider, Provider<AdobePlaybackEventsTracker> adobePlaybackEventsTrackerProvider, Provider<BrazePlaybackEventsTracker> brazeAnalyticsTrackerProvider, Provider<MParticleMediaEventsTracker> mParticleMediaEventsTrackerProvider) {
    return new PlayerAnalyticsModule_ProvidePlayerAnalyticsTrackerFactory(module, adobePlaybackAnalyticsDataProviderProvider, playbackAnalyticsDataProviderProvider, newRelicQosTrackerProvider, adobePlaybackEventsTrackerProvider, brazeAnalyticsTrackerProvider, mParticleMediaEventsTrackerProvider);
  }

  /**
   * Calls the module with the six values in the same order. A null result throws a
   * NullPointerException with the message below; otherwise the module's tracker is returned.
   */
  public static PlayerAnalyticsTracker providePlayerAnalyticsTracker(PlayerAnalyticsModule instance, AdobePlaybackAnalyticsDataProvider adobePlaybackAnalyticsDataProvider, PlaybackAnalyticsDataProvider playbackAnalyticsDataProvider, NewRelicQosTracker newRelicQosTracker, AdobePlaybackEventsTracker adobePlaybackEventsTracker, BrazePlaybackEventsTracker brazeAnalyticsTracker, MParticleMediaEventsTracker mParticleMediaEventsTracker) {
    return Preconditions.checkNotNull(instance.providePlayerAnalyticsTracker(adobePlaybackAnalyticsDataProvider, playbackAnalyticsDataProvider, newRelicQosTracker, adobePlaybackEventsTracker, brazeAnalyticsTracker, mParticleMediaEventsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
