/*
 * Item lookups against the content service. Each method maps ItemParams plus account and session
 * data into a ContentApi call and returns a Single. Both requests add segmentation tags built from
 * the account's segments and the session language code; getItem also sends the account
 * subscription.
 */
package axis.android.sdk.client.content.itementry;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.BaseContentActions;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.NextPlaybackItem;

import io.reactivex.Single;

import javax.inject.Singleton;

@Singleton
public class ItemActions extends BaseContentActions {

    private final AccountModel accountModel;

    public ItemActions(ApiHandler apiHandler, SessionManager sessionManager, AccountModel accountModel) {
        super(apiHandler, sessionManager);
        this.accountModel = accountModel;
    }

    /**
     * A null expand type or selected season is sent as null rather than converted to a string.
     * Errors go to the inherited onError before reaching the subscriber, and singleOrError fails
     * if the stream completes empty or emits more than one item.
     */
    public Single<ItemDetail> getItem(ItemParams params) {
        return contentApi.getItem(params.getId(),
                params.getMaxRating(),
                params.getExpandType() != null ? params.getExpandType().toString() : null,
                params.getSelectSeason() != null ? params.getSelectSeason().toString() : null,
                params.isUseCustomId(),
                params.getDevice(),
                accountModel.getSubscription(),
                getSegmentationTags(),
                params.getFeaturedFlags(),
                sessionManager.getLanguageCode(),
                params.getDelivery(),
                params.getResolution())
                        .compose(RxUtils.Observables.setSchedulers())
                        .compose(AppTransformers.INSTANCE.createObservableResponseTransformer())
                        .doOnError(this::onError)
                        .singleOrError();
    }

    /**
     * Sends null as the fourth request argument and no subscription. No doOnError hook is attached
     * here, so errors reach only the subscriber.
     */
    public Single<NextPlaybackItem> getAnonNextPlaybackItem(ItemParams params) {
        return contentApi.getAnonNextPlaybackItem(params.getId(),
                params.getMaxRating(),
                params.getExpandType() != null ? params.getExpandType().toString() : null, null,
                params.getDevice(),
                getSegmentationTags(),
                params.getFeaturedFlags(),
                sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.INSTANCE.createObservableResponseTransformer())
                .singleOrError();
    }

    /**
     * Rebuilt on every request, so changes to the account's segments show up in the next call.
     */
    private CollectionFormats.CSVParams getSegmentationTags() {
        return EnvironmentUtils.buildContentSegmentationTags(accountModel.getSegments());
    }
}
