/*
 * Supplies SearchActions by calling SearchModule.provideSearchActions with values read from three
 * providers (API handler, session manager, account model) on each get() call. This class keeps no
 * instance, so the single shared object that the module's Singleton scope asks for must be kept
 * outside it. create wires the factory. The static provideSearchActions serves callers that
 * already hold the three values.
 */
package axis.android.sdk.client.search.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.search.SearchActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for SearchModule.provideSearchActions().
 */
public final class SearchModule_ProvideSearchActionsFactory implements Factory<SearchActions> {
  private final SearchModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  public SearchModule_ProvideSearchActionsFactory(SearchModule module, Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public SearchActions get() {
    // The providers are read here rather than in the constructor, so the dependencies are only
    // requested when SearchActions is asked for.
    return provideSearchActions(module, apiHandlerProvider.get(), sessionManagerProvider.get(), accountModelProvider.get());
  }

  public static SearchModule_ProvideSearchActionsFactory create(SearchModule module,
      Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider) {
    return new SearchModule_ProvideSearchActionsFactory(module, apiHandlerProvider, sessionManagerProvider, accountModelProvider);
  }

  public static SearchActions provideSearchActions(SearchModule instance, ApiHandler apiHandler,
      SessionManager sessionManager, AccountModel accountModel) {
    // A null module result fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSearchActions(apiHandler, sessionManager, accountModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
