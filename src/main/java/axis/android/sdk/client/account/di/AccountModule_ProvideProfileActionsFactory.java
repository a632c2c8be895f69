/*
 * Supplies ProfileActions by resolving five providers (ApiHandler, SessionManager, ProfileModel,
 * AccountModel and TokenRefreshModel) and passing their values to
 * AccountModule.provideProfileActions. The factory stores only the module and the providers, so
 * each get() resolves all five again and produces a new ProfileActions; sharing one instance
 * relies on the wrapper around this factory. A null from the module is rejected with a
 * NullPointerException.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideProfileActionsFactory implements Factory<ProfileActions> {
  /**
   * Module whose provideProfileActions does the construction; kept so get() can call it each time.
   */
  private final AccountModule module;
  private final Provider<ApiHandler> apiHandlerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<ProfileModel> profileModelProvider;
  private final Provider<AccountModel> accountModelProvider;
  private final Provider<TokenRefreshModel> tokenRefreshModelProvider;

  public AccountModule_ProvideProfileActionsFactory(
      AccountModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.profileModelProvider = profileModelProvider;
    this.accountModelProvider = accountModelProvider;
    this.tokenRefreshModelProvider = tokenRefreshModelProvider;
  }

  @Override
  public ProfileActions get() {
    // Arguments are evaluated left to right, so the ProfileModel provider is called before the
    // AccountModel provider, which itself depends on a ProfileModel.
    return provideProfileActions(module, apiHandlerProvider.get(), sessionManagerProvider.get(), profileModelProvider.get(), accountModelProvider.get(), tokenRefreshModelProvider.get());
  }

  /**
   * Static factory with the constructor's exact parameter order.
   */
  public static AccountModule_ProvideProfileActionsFactory create(
      AccountModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider) {
    return new AccountModule_ProvideProfileActionsFactory(module, apiHandlerProvider, sessionManagerProvider, profileModelProvider, accountModelProvider, tokenRefreshModelProvider);
  }

  /**
   * Direct path for callers holding resolved dependencies; it performs the same module call and
   * null check as get().
   */
  public static ProfileActions provideProfileActions(
      AccountModule instance,
      ApiHandler apiHandler,
      SessionManager sessionManager,
      ProfileModel profileModel,
      AccountModel accountModel,
      TokenRefreshModel tokenRefreshModel) {
    return Preconditions.checkNotNull(instance.provideProfileActions(apiHandler, sessionManager, profileModel, accountModel, tokenRefreshModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
