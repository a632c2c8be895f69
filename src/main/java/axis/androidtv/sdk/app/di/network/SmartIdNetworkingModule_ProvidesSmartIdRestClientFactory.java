/*
 * Builds the SmartIdRestClient from a BaseUrlProvider and a TokenProvider. get() resolves both
 * providers on each call and passes them to the module through the static helper, which refuses
 * null. The resulting client is in turn consumed by the SmartIdService factory. No instance is
 * cached in this class.
 */
package axis.androidtv.sdk.app.di.network;

import axis.android.sdk.common.codegen.BaseUrlProvider;
import axis.android.sdk.common.codegen.TokenProvider;
import axis.androidtv.sdk.smartid.services.network.SmartIdRestClient;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for SmartIdNetworkingModule.providesSmartIdRestClient().
 */
public final class SmartIdNetworkingModule_ProvidesSmartIdRestClientFactory implements Factory<SmartIdRestClient> {
  private final SmartIdNetworkingModule module;

  /**
   * Source of the base URL the SmartId client uses.
   */
  private final Provider<BaseUrlProvider> baseUrlProviderProvider;

  /**
   * Source of the token provider the SmartId client uses.
   */
  private final Provider<TokenProvider> tokenProviderProvider;

  public SmartIdNetworkingModule_ProvidesSmartIdRestClientFactory(SmartIdNetworkingModule module, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<TokenProvider> tokenProviderProvider) {
    this.module = module;
    this.baseUrlProviderProvider = baseUrlProviderProvider;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public SmartIdRestClient get() {
    // The base URL is resolved before the token provider, and both are resolved fresh each time.
    return providesSmartIdRestClient(module, baseUrlProviderProvider.get(), tokenProviderProvider.get());
  }

  public static SmartIdNetworkingModule_ProvidesSmartIdRestClientFactory create(SmartIdNetworkingModule module, Provider<BaseUrlProvider> baseUrlProviderProvider, Provider<TokenProvider> tokenProviderProvider) {
    return new SmartIdNetworkingModule_ProvidesSmartIdRestClientFactory(module, baseUrlProviderProvider, tokenProviderProvider);
  }

  public static SmartIdRestClient providesSmartIdRestClient(SmartIdNetworkingModule instance, BaseUrlProvider baseUrlProvider, TokenProvider tokenProvider) {
    // A null client from the module fails here with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(instance.providesSmartIdRestClient(baseUrlProvider, tokenProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
