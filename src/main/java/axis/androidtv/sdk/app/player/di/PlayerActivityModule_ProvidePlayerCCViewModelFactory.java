/*
 * Supplies a PlayerCCViewModel from the module's providePlayerCCViewModel, which takes no
 * arguments. A null result is rejected.
 */
package axis.androidtv.sdk.app.player.di;

import axis.androidtv.sdk.app.player.viewmodel.PlayerCCViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerActivityModule_ProvidePlayerCCViewModelFactory implements Factory<PlayerCCViewModel> {
	private final PlayerActivityModule module;

	public PlayerActivityModule_ProvidePlayerCCViewModelFactory(PlayerActivityModule module) {
		this.module = module;
	}

	@Override
	public PlayerCCViewModel get() {
		// Each request goes back to the module. Nothing is stored here besides the module
		// reference.
		return providePlayerCCViewModel(module);
	}

	public static PlayerActivityModule_ProvidePlayerCCViewModelFactory create(PlayerActivityModule module) {
		return new PlayerActivityModule_ProvidePlayerCCViewModelFactory(module);
	}

	/**
	 * Throws a NullPointerException with the fixed message when the module returns null.
	 */
	public static PlayerCCViewModel providePlayerCCViewModel(PlayerActivityModule instance) {
		return Preconditions.checkNotNull(instance.providePlayerCCViewModel(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
