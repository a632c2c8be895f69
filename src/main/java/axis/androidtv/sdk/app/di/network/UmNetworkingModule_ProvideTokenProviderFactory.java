/*
 * Builds a TokenProvider for injection: get fetches a TokenDataProvider from its Provider and
 * passes it, with the held module, to the module's provideTokenProvider method.
 */
package axis.androidtv.sdk.app.di.network;

import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.android.sdk.common.codegen.TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UmNetworkingModule_ProvideTokenProviderFactory implements Factory<TokenProvider> {
    private final UmNetworkingModule module;

    private final Provider<TokenDataProvider> tokenDataProvider;

    public UmNetworkingModule_ProvideTokenProviderFactory(UmNetworkingModule module, Provider<TokenDataProvider> tokenDataProvider) {
        this.module = module;
        this.tokenDataProvider = tokenDataProvider;
    }

    @Override
    public TokenProvider get() {
        // The data provider is fetched on each call and nothing is cached in this class, so every
        // get runs the module method again.
        return provideTokenProvider(module, tokenDataProvider.get());
    }

    public static UmNetworkingModule_ProvideTokenProviderFactory create(UmNetworkingModule module, Provider<TokenDataProvider> tokenDataProvider) {
        return new UmNetworkingModule_ProvideTokenProviderFactory(module, tokenDataProvider);
    }

    public static TokenProvider provideTokenProvider(UmNetworkingModule instance, TokenDataProvider tokenDataProvider) {
        // A null result from the module throws with this message rather than being injected.
        return Preconditions.checkNotNull(instance.provideTokenProvider(tokenDataProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
