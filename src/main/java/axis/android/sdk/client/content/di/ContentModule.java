/*
 * Dagger module that binds ContentActions, ItemActions, ListActions and ListModel as singletons.
 * ContentActions is built from its three constructor arguments and then filled by chained setters,
 * so each getter on the provided instance returns the injected object rather than null.
 * ListActions receives the singleton ListModel from provideListModel, so every user of that
 * binding shares one list model.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.WatchStatusModel;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListModel;
import axis.android.sdk.client.linear.LinearActions;
import axis.android.sdk.client.page.PageActions;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ContentModule {

    /**
     * All eight parameters come from the dependency graph: ListActions and ItemActions from the
     * methods below, the others from bindings Dagger must find in the same component.
     */
    @Provides @Singleton
    ContentActions provideContentActions(PageActions pageActions, ConfigActions configActions,
                                         AccountActions accountActions, ListActions listActions,
                                         ItemActions itemActions, ProfileActions profileActions,
                                         LinearActions linearActions, WatchStatusModel watchStatusModel) {
        return new ContentActions(pageActions, configActions, accountActions)
            .listActions(listActions)
            .itemActions(itemActions)
            .profileActions(profileActions)
            .linearActions(linearActions)
            .watchStatusModel(watchStatusModel);
    }

    /**
     * ItemActions needs the account model for the subscription and segment data it adds to item
     * requests.
     */
    @Provides @Singleton
    ItemActions provideItemAction(ApiHandler apiHandler, SessionManager sessionManager, AccountModel accountModel) {
        return new ItemActions(apiHandler, sessionManager, accountModel);
    }

    @Provides @Singleton
    ListActions provideListAction(ApiHandler apiHandler, SessionManager sessionManager,
                                  AccountModel accountModel, ListModel listModel) {
        return new ListActions(apiHandler, sessionManager, accountModel, listModel);
    }

    @Provides @Singleton
    ListModel provideListModel() {
        return new ListModel();
    }
}
