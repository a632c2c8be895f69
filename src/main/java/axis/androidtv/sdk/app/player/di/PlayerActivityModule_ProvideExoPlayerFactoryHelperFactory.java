/*
 * Supplies an ExoPlayerFactoryHelper straight from the module's provideExoPlayerFactoryHelper. The
 * factory takes no other dependency and rejects a null result.
 */
package axis.androidtv.sdk.app.player.di;

import axis.androidtv.sdk.app.player.util.ExoPlayerFactoryHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerActivityModule_ProvideExoPlayerFactoryHelperFactory implements Factory<ExoPlayerFactoryHelper> {
	private final PlayerActivityModule module;

	public PlayerActivityModule_ProvideExoPlayerFactoryHelperFactory(PlayerActivityModule module) {
		this.module = module;
	}

	@Override
	public ExoPlayerFactoryHelper get() {
		// Calls the module again on every request and caches nothing.
		return provideExoPlayerFactoryHelper(module);
	}

	public static PlayerActivityModule_ProvideExoPlayerFactoryHelperFactory create(PlayerActivityModule module) {
		return new PlayerActivityModule_ProvideExoPlayerFactoryHelperFactory(module);
	}

	/**
	 * A null return from the module throws a NullPointerException with the fixed message.
	 */
	public static ExoPlayerFactoryHelper provideExoPlayerFactoryHelper(PlayerActivityModule instance) {
		return Preconditions.checkNotNull(instance.provideExoPlayerFactoryHelper(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
