/*
 * Builds the UmRestClient that the account, subscription and billing action factories in this
 * package take through their Providers, combining a BaseUrlProvider and a TokenProvider fetched
 * from their own Providers. The module's providesUmRestClient does the construction; this class
 * only resolves the inputs and rejects a null result.
 */
package axis.androidtv.sdk.app.di.network;

import axis.android.sdk.common.codegen.BaseUrlProvider;
import axis.android.sdk.common.codegen.TokenProvider;
import axis.androidtv.sdk.um.services.client.network.UmRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UmNetworkingModule_ProvidesUmRestClientFactory implements Factory<UmRestClient> {
    private final UmNetworkingModule module;

    private final Provider<BaseUrlProvider> baseUrlProvider;

    private final Provider<TokenProvider> tokenProvider;

    public UmNetworkingModule_ProvidesUmRestClientFactory(UmNetworkingModule module, Provider<BaseUrlProvider> baseUrlProvider, Provider<TokenProvider> tokenProvider) {
        this.module = module;
        this.baseUrlProvider = baseUrlProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public UmRestClient get() {
        // The base URL provider is resolved before the token provider; each get call resolves both
        // again and invokes the module, so no instance is reused here.
        return providesUmRestClient(module, baseUrlProvider.get(), tokenProvider.get());
    }

    public static UmNetworkingModule_ProvidesUmRestClientFactory create(UmNetworkingModule module, Provider<BaseUrlProvider> baseUrlProvider, Provider<TokenProvider> tokenProvider) {
        return new UmNetworkingModule_ProvidesUmRestClientFactory(module, baseUrlProvider, tokenProvider);
    }

    public static UmRestClient providesUmRestClient(UmNetworkingModule instance, BaseUrlProvider baseUrlProvider, TokenProvider tokenProvider) {
        // Null is rejected with this message.
        return Preconditions.checkNotNull(instance.providesUmRestClient(baseUrlProvider, tokenProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
