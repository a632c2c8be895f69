/*
 * Builds the reactive requests that fetch content lists from the content API inherited from
 * BaseContentActions, and picks continue-watching expansion items out of list data already
 * fetched. Each list request takes the id, paging, rating and device values from a ListParams. It
 * adds the account's subscription, segmentation tags built from the account's segments, and the
 * session language code. It then applies the scheduler and response transformers and reduces the
 * stream to a Single. The ListModel given to the constructor is held here, and page entry
 * properties are forwarded to it.
 */
package axis.android.sdk.client.content.listentry;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.BaseContentActions;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.api.ContentApi;
import axis.android.sdk.service.model.ContinueWatchingListData;
import axis.android.sdk.service.model.ContinueWatchingListDataExpansion;
import axis.android.sdk.service.model.GoogleSearchPage;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.ListData;
import axis.android.sdk.service.model.ListSizeResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import javax.inject.Singleton;

import retrofit2.Response;

@Singleton
public class ListActions extends BaseContentActions {

    private final ListModel listModel;
    private final AccountModel accountModel;

    public ListActions(ApiHandler apiHandler,
                       SessionManager sessionManager,
                       AccountModel accountModel,
                       ListModel listModel) {
        super(apiHandler, sessionManager);
        this.accountModel = accountModel;
        this.listModel = listModel;
    }

    /**
     * Sends only the page and page size, and uses RxUtils.inBackground instead of the transformers
     * used below, so the caller receives the raw Retrofit Response with its status rather than an
     * unwrapped body.
     */
    public Observable<Response<GoogleSearchPage>> getGoogleSearchList(ListParams listParams) {
        return RxUtils.inBackground(contentApi.getItems(listParams.getPage(), listParams.getPageSize()));
    }

    /**
     * Order, order-by and item type are optional: each is converted with toString only when
     * present and sent as null otherwise, so an absent value cannot throw.
     */
    public Single<ItemList> getItemList(ListParams listParams) {
        // doOnError sits before singleOrError, so onError sees failures from the request and the
        // transformers. It does not see the error singleOrError raises when the stream completes
        // with no item or emits more than one.
        return contentApi.getList(
                listParams.getId(),
                listParams.getPage(),
                listParams.getPageSize(),
                listParams.getMaxRating(),
                listParams.getOrder() != null ? listParams.getOrder().toString() : null,
                listParams.getOrderBy() != null ? listParams.getOrderBy().toString() : null,
                listParams.getParam(),
                listParams.getItemType() != null ? listParams.getItemType().toString() : null,
                listParams.getDevice(),
                accountModel.getSubscription(),
                getSegmentationTags(),
                listParams.getFeaturedFlags(),
                sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.INSTANCE.createObservableResponseTransformer())
                .doOnError(this::onError)
                .singleOrError();
    }

    /**
     * Same pipeline as getItemList, aimed at the related-items endpoint for the id in listParams,
     * and without order, order-by, param or item type.
     */
    public Single<ItemList> getItemRelatedList(ListParams listParams) {
        return contentApi.getItemRelatedList(
                listParams.getId(),
                listParams.getPage(),
                listParams.getPageSize(),
                listParams.getMaxRating(),
                listParams.getDevice(),
                accountModel.getSubscription(),
                getSegmentationTags(),
                listParams.getFeaturedFlags(),
                sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.INSTANCE.createObservableResponseTransformer())
                .doOnError(this::onError)
                .singleOrError();
    }

    public ListModel getListModel() {
        return listModel;
    }

    private Map<String, ContinueWatchingListDataExpansion> getItemInclusions(
            ContinueWatchingListData continueWatching) {
        return continueWatching.getItemInclusions();
    }

    /**
     * Returns null when there is no list data or it has no continue-watching part; otherwise it
     * looks the id up in that part's item inclusions.
     */
    public ItemSummary getExpansionItem(String id, ListData listData, String typeEnum) {
        return listData == null
                || listData.getContinueWatching() == null
                ? null
                : getExpansionItem(getItemInclusions(listData.getContinueWatching()), id, typeEnum);
    }

    /**
     * Picks the nested item by type string: for an id present in the map, "season" returns that
     * entry's season, while an unrecognised type such as "movie" gives null. typeEnum must not be
     * null, because a switch on a null String throws NullPointerException.
     */
    private ItemSummary getExpansionItem(Map<String, ContinueWatchingListDataExpansion> exp, String id, String typeEnum) {
        ContinueWatchingListDataExpansion itemExpansion = exp.get(id);

        // An id absent from the inclusions yields null rather than an error.
        if (itemExpansion == null) {
            return null;
        }

        switch (typeEnum) {
            case "show": {
                return itemExpansion.getShow();
            }
            case "season": {
                return itemExpansion.getSeason();
            }
            case "episode": {
                return itemExpansion.getEpisode();
            }
            default:
                return null;
        }
    }

    public void addPageEntryProperties(String pageId, PageEntryProperties pageEntryProperties) {
        getListModel().addEntryProperties(pageId, pageEntryProperties);
    }

    /**
     * Rebuilt from the account's current segments on every call, so each request sends whatever
     * segments the account model holds at that moment.
     */
    public CollectionFormats.CSVParams getSegmentationTags() {
        return EnvironmentUtils.buildContentSegmentationTags(accountModel.getSegments());
    }

    /**
     * Asks only for the size of the list with this id, so no paging, rating or ordering values are
     * sent.
     */
    public Single<ListSizeResponse> getItemListSize(ListParams listParams) {
        return contentApi.getItemListSize(
                listParams.getId(),
                listParams.getDevice(),
                accountModel.getSubscription(),
                getSegmentationTags(),
                listParams.getFeaturedFlags(),
                sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.INSTANCE.createObservableResponseTransformer())
                .doOnError(this::onError)
                .singleOrError();
    }

}
