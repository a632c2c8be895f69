/*
 * Supplies ItemActions by reading three providers, ApiHandler, SessionManager and AccountModel, on
 * every get() and passing the values to ContentModule.provideItemAction. The factory keeps no
 * result, so reuse of one ItemActions depends on the module method and on whoever holds the
 * factory.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.itementry.ItemActions;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for ContentModule.provideItemAction().
 */
public final class ContentModule_ProvideItemActionFactory implements Factory<ItemActions> {
  private final ContentModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  /**
   * Only providers are stored, so constructing the factory resolves none of the dependencies.
   */
  public ContentModule_ProvideItemActionFactory(ContentModule module, Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public ItemActions get() {
    // The argument order follows the module method's signature: handler, session store, account
    // model.
    return provideItemAction(module, apiHandlerProvider.get(), sessionManagerProvider.get(), accountModelProvider.get());
  }

  public static ContentModule_ProvideItemActionFactory create(ContentModule module, Provider<ApiHandler> apiHandlerProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider) {
    return new ContentModule_ProvideItemActionFactory(module, apiHandlerProvider, sessionManagerProvider, accountModelProvider);
  }

  public static ItemActions provideItemAction(ContentModule instance, ApiHandler apiHandler, SessionManager sessionManager, AccountModel accountModel) {
    // A null from the module surfaces as a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideItemAction(apiHandler, sessionManager, accountModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
