/*
 * Factory that produces ListActions through ContentModule.provideListAction. It holds providers
 * for the API handler, session manager, account model and list model. Each get() call resolves all
 * four in that order and hands them to the static provideListAction, which invokes the module
 * method and throws if it returns null. Each get() call makes a new ListActions.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideListActionFactory implements Factory<ListActions> {
  private final ContentModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  /**
   * Supplies the ListModel passed into ListActions; ContentModule binds it through
   * provideListModel.
   */
  private final Provider<ListModel> listModelProvider;

  public ContentModule_ProvideListActionFactory(
      ContentModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ListModel> listModelProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.listModelProvider = listModelProvider;
  }

  /**
   * Example: with all four providers set, get() calls apiHandlerProvider.get(),
   * sessionManagerProvider.get(), accountModelProvider.get() and listModelProvider.get(), then
   * calls the module method once.
   */
  @Override
  public ListActions get() {
    return provideListAction(
        module,
        apiHandlerProvider.get(),
        sessionManagerProvider.get(),
        accountModelProvider.get(),
        listModelProvider.get());
  }

  public static ContentModule_ProvideListActionFactory create(
      ContentModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ListModel> listModelProvider) {
    return new ContentModule_ProvideListActionFactory(
        module, apiHandlerProvider, sessionManagerProvider, accountModelProvider, listModelProvider);
  }

  /**
   * checkNotNull raises a NullPointerException with the quoted message on a null result.
   */
  public static ListActions provideListAction(
      ContentModule instance,
      ApiHandler apiHandler,
      SessionManager sessionManager,
      AccountModel accountModel,
      ListModel listModel) {
    return Preconditions.checkNotNull(
        instance.provideListAction(apiHandler, sessionManager, accountModel, listModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
