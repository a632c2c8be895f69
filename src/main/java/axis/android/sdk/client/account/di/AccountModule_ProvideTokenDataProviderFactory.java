/*
 * Supplies TokenDataProvider through AccountModule.provideTokenDataProvider, passing it the
 * SessionManager resolved from its provider. Each get() builds a new instance because none is
 * stored, and a null result becomes a NullPointerException.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.token.TokenDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideTokenDataProviderFactory implements Factory<TokenDataProvider> {
  private final AccountModule module;
  private final Provider<SessionManager> sessionManagerProvider;

  public AccountModule_ProvideTokenDataProviderFactory(
      AccountModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Resolves the SessionManager provider anew on every call.
   */
  @Override
  public TokenDataProvider get() {
    return provideTokenDataProvider(module, sessionManagerProvider.get());
  }

  /**
   * Same as the constructor.
   */
  public static AccountModule_ProvideTokenDataProviderFactory create(
      AccountModule module,
      Provider<SessionManager> sessionManagerProvider) {
    return new AccountModule_ProvideTokenDataProviderFactory(module, sessionManagerProvider);
  }

  /**
   * Used when a SessionManager is already in hand; it applies the same null check as get().
   */
  public static TokenDataProvider provideTokenDataProvider(AccountModule instance,
      SessionManager sessionManager) {
    return Preconditions.checkNotNull(instance.provideTokenDataProvider(sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
