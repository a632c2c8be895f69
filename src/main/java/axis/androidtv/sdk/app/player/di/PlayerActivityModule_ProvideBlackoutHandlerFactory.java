/*
 * Builds a BlackoutHandler by handing a PlayerAnalyticsTracker from its provider to the module's
 * provideBlackoutHandler. The factory holds only the module and that provider, and it resolves the
 * tracker on every get().
 */
package axis.androidtv.sdk.app.player.di;

import axis.androidtv.sdk.app.analytics.PlayerAnalyticsTracker;
import axis.androidtv.sdk.app.player.blackout.BlackoutHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerActivityModule_ProvideBlackoutHandlerFactory implements Factory<BlackoutHandler> {
	private final PlayerActivityModule module;

	/**
	 * A Provider rather than a tracker instance, so the tracker is resolved only when a handler is
	 * actually requested, not when the factory is built.
	 */
	private final Provider<PlayerAnalyticsTracker> playerAnalyticsTrackerProvider;

	public PlayerActivityModule_ProvideBlackoutHandlerFactory(PlayerActivityModule module, Provider<PlayerAnalyticsTracker> playerAnalyticsTrackerProvider) {
		this.module = module;
		this.playerAnalyticsTrackerProvider = playerAnalyticsTrackerProvider;
	}

	@Override
	public BlackoutHandler get() {
		// One request makes one provider lookup followed by one module call. Any reuse of the
		// handler or tracker comes from outside this class.
		return provideBlackoutHandler(module, playerAnalyticsTrackerProvider.get());
	}

	public static PlayerActivityModule_ProvideBlackoutHandlerFactory create(PlayerActivityModule module,
			Provider<PlayerAnalyticsTracker> playerAnalyticsTrackerProvider) {
		return new PlayerActivityModule_ProvideBlackoutHandlerFactory(module, playerAnalyticsTrackerProvider);
	}

	/**
	 * Throws a NullPointerException with the fixed message if the module returns null, so a
	 * missing handler shows up at injection time.
	 */
	public static BlackoutHandler provideBlackoutHandler(PlayerActivityModule instance, PlayerAnalyticsTracker playerAnalyticsTracker) {
		return Preconditions.checkNotNull(instance.provideBlackoutHandler(playerAnalyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
	}
}
