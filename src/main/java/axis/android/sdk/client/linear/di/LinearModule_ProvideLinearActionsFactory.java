/*
 * Dagger factory for LinearActions. It holds a LinearModule and providers for ApiHandler,
 * SessionManager, AccountModel and LinearModel. Each get resolves all four and passes them to the
 * module's provideLinearActions. The constructor and create only store references, so dependencies
 * are fetched inside get and not earlier.
 */
package axis.android.sdk.client.linear.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.linear.LinearActions;
import axis.android.sdk.client.linear.LinearModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinearModule_ProvideLinearActionsFactory implements Factory<LinearActions> {
  private final LinearModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<LinearModel> linearModelProvider;

  public LinearModule_ProvideLinearActionsFactory(
      LinearModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<LinearModel> linearModelProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.linearModelProvider = linearModelProvider;
  }

  @Override
  public LinearActions get() {
    // Arguments follow the module method's declared order: handler, session, account, model. The
    // module then reorders them for the LinearActions constructor, which takes the account model
    // first.
    return provideLinearActions(
        module,
        apiHandlerProvider.get(),
        sessionManagerProvider.get(),
        accountModelProvider.get(),
        linearModelProvider.get());
  }

  public static LinearModule_ProvideLinearActionsFactory create(
      LinearModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<LinearModel> linearModelProvider) {
    return new LinearModule_ProvideLinearActionsFactory(
        module,
        apiHandlerProvider,
        sessionManagerProvider,
        accountModelProvider,
        linearModelProvider);
  }

  /**
   * Static entry point for callers that already hold resolved dependencies. It calls the module
   * method directly, bypassing the providers, and applies the same null check as get.
   */
  public static LinearActions provideLinearActions(
      LinearModule instance,
      ApiHandler apiHandler,
      SessionManager sessionManager,
      AccountModel accountModel,
      LinearModel linearModel) {
    // A null result becomes a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideLinearActions(
        apiHandler,
        sessionManager,
        accountModel,
        linearModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
