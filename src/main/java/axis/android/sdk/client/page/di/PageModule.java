/*
 * Supplies the page layer's objects to the Dagger graph, each as one shared instance because every
 * provider is marked @Singleton. SiteMapLookup is built from ConfigModel and PageModel from
 * SessionManager. PageActions takes both of those plus the network handler, account model and
 * session, so Dagger resolves the other two providers before this one.
 */
package axis.android.sdk.client.page.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.SiteMapLookup;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger Module class to provides instances of PageModel, PageActions and SiteMapLookup.
 */
@Module
public class PageModule {

    @Provides
    @Singleton
    PageModel providePageModel(SessionManager sessionManager) {
        return new PageModel(sessionManager);
    }

    /**
     * The PageModel and SiteMapLookup passed in here are the same single instances returned by the
     * other two providers in this module.
     */
    @Provides
    @Singleton
    PageActions providePageActions(ApiHandler apiHandler, PageModel pageModel, SiteMapLookup siteMapLookup,
                                   AccountModel accountModel, SessionManager sessionManager) {
        return new PageActions(apiHandler, pageModel, siteMapLookup, accountModel, sessionManager);
    }

    @Provides
    @Singleton
    SiteMapLookup provideSiteMapLookup(ConfigModel configModel) {
        return new SiteMapLookup(configModel);
    }
}
