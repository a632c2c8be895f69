/*
 * Supplies the PlaybackAnalyticsDataProvider by passing six values to the PlayerAnalyticsModule:
 * account actions, the PlayerViewModel, the CapiPlayerViewModel, the ChannelViewModel, playback
 * info and the mParticle data provider. The module and the six providers are set at construction.
 * get() pulls one value from each and calls the static helper, which runs the module method and
 * throws if it returns null. The type built here is itself an input to the chapter analytics
 * helper factory and the player analytics tracker factory.
 */
package axis.androidtv.sdk.app.player.di;

import axis.android.sdk.client.account.AccountActions;
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleDataProvider;
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel;
import axis.androidtv.sdk.app.player.viewmodel.CapiPlayerViewModel;
import axis.androidtv.sdk.app.player.viewmodel.ChannelViewModel;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for PlayerAnalyticsModule.providePlaybackAnalyticsDataProvider().
 */
public final class PlayerAnalyticsModule_ProvidePlaybackAnalyticsDataProviderFactory implements Factory<PlaybackAnalyticsDataProvider> {
  /**
   * Holds the module whose providePlaybackAnalyticsDataProvider does the construction.
   */
  private final PlayerAnalyticsModule module;

  private final Provider<AccountActions> accountActionsProvider;

  /**
   * Three separate view model providers feed the same call. Each is resolved on its own, so
   * whether they share state depends on their bindings.
   */
  private final Provider<PlayerViewModel> playerViewModelProvider;

  private final Provider<CapiPlayerViewModel> capiPlayerViewModelProvider;

  private final Provider<ChannelViewModel> channelViewModelProvider;

  private final Provider<PlaybackInfoModel> playbackInfoModelProvider;

  private final Provider<MParticleDataProvider> mParticleDataProviderProvider;

  public PlayerAnalyticsModule_ProvidePlaybackAnalyticsDataProviderFactory(PlayerAnalyticsModule module, Provider<AccountActions> accountActionsProvider, Provider<PlayerViewModel> playerViewModelProvider, Provider<CapiPlayerViewModel> capiPlayerViewModelProvider, Provider<ChannelViewModel> channelViewModelProvider, Provider<PlaybackInfoModel> playbackInfoModelProvider, Provider<MParticleDataProvider> mParticleDataProviderProvider) {
    this.module = module;
    this.accountActionsProvider = accountActionsProvider;
    this.playerViewModelProvider = playerViewModelProvider;
    this.capiPlayerViewModelProvider = capiPlayerViewModelProvider;
    this.channelViewModelProvider = channelViewModelProvider;
    this.playbackInfoModelProvider = playbackInfoModelProvider;
    this.mParticleDataProviderProvider = mParticleDataProviderProvider;
  }

  /**
   * Every call resolves all six providers in parameter order and builds a new result through the
   * module. If one provider throws, the ones after it are not asked.
   */
  @Override
  public PlaybackAnalyticsDataProvider get() {
    return providePlaybackAnalyticsDataProvider(module, accountActionsProvider.get(), playerViewModelProvider.get(), capiPlayerViewModelProvider.get(), channelViewModelProvider.get(), playbackInfoModelProvider.get(), mParticleDataProviderProvider.get());
  }

  /**
   * Equivalent to the constructor. The arguments must come in the same order as the module
   * method's parameters.
   */
  public static PlayerAnalyticsModule_ProvidePlaybackAnalyticsDataProviderFactory create(PlayerAnalyticsModule module, Provider<AccountActions> accountActionsProvider, Provider<PlayerViewModel> playerViewModelProvider, Provider<CapiPlayerViewModel> capiPlayerViewModelProvider, Provider<ChannelViewModel> channelViewModelProvider, Provider<PlaybackInfoModel> playbackInfoModelProvider, Provider<MParticleDataProvider> mParticleDataProviderProvider) {
    return new PlayerAnalyticsModule_ProvidePlaybackAnalyticsDataProviderFactory(module, accountActionsProvider, playerViewModelProvider, capiPlayerViewModelProvider, channelViewModelProvider, playbackInfoModelProvider, mParticleDataProviderProvider);
  }

  /**
   * The six values go to the module unchanged. A null return is turned into a NullPointerException
   * carrying the message below.
   */
  public static PlaybackAnalyticsDataProvider providePlaybackAnalyticsDataProvider(PlayerAnalyticsModule instance, AccountActions accountActions, PlayerViewModel playerViewModel, CapiPlayerViewModel capiPlayerViewModel, ChannelViewModel channelViewModel, PlaybackInfoModel playbackInfoModel, MParticleDataProvider mParticleDataProvider) {
    return Preconditions.checkNotNull(instance.providePlaybackAnalyticsDataProvider(accountActions, playerViewModel, capiPlayerViewModel, channelViewModel, playbackInfoModel, mParticleDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
