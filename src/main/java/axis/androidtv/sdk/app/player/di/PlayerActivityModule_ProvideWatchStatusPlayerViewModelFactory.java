/*
 * Builds a WatchStatusPlayerViewModel by calling provideWatchStatusPlayerViewModel on the
 * PlayerActivityModule with five dependencies: profile actions, config actions, the watch status
 * model, the player view model and playback info. The module and the five providers are fixed when
 * the factory is made. Each get() resolves every provider in parameter order and passes the values
 * to the static helper. The helper calls the module and rejects a null result, so the module
 * method must not return null.
 */
package axis.androidtv.sdk.app.player.di;

import axis.android.sdk.client.account.WatchStatusModel;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.config.ConfigActions;
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.player.viewmodel.WatchStatusPlayerViewModel;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for PlayerActivityModule.provideWatchStatusPlayerViewModel().
 */
public final class PlayerActivityModule_ProvideWatchStatusPlayerViewModelFactory implements Factory<WatchStatusPlayerViewModel> {
  /**
   * The module whose provide method does the actual construction. Apart from the providers, the
   * factory holds no state.
   */
  private final PlayerActivityModule module;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<ConfigActions> configActionsProvider;

  private final Provider<WatchStatusModel> watchStatusModelProvider;

  private final Provider<PlayerViewModel> playerViewModelProvider;

  private final Provider<PlaybackInfoModel> playbackInfoModelProvider;

  public PlayerActivityModule_ProvideWatchStatusPlayerViewModelFactory(PlayerActivityModule module, Provider<ProfileActions> profileActionsProvider, Provider<ConfigActions> configActionsProvider, Provider<WatchStatusModel> watchStatusModelProvider, Provider<PlayerViewModel> playerViewModelProvider, Provider<PlaybackInfoModel> playbackInfoModelProvider) {
    this.module = module;
    this.profileActionsProvider = profileActionsProvider;
    this.configActionsProvider = configActionsProvider;
    this.watchStatusModelProvider = watchStatusModelProvider;
    this.playerViewModelProvider = playerViewModelProvider;
    this.playbackInfoModelProvider = playbackInfoModelProvider;
  }

  /**
   * Nothing is cached here. Every call asks all five providers again, and the module runs again,
   * so any reuse of the view model has to come from the module or from the provider's scoping.
   */
  @Override
  public WatchStatusPlayerViewModel get() {
    return provideWatchStatusPlayerViewModel(module, profileActionsProvider.get(), configActionsProvider.get(), watchStatusModelProvider.get(), playerViewModelProvider.get(), playbackInfoModelProvider.get());
  }

  /**
   * Does the same as the constructor. It exists so callers can build the factory without naming
   * the constructor.
   */
  public static PlayerActivityModule_ProvideWatchStatusPlayerViewModelFactory create(PlayerActivityModule module, Provider<ProfileActions> profileActionsProvider, Provider<ConfigActions> configActionsProvider, Provider<WatchStatusModel> watchStatusModelProvider, Provider<PlayerViewModel> playerViewModelProvider, Provider<PlaybackInfoModel> playbackInfoModelProvider) {
    return new PlayerActivityModule_ProvideWatchStatusPlayerViewModelFactory(module, profileActionsProvider, configActionsProvider, watchStatusModelProvider, playerViewModelProvider, playbackInfoModelProvider);
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws a NullPointerException with the
   * message below instead of passing the null on. Otherwise the module's object is returned as it
   * is.
   */
  public static WatchStatusPlayerViewModel provideWatchStatusPlayerViewModel(PlayerActivityModule instance, ProfileActions profileActions, ConfigActions configActions, WatchStatusModel watchStatusModel, PlayerViewModel playerViewModel, PlaybackInfoModel playbackInfoModel) {
    return Preconditions.checkNotNull(instance.provideWatchStatusPlayerViewModel(profileActions, configActions, watchStatusModel, playerViewModel, playbackInfoModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
