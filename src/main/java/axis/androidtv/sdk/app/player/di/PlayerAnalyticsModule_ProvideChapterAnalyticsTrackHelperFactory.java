/*
 * Produces the ChapterAnalyticsTrackHelper by calling the PlayerAnalyticsModule with four inputs:
 * the Adobe playback events tracker, the mParticle media events tracker, the Adobe playback
 * analytics data provider and the general PlaybackAnalyticsDataProvider. The factory stores the
 * module and one provider per input. get() resolves all four providers and calls the static
 * helper, which calls the module and checks that the result is not null. Code that already holds
 * the four values can call the static helper directly.
 */
package axis.androidtv.sdk.app.player.di;

import axis.androidtv.sdk.app.analytics.ChapterAnalyticsTrackHelper;
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackEventsTracker;
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleMediaEventsTracker;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for PlayerAnalyticsModule.provideChapterAnalyticsTrackHelper().
 */
public final class PlayerAnalyticsModule_ProvideChapterAnalyticsTrackHelperFactory implements Factory<ChapterAnalyticsTrackHelper> {
  /**
   * The only object that builds the helper. This class just gathers the arguments for it.
   */
  private final PlayerAnalyticsModule module;

  private final Provider<AdobePlaybackEventsTracker> adobePlaybackEventsTrackerProvider;

  private final Provider<MParticleMediaEventsTracker> mParticleMediaEventsTrackerProvider;

  private final Provider<AdobePlaybackAnalyticsDataProvider> adobePlaybackAnalyticsDataProviderProvider;

  /**
   * Provides the same PlaybackAnalyticsDataProvider type that
   * PlayerAnalyticsModule_ProvidePlaybackAnalyticsDataProviderFactory produces. Whether both get
   * the same instance depends on how that binding is scoped.
   */
  private final Provider<PlaybackAnalyticsDataProvider> playbackAnalyticsDataProviderProvider;

  public PlayerAnalyticsModule_ProvideChapterAnalyticsTrackHelperFactory(PlayerAnalyticsModule module, Provider<AdobePlaybackEventsTracker> adobePlaybackEventsTrackerProvider, Provider<MParticleMediaEventsTracker> mParticleMediaEventsTrackerProvider, Provider<AdobePlaybackAnalyticsDataProvider> adobePlaybackAnalyticsDataProviderProvider, Provider<PlaybackAnalyticsDataProvider> playbackAnalyticsDataProviderProvider) {
    this.module = module;
    this.adobePlaybackEventsTrackerProvider = adobePlaybackEventsTrackerProvider;
    this.mParticleMediaEventsTrackerProvider = mParticleMediaEventsTrackerProvider;
    this.adobePlaybackAnalyticsDataProviderProvider = adobePlaybackAnalyticsDataProviderProvider;
    this.playbackAnalyticsDataProviderProvider = playbackAnalyticsDataProviderProvider;
  }

  /**
   * Providers are resolved from left to right in the module method's parameter order: Adobe
   * tracker, mParticle tracker, Adobe data, then playback data. If one throws, the ones after it
   * are never asked.
   */
  @Override
  public ChapterAnalyticsTrackHelper get() {
    return provideChapterAnalyticsTrackHelper(module, adobePlaybackEventsTrackerProvider.get(), mParticleMediaEventsTrackerProvider.get(), adobePlaybackAnalyticsDataProviderProvider.get(), playbackAnalyticsDataProviderProvider.get());
  }

  /**
   * Same as calling the constructor with these arguments in this order.
   */
  public static PlayerAnalyticsModule_ProvideChapterAnalyticsTrackHelperFactory create(PlayerAnalyticsModule module, Provider<AdobePlaybackEventsTracker> adobePlaybackEventsTrackerProvider, Provider<MParticleMediaEventsTracker> mParticleMediaEventsTrackerProvider, Provider<AdobePlaybackAnalyticsDataProvider> adobePlaybackAnalyticsDataProviderProvider, Provider<PlaybackAnalyticsDataProvider> playbackAnalyticsDataProviderProvider) {
    return new PlayerAnalyticsModule_ProvideChapterAnalyticsTrackHelperFactory(module, adobePlaybackEventsTrackerProvider, mParticleMediaEventsTrackerProvider, adobePlaybackAnalyticsDataProviderProvider, playbackAnalyticsDataProviderProvider);
  }

  /**
   * A null result from the module throws a NullPointerException with the message below. Otherwise
   * the helper is returned untouched.
   */
  public static ChapterAnalyticsTrackHelper provideChapterAnalyticsTrackHelper(PlayerAnalyticsModule instance, AdobePlaybackEventsTracker adobePlaybackEventsTracker, MParticleMediaEventsTracker mParticleMediaEventsTracker, AdobePlaybackAnalyticsDataProvider adobePlaybackAnalyticsDataProvider, PlaybackAnalyticsDataProvider playbackAnalyticsDataProvider) {
    return Preconditions.checkNotNull(instance.provideChapterAnalyticsTrackHelper(adobePlaybackEventsTracker, mParticleMediaEventsTracker, adobePlaybackAnalyticsDataProvider, playbackAnalyticsDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
