package axis.androidtv.sdk.app.di.network;

import axis.android.sdk.common.codegen.BaseUrlProvider;
import axis.android.sdk.common.codegen.TokenProvider;
import axis.androidtv.sdk.reco.services.network.RecoRestClient;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for RecoNetworkingModule.providesUmRestClient().
 */
public final class RecoNetworkingModule_ProvidesUmRestClientFactory implements Factory<RecoRestClient> {
  private final RecoNetworkingModule module;

  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  private final Provider<TokenProvider> tokenProviderProvider;

  public RecoNetworkingModule_ProvidesUmRestClientFactory(RecoNetworkingModule module, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<TokenProvider> tokenProviderProvider) {
    this.module = module;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public RecoRestClient get() {
    return providesUmRestClient(module, baseUrlProviderProvider.get(), tokenProviderProvider.get());
  }

  public static RecoNetworkingModule_ProvidesUmRestClientFactory create(RecoNetworkingModule module, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<TokenProvider> tokenProviderProvider) {
    return new RecoNetworkingModule_ProvidesUmRestClientFactory(module, baseUrlProviderProvider, tokenProviderProvider);
  }

  public static RecoRestClient providesUmRestClient(RecoNetworkingModule instance, BaseUrlProvider baseUrlProvider, TokenProvider tokenProvider) {
    return Preconditions.checkNotNull(instance.providesUmRestClient(baseUrlProvider, tokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
