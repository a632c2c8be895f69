/*
 * Produces a PlaybackInfoModel from the module's providePlaybackInfo, given ConfigActions from a
 * provider. Several other factories in this package take a PlaybackInfoModel provider as input.
 */
package axis.androidtv.sdk.app.player.di;

import axis.android.sdk.client.config.ConfigActions;
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerActivityModule_ProvidePlaybackInfoFactory implements Factory<PlaybackInfoModel> {
	private final PlayerActivityModule module;

	private final Provider<ConfigActions> configActionsProvider;

	public PlayerActivityModule_ProvidePlaybackInfoFactory(PlayerActivityModule module, Provider<ConfigActions> configActionsProvider) {
		this.module = module;
		this.configActionsProvider = configActionsProvider;
	}

	@Override
	public PlaybackInfoModel get() {
		// Resolves ConfigActions on each call. This factory itself hands out a new module result
		// per call, so any sharing has to come from outside it.
		return providePlaybackInfo(module, configActionsProvider.get());
	}

	public static PlayerActivityModule_ProvidePlaybackInfoFactory create(PlayerActivityModule module, Provider<ConfigActions> configActionsProvider) {
		return new PlayerActivityModule_ProvidePlaybackInfoFactory(module, configActionsProvider);
	}

	/**
	 * Guards against a null model with a NullPointerException carrying the fixed message.
	 */
	public static PlaybackInfoModel providePlaybackInfo(PlayerActivityModule instance, ConfigActions configActions) {
		return Preconditions.checkNotNull(instance.providePlaybackInfo(configActions), "Cannot return null from a non-@Nullable @Provides method");
	}
}
