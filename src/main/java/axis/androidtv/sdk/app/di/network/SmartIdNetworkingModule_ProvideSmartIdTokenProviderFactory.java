/*
 * Supplies the TokenProvider for the SmartId clients by handing a TokenDataProvider to
 * SmartIdNetworkingModule. get() resolves the data provider on every call and delegates to the
 * static helper, which rejects null.
 */
package axis.androidtv.sdk.app.di.network;

import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.android.sdk.common.codegen.TokenProvider;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for SmartIdNetworkingModule.provideSmartIdTokenProvider().
 */
public final class SmartIdNetworkingModule_ProvideSmartIdTokenProviderFactory implements Factory<TokenProvider> {
  private final SmartIdNetworkingModule module;

  /**
   * Queried inside get(), so nothing is resolved during construction.
   */
  private final Provider<TokenDataProvider> tokenDataProviderProvider;

  public SmartIdNetworkingModule_ProvideSmartIdTokenProviderFactory(SmartIdNetworkingModule module, Provider<TokenDataProvider> tokenDataProviderProvider) {
    this.module = module;
    this.tokenDataProviderProvider = tokenDataProviderProvider;
  }

  @Override
  public TokenProvider get() {
    // Each call asks the module again, and this factory keeps no instance of its own.
    return provideSmartIdTokenProvider(module, tokenDataProviderProvider.get());
  }

  public static SmartIdNetworkingModule_ProvideSmartIdTokenProviderFactory create(SmartIdNetworkingModule module, Provider<TokenDataProvider> tokenDataProviderProvider) {
    return new SmartIdNetworkingModule_ProvideSmartIdTokenProviderFactory(module, tokenDataProviderProvider);
  }

  public static TokenProvider provideSmartIdTokenProvider(SmartIdNetworkingModule instance, TokenDataProvider tokenDataProvider) {
    // A null from provideSmartIdTokenProvider raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSmartIdTokenProvider(tokenDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
