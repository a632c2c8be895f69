/*
 * Builds a TrackSelectionModel by passing an AppResourceProvider and a PlaybackInfoModel, each
 * from its own Provider, to the module's provideTrackSelectionModel. Both are resolved anew on
 * each get(), and the static helper rejects a null model.
 */
package axis.androidtv.sdk.app.player.di;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel;
import axis.androidtv.sdk.app.player.model.TrackSelectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerActivityModule_ProvideTrackSelectionModelFactory implements Factory<TrackSelectionModel> {
	private final PlayerActivityModule module;

	private final Provider<AppResourceProvider> appResourceProvider;

	private final Provider<PlaybackInfoModel> playbackInfoModelProvider;

	/**
	 * Only stores the module and the two providers, without resolving either.
	 */
	public PlayerActivityModule_ProvideTrackSelectionModelFactory(PlayerActivityModule module, Provider<AppResourceProvider> appResourceProvider,
			Provider<PlaybackInfoModel> playbackInfoModelProvider) {
		this.module = module;
		this.appResourceProvider = appResourceProvider;
		this.playbackInfoModelProvider = playbackInfoModelProvider;
	}

	@Override
	public TrackSelectionModel get() {
		// AppResourceProvider is fetched before PlaybackInfoModel. If the first lookup throws, the
		// second is never made.
		return provideTrackSelectionModel(module, appResourceProvider.get(), playbackInfoModelProvider.get());
	}

	public static PlayerActivityModule_ProvideTrackSelectionModelFactory create(PlayerActivityModule module,
			Provider<AppResourceProvider> appResourceProvider, Provider<PlaybackInfoModel> playbackInfoModelProvider) {
		return new PlayerActivityModule_ProvideTrackSelectionModelFactory(module, appResourceProvider, playbackInfoModelProvider);
	}

	public static TrackSelectionModel provideTrackSelectionModel(PlayerActivityModule instance, AppResourceProvider appResourceProvider,
			PlaybackInfoModel playbackInfoModel) {
		// A null model from the module throws with the fixed message, so a missing
		// TrackSelectionModel fails here, at injection, not at first use.
		return Preconditions.checkNotNull(instance.provideTrackSelectionModel(appResourceProvider, playbackInfoModel),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
