/*
 * Supplies the TokenProvider for the recommendation clients by handing a TokenDataProvider to
 * RecoNetworkingModule. get() resolves the data provider on each call and delegates to the static
 * helper, which rejects a null result.
 */
package axis.androidtv.sdk.app.di.network;

import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.android.sdk.common.codegen.TokenProvider;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for RecoNetworkingModule.provideRecoTokenProvider().
 */
public final class RecoNetworkingModule_ProvideRecoTokenProviderFactory implements Factory<TokenProvider> {
  private final RecoNetworkingModule module;

  /**
   * Resolved lazily inside get(), not when the factory is constructed.
   */
  private final Provider<TokenDataProvider> tokenDataProviderProvider;

  public RecoNetworkingModule_ProvideRecoTokenProviderFactory(RecoNetworkingModule module, Provider<TokenDataProvider> tokenDataProviderProvider) {
    this.module = module;
    this.tokenDataProviderProvider = tokenDataProviderProvider;
  }

  @Override
  public TokenProvider get() {
    // No caching here: each call asks the module again, so any reuse depends on how the component
    // scopes this binding.
    return provideRecoTokenProvider(module, tokenDataProviderProvider.get());
  }

  public static RecoNetworkingModule_ProvideRecoTokenProviderFactory create(RecoNetworkingModule module, Provider<TokenDataProvider> tokenDataProviderProvider) {
    return new RecoNetworkingModule_ProvideRecoTokenProviderFactory(module, tokenDataProviderProvider);
  }

  public static TokenProvider provideRecoTokenProvider(RecoNetworkingModule instance, TokenDataProvider tokenDataProvider) {
    // A null from provideRecoTokenProvider fails here with a NullPointerException that carries
    // this message.
    return Preconditions.checkNotNull(instance.provideRecoTokenProvider(tokenDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
