/*
 * Supplies TokenRefreshModel by resolving four providers (ApiHandler, SessionManager, AccountModel
 * and ProfileModel) and passing the values to AccountModule.provideTokenRefreshModel. The factory
 * keeps no built instance, so each get() resolves all four again and makes a new model; sharing
 * depends on how the factory is wrapped. A null from the module raises a NullPointerException.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideTokenRefreshModelFactory implements Factory<TokenRefreshModel> {
  private final AccountModule module;
  private final Provider<ApiHandler> apiHandlerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<AccountModel> accountModelProvider;
  private final Provider<ProfileModel> profileModelProvider;

  public AccountModule_ProvideTokenRefreshModelFactory(
      AccountModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ProfileModel> profileModelProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public TokenRefreshModel get() {
    // Left-to-right evaluation resolves AccountModel before ProfileModel; the AccountModel
    // provider itself needs a ProfileModel, so the ProfileModel passed here is the same object
    // AccountModel received only if that binding is shared.
    return provideTokenRefreshModel(module, apiHandlerProvider.get(), sessionManagerProvider.get(), accountModelProvider.get(), profileModelProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static AccountModule_ProvideTokenRefreshModelFactory create(
      AccountModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ProfileModel> profileModelProvider) {
    return new AccountModule_ProvideTokenRefreshModelFactory(module, apiHandlerProvider, sessionManagerProvider, accountModelProvider, profileModelProvider);
  }

  /**
   * Static route for already-resolved dependencies; it performs the module call and the null
   * check.
   */
  public static TokenRefreshModel provideTokenRefreshModel(
      AccountModule instance,
      ApiHandler apiHandler,
      SessionManager sessionManager,
      AccountModel accountModel,
      ProfileModel profileModel) {
    return Preconditions.checkNotNull(instance.provideTokenRefreshModel(apiHandler, sessionManager, accountModel, profileModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
