/*
 * Builds the PageActions object for dependency injection by passing PageModule.providePageActions
 * one value from each of five providers, in the order api handler, page model, site map lookup,
 * account model, session manager. The static create method wires the factory from the module and
 * providers. The static providePageActions method does the same work for a caller that already
 * holds the five values. No PageActions is kept here, so each get() runs the module method again,
 * and any reuse of one instance has to happen outside this class.
 */
package axis.android.sdk.client.page.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.SiteMapLookup;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for PageModule.providePageActions().
 */
public final class PageModule_ProvidePageActionsFactory implements Factory<PageActions> {
  private final PageModule module;

  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<SiteMapLookup> siteMapLookupProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only the providers are stored, not their values, so nothing is created until get() runs.
   */
  public PageModule_ProvidePageActionsFactory(PageModule module, Provider<ApiHandler> apiHandlerProvider, Provider<PageModel> pageModelProvider, Provider<SiteMapLookup> siteMapLookupProvider, Provider<AccountModel> accountModelProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.pageModelProvider = pageModelProvider;
    this.siteMapLookupProvider = siteMapLookupProvider;
    this.accountModelProvider = accountModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PageActions get() {
    // Each provider is read at request time, so every get() may receive whatever its providers
    // hand out at that moment.
    return providePageActions(module, apiHandlerProvider.get(), pageModelProvider.get(), siteMapLookupProvider.get(), accountModelProvider.get(), sessionManagerProvider.get());
  }

  public static PageModule_ProvidePageActionsFactory create(PageModule module, Provider<ApiHandler> apiHandlerProvider, Provider<PageModel> pageModelProvider, Provider<SiteMapLookup> siteMapLookupProvider, Provider<AccountModel> accountModelProvider, Provider<SessionManager> sessionManagerProvider) {
    return new PageModule_ProvidePageActionsFactory(module, apiHandlerProvider, pageModelProvider, siteMapLookupProvider, accountModelProvider, sessionManagerProvider);
  }

  public static PageActions providePageActions(PageModule instance, ApiHandler apiHandler, PageModel pageModel, SiteMapLookup siteMapLookup, AccountModel accountModel, SessionManager sessionManager) {
    // A null from the module method stops here with a NullPointerException that carries this
    // message, instead of reaching the objects that receive PageActions.
    return Preconditions.checkNotNull(instance.providePageActions(apiHandler, pageModel, siteMapLookup, accountModel, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
