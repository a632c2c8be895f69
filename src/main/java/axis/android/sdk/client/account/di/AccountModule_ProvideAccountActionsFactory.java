/*
 * Adapts AccountModule.provideAccountActions to a Provider<AccountActions>: it holds the module
 * plus one provider per dependency, and get() resolves each provider and passes the values to the
 * module. The factory keeps no instance of its own, so every get() builds a fresh AccountActions;
 * reuse across callers has to come from whatever wraps this factory. A null from the module method
 * becomes a NullPointerException rather than being returned.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountActionsFactory implements Factory<AccountActions> {
  /**
   * The module instance whose provideAccountActions method does the actual construction.
   */
  private final AccountModule module;
  private final Provider<ApiHandler> apiHandlerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<AccountModel> accountModelProvider;
  private final Provider<AuthActions> authActionsProvider;
  private final Provider<ProfileActions> profileActionsProvider;
  private final Provider<EntitlementsService> entitlementsServiceProvider;
  private final Provider<TokenRefreshModel> tokenRefreshModelProvider;

  public AccountModule_ProvideAccountActionsFactory(
      AccountModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<AuthActions> authActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.authActionsProvider = authActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.entitlementsServiceProvider = entitlementsServiceProvider;
    this.tokenRefreshModelProvider = tokenRefreshModelProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved in parameter order,
   * apiHandler first and tokenRefreshModel last; if one provider throws, the later ones are never
   * called.
   */
  @Override
  public AccountActions get() {
    return provideAccountActions(
        module,
        apiHandlerProvider.get(),
        sessionManagerProvider.get(),
        accountModelProvider.get(),
        authActionsProvider.get(),
        profileActionsProvider.get(),
        entitlementsServiceProvider.get(),
        tokenRefreshModelProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static AccountModule_ProvideAccountActionsFactory create(
      AccountModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<AuthActions> authActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider) {
    return new AccountModule_ProvideAccountActionsFactory(module, apiHandlerProvider, sessionManagerProvider, accountModelProvider, authActionsProvider, profileActionsProvider, entitlementsServiceProvider, tokenRefreshModelProvider);
  }

  /**
   * Static entry point for callers that already hold the resolved dependencies and need only the
   * module call plus its null check.
   */
  public static AccountActions provideAccountActions(
      AccountModule instance,
      ApiHandler apiHandler,
      SessionManager sessionManager,
      AccountModel accountModel,
      AuthActions authActions,
      ProfileActions profileActions,
      EntitlementsService entitlementsService,
      TokenRefreshModel tokenRefreshModel) {
    // checkNotNull throws with the given message if the module returns null; the provide method is
    // not marked @Nullable, so null is treated as an error.
    return Preconditions.checkNotNull(instance.provideAccountActions(apiHandler, sessionManager, accountModel, authActions, profileActions, entitlementsService, tokenRefreshModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
