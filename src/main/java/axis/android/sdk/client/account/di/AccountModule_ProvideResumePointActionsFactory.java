/*
 * Supplies ResumePointActions by resolving the ApiHandler, SessionManager and TokenRefreshModel
 * providers and handing the values to AccountModule.provideResumePointActions. Only the module and
 * providers are stored, so each get() rebuilds the object; single-instance reuse has to come from
 * outside this factory. A null from the module is rejected with a NullPointerException.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ResumePointActions;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.base.network.ApiHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideResumePointActionsFactory implements Factory<ResumePointActions> {
  private final AccountModule module;
  private final Provider<ApiHandler> apiHandlerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<TokenRefreshModel> tokenRefreshModelProvider;

  public AccountModule_ProvideResumePointActionsFactory(
      AccountModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tokenRefreshModelProvider = tokenRefreshModelProvider;
  }

  @Override
  public ResumePointActions get() {
    // Providers resolve left to right; if one throws, the ones after it are not called and no
    // ResumePointActions is built.
    return provideResumePointActions(module, apiHandlerProvider.get(), sessionManagerProvider.get(), tokenRefreshModelProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical arguments.
   */
  public static AccountModule_ProvideResumePointActionsFactory create(
      AccountModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider) {
    return new AccountModule_ProvideResumePointActionsFactory(module, apiHandlerProvider, sessionManagerProvider, tokenRefreshModelProvider);
  }

  /**
   * Allows construction from already-resolved values while keeping the null check that get()
   * relies on.
   */
  public static ResumePointActions provideResumePointActions(
      AccountModule instance,
      ApiHandler apiHandler,
      SessionManager sessionManager,
      TokenRefreshModel tokenRefreshModel) {
    return Preconditions.checkNotNull(instance.provideResumePointActions(apiHandler, sessionManager, tokenRefreshModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
