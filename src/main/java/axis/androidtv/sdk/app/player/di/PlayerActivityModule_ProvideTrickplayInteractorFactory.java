/*
 * Supplies a TrickplayInteractor by handing an OkHttpClient from a provider to the module's
 * provideTrickplayInteractor. The resulting interactor is in turn an input of the
 * CapiPlayerViewModel factory.
 */
package axis.androidtv.sdk.app.player.di;

import axis.androidtv.sdk.app.player.trickplay.TrickplayInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PlayerActivityModule_ProvideTrickplayInteractorFactory implements Factory<TrickplayInteractor> {
	private final PlayerActivityModule module;

	/**
	 * The client type matches what the player OkHttpClient factory supplies, but which client gets
	 * injected depends on the binding chosen outside this class.
	 */
	private final Provider<OkHttpClient> okHttpClientProvider;

	public PlayerActivityModule_ProvideTrickplayInteractorFactory(PlayerActivityModule module, Provider<OkHttpClient> okHttpClientProvider) {
		this.module = module;
		this.okHttpClientProvider = okHttpClientProvider;
	}

	@Override
	public TrickplayInteractor get() {
		// Resolves the client and calls the module on every request. No interactor is kept between
		// calls.
		return provideTrickplayInteractor(module, okHttpClientProvider.get());
	}

	public static PlayerActivityModule_ProvideTrickplayInteractorFactory create(PlayerActivityModule module, Provider<OkHttpClient> okHttpClientProvider) {
		return new PlayerActivityModule_ProvideTrickplayInteractorFactory(module, okHttpClientProvider);
	}

	/**
	 * A null interactor throws a NullPointerException with the fixed message.
	 */
	public static TrickplayInteractor provideTrickplayInteractor(PlayerActivityModule instance, OkHttpClient okHttpClient) {
		return Preconditions.checkNotNull(instance.provideTrickplayInteractor(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
	}
}
