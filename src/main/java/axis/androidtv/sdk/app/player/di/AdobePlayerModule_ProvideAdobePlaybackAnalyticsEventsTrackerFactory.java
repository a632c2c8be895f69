/*
 * Supplies the AdobePlaybackEventsTracker binding. On each get() it resolves a
 * MediaHeartbeatConfig and an AdobePlaybackAnalyticsDataProvider from their providers. It then
 * passes both to AdobePlayerModule.provideAdobePlaybackAnalyticsEventsTracker and rejects a null
 * result. The config and the data provider come from the sibling factories in this package when
 * the graph wires them so.
 */
package axis.androidtv.sdk.app.player.di;

import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackEventsTracker;

import com.adobe.primetime.va.simple.MediaHeartbeatConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdobePlayerModule_ProvideAdobePlaybackAnalyticsEventsTrackerFactory implements Factory<AdobePlaybackEventsTracker> {
  private final AdobePlayerModule module;

  private final Provider<MediaHeartbeatConfig> mediaHeartbeatConfigProvider;

  /**
   * The field is named like a data provider, but it holds a Provider, so a value is fetched only
   * when get() runs.
   */
  private final Provider<AdobePlaybackAnalyticsDataProvider> adobePlaybackAnalyticsDataProvider;

  public AdobePlayerModule_ProvideAdobePlaybackAnalyticsEventsTrackerFactory(AdobePlayerModule module,
      Provider<MediaHeartbeatConfig> mediaHeartbeatConfigProvider,
      Provider<AdobePlaybackAnalyticsDataProvider> adobePlaybackAnalyticsDataProvider) {
    this.module = module;
    this.mediaHeartbeatConfigProvider = mediaHeartbeatConfigProvider;
    this.adobePlaybackAnalyticsDataProvider = adobePlaybackAnalyticsDataProvider;
  }

  @Override
  public AdobePlaybackEventsTracker get() {
    // The config is resolved before the data provider. A failure in either provider stops the call
    // before the module method runs.
    return provideAdobePlaybackAnalyticsEventsTracker(module, mediaHeartbeatConfigProvider.get(), adobePlaybackAnalyticsDataProvider.get());
  }

  public static AdobePlayerModule_ProvideAdobePlaybackAnalyticsEventsTrackerFactory create(
      AdobePlayerModule module, Provider<MediaHeartbeatConfig> mediaHeartbeatConfigProvider,
      Provider<AdobePlaybackAnalyticsDataProvider> adobePlaybackAnalyticsDataProvider) {
    return new AdobePlayerModule_ProvideAdobePlaybackAnalyticsEventsTrackerFactory(module, mediaHeartbeatConfigProvider, adobePlaybackAnalyticsDataProvider);
  }

  public static AdobePlaybackEventsTracker provideAdobePlaybackAnalyticsEventsTracker(
      AdobePlayerModule instance, MediaHeartbeatConfig mediaHeartbeatConfig,
      AdobePlaybackAnalyticsDataProvider adobePlaybackAnalyticsDataProvider) {
    // A null from the module becomes a NullPointerException carrying this message rather than an
    // injected null tracker.
    return Preconditions.checkNotNull(instance.provideAdobePlaybackAnalyticsEventsTracker(mediaHeartbeatConfig, adobePlaybackAnalyticsDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
