/*
 * Supplies an AdobePlaybackAnalyticsDataProvider to the Dagger graph. It gathers an account
 * interactor, a general playback data provider and config actions from their providers, then hands
 * them to AdobePlayerModule, which builds the object. The static helper wraps that module call in
 * a null check, so both get() and direct callers get the same guarantee.
 */
package axis.androidtv.sdk.app.player.di;

import axis.android.sdk.client.config.ConfigActions;
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.interactor.AccountInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdobePlayerModule_ProvideAdobePlaybackAnalyticsDataProviderFactory implements Factory<AdobePlaybackAnalyticsDataProvider> {
  /**
   * The module does the construction; this factory only collects and passes along its arguments.
   */
  private final AdobePlayerModule module;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<PlaybackAnalyticsDataProvider> playbackDataProvider;

  private final Provider<ConfigActions> configActionsProvider;

  public AdobePlayerModule_ProvideAdobePlaybackAnalyticsDataProviderFactory(AdobePlayerModule module,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<PlaybackAnalyticsDataProvider> playbackDataProvider,
      Provider<ConfigActions> configActionsProvider) {
    this.module = module;
    this.accountInteractorProvider = accountInteractorProvider;
    this.playbackDataProvider = playbackDataProvider;
    this.configActionsProvider = configActionsProvider;
  }

  @Override
  public AdobePlaybackAnalyticsDataProvider get() {
    // The three providers are resolved in argument order on every call. Nothing is cached here, so
    // each get() runs the module method again unless the graph scopes this binding.
    return provideAdobePlaybackAnalyticsDataProvider(module, accountInteractorProvider.get(), playbackDataProvider.get(), configActionsProvider.get());
  }

  public static AdobePlayerModule_ProvideAdobePlaybackAnalyticsDataProviderFactory create(
      AdobePlayerModule module, Provider<AccountInteractor> accountInteractorProvider,
      Provider<PlaybackAnalyticsDataProvider> playbackDataProvider,
      Provider<ConfigActions> configActionsProvider) {
    // create is the static entry point and builds exactly what the constructor builds.
    return new AdobePlayerModule_ProvideAdobePlaybackAnalyticsDataProviderFactory(module, accountInteractorProvider, playbackDataProvider, configActionsProvider);
  }

  public static AdobePlaybackAnalyticsDataProvider provideAdobePlaybackAnalyticsDataProvider(
      AdobePlayerModule instance, AccountInteractor accountInteractor,
      PlaybackAnalyticsDataProvider playbackDataProvider, ConfigActions configActions) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so a null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideAdobePlaybackAnalyticsDataProvider(accountInteractor, playbackDataProvider, configActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
