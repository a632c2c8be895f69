/*
 * Gives each component that uses Dagger's Singleton scope one SearchActions. It is built from the
 * API handler, session manager and account model that the graph supplies.
 */
package axis.android.sdk.client.search.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.search.SearchActions;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module that provides the search actions of the main API.
 */
@Module
public class SearchModule {

    @Provides
    @Singleton
    SearchActions provideSearchActions(ApiHandler apiHandler, SessionManager sessionManager,
                                       AccountModel accountModel) {
        return new SearchActions(apiHandler, sessionManager, accountModel);
    }
}
