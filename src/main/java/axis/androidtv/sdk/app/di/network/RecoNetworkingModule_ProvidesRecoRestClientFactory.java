/*
 * Builds the RecoRestClient from a BaseUrlProvider and a TokenProvider, which are the
 * recommendation base URL and token bindings. get() resolves both providers on every call, in that
 * order, and passes them to the module through the static helper, which refuses a null client.
 * Results are not cached here.
 */
package axis.androidtv.sdk.app.di.network;

import axis.android.sdk.common.codegen.BaseUrlProvider;
import axis.android.sdk.common.codegen.TokenProvider;
import axis.androidtv.sdk.reco.services.network.RecoRestClient;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for RecoNetworkingModule.providesRecoRestClient().
 */
public final class RecoNetworkingModule_ProvidesRecoRestClientFactory implements Factory<RecoRestClient> {
  private final RecoNetworkingModule module;

  /**
   * Supplies the base URL the client will target.
   */
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * Supplies the token source for the client.
   */
  private final Provider<TokenProvider> tokenProviderProvider;

  public RecoNetworkingModule_ProvidesRecoRestClientFactory(RecoNetworkingModule module, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<TokenProvider> tokenProviderProvider) {
    this.module = module;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public RecoRestClient get() {
    // The base URL is resolved before the token provider, and both are resolved anew on each call.
    return providesRecoRestClient(module, baseUrlProviderProvider.get(), tokenProviderProvider.get());
  }

  public static RecoNetworkingModule_ProvidesRecoRestClientFactory create(RecoNetworkingModule module, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<TokenProvider> tokenProviderProvider) {
    return new RecoNetworkingModule_ProvidesRecoRestClientFactory(module, baseUrlProviderProvider, tokenProviderProvider);
  }

  public static RecoRestClient providesRecoRestClient(RecoNetworkingModule instance, BaseUrlProvider baseUrlProvider, TokenProvider tokenProvider) {
    // A null client from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesRecoRestClient(baseUrlProvider, tokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
