/*
 * Supplies an AdobeHeartbeatController to the Dagger graph through
 * AdobePlayerModule.providesAdobeHeartbeatInteractor. It takes the same two inputs as the
 * events-tracker factory: a MediaHeartbeatConfig and an AdobePlaybackAnalyticsDataProvider. Each
 * get() resolves both, calls the module and null-checks the result. Any sharing between the two
 * factories depends only on how the graph scopes these inputs.
 */
package axis.androidtv.sdk.app.player.di;

import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeHeartbeatController;

import com.adobe.primetime.va.simple.MediaHeartbeatConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdobePlayerModule_ProvidesAdobeHeartbeatInteractorFactory implements Factory<AdobeHeartbeatController> {
  private final AdobePlayerModule module;

  private final Provider<MediaHeartbeatConfig> mediaHeartbeatConfigProvider;

  /**
   * Held as a Provider, so the data provider is looked up only when a controller is requested.
   */
  private final Provider<AdobePlaybackAnalyticsDataProvider> adobePlaybackAnalyticsDataProvider;

  public AdobePlayerModule_ProvidesAdobeHeartbeatInteractorFactory(AdobePlayerModule module,
      Provider<MediaHeartbeatConfig> mediaHeartbeatConfigProvider,
      Provider<AdobePlaybackAnalyticsDataProvider> adobePlaybackAnalyticsDataProvider) {
    this.module = module;
    this.mediaHeartbeatConfigProvider = mediaHeartbeatConfigProvider;
    this.adobePlaybackAnalyticsDataProvider = adobePlaybackAnalyticsDataProvider;
  }

  @Override
  public AdobeHeartbeatController get() {
    // Both dependencies are fetched fresh from their providers on every call before the module
    // builds the controller.
    return providesAdobeHeartbeatInteractor(module, mediaHeartbeatConfigProvider.get(), adobePlaybackAnalyticsDataProvider.get());
  }

  public static AdobePlayerModule_ProvidesAdobeHeartbeatInteractorFactory create(
      AdobePlayerModule module, Provider<MediaHeartbeatConfig> mediaHeartbeatConfigProvider,
      Provider<AdobePlaybackAnalyticsDataProvider> adobePlaybackAnalyticsDataProvider) {
    return new AdobePlayerModule_ProvidesAdobeHeartbeatInteractorFactory(module, mediaHeartbeatConfigProvider, adobePlaybackAnalyticsDataProvider);
  }

  public static AdobeHeartbeatController providesAdobeHeartbeatInteractor(AdobePlayerModule instance,
      MediaHeartbeatConfig mediaHeartbeatConfig,
      AdobePlaybackAnalyticsDataProvider adobePlaybackAnalyticsDataProvider) {
    // Wraps the module call so that a null controller fails right here with this message instead
    // of later at the point of use.
    return Preconditions.checkNotNull(instance.providesAdobeHeartbeatInteractor(mediaHeartbeatConfig, adobePlaybackAnalyticsDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
