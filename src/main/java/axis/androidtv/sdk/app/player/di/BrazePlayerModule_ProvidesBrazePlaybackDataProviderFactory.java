/*
 * Builds the Braze-specific BrazePlaybackDataProvider from the shared
 * PlaybackAnalyticsDataProvider. Each get() resolves that one dependency, passes it to
 * BrazePlayerModule and null-checks what comes back. Its output feeds the Braze tracker factory.
 */
package axis.androidtv.sdk.app.player.di;

import axis.androidtv.sdk.app.analytics.braze.BrazePlaybackDataProvider;
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrazePlayerModule_ProvidesBrazePlaybackDataProviderFactory implements Factory<BrazePlaybackDataProvider> {
  private final BrazePlayerModule module;

  /**
   * This is the same PlaybackAnalyticsDataProvider type that the Adobe data provider factory
   * consumes.
   */
  private final Provider<PlaybackAnalyticsDataProvider> playbackDataProvider;

  public BrazePlayerModule_ProvidesBrazePlaybackDataProviderFactory(BrazePlayerModule module,
      Provider<PlaybackAnalyticsDataProvider> playbackDataProvider) {
    this.module = module;
    this.playbackDataProvider = playbackDataProvider;
  }

  @Override
  public BrazePlaybackDataProvider get() {
    // The playback data provider is fetched on every call, and the module method runs each time.
    return providesBrazePlaybackDataProvider(module, playbackDataProvider.get());
  }

  public static BrazePlayerModule_ProvidesBrazePlaybackDataProviderFactory create(
      BrazePlayerModule module, Provider<PlaybackAnalyticsDataProvider> playbackDataProvider) {
    return new BrazePlayerModule_ProvidesBrazePlaybackDataProviderFactory(module, playbackDataProvider);
  }

  public static BrazePlaybackDataProvider providesBrazePlaybackDataProvider(
      BrazePlayerModule instance, PlaybackAnalyticsDataProvider playbackDataProvider) {
    // Throws a NullPointerException with this message if the module returns null, so the Braze
    // tracker never receives a null data provider from this binding.
    return Preconditions.checkNotNull(instance.providesBrazePlaybackDataProvider(playbackDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
