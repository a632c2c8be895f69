/*
 * Runs content searches against the ContentApi service, which is created once from the ApiHandler
 * in the constructor. Each call combines the caller's SearchParams with the account's subscription
 * and segments and the session's language code. The returned Observable has its schedulers set and
 * then passes through the app's response transformer before callers see it.
 */
package axis.android.sdk.client.search;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.api.ContentApi;
import axis.android.sdk.service.model.SearchResults;

import io.reactivex.Observable;

import javax.inject.Singleton;

/**
 * Used to handle search queries.
 */
@Singleton
public class SearchActions {

    private final ContentApi contentApi;
    private final ApiHandler apiHandler;
    private final SessionManager sessionManager;
    private final AccountModel accountModel;

    public SearchActions(ApiHandler apiHandler, SessionManager sessionManager, AccountModel accountModel) {
        this.apiHandler = apiHandler;
        this.sessionManager = sessionManager;
        this.accountModel = accountModel;
        contentApi = apiHandler.createService(ContentApi.class);
    }

    /**
     * Gets the search results observable for the provided search parameters.
     * @param params passed for search result
     * @return observable
     */
    public Observable<SearchResults> getSearchResults(SearchParams params) {
        // Subscription, segmentation tags and language code are read when this method runs, not
        // when the returned Observable is subscribed. An account or session change after the call
        // is therefore not reflected in that Observable; the caller has to call again to pick it
        // up.
        return contentApi.search(params.getTerm(), params.getInclude(), params.getGroup(),
                params.getMaxResults(), params.getMaxRating(), params.getDevice(),
                accountModel.getSubscription(), EnvironmentUtils.buildContentSegmentationTags(accountModel.getSegments()),
                params.getFeaturedFlags(), sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.INSTANCE.createObservableResponseTransformer());
    }
}
