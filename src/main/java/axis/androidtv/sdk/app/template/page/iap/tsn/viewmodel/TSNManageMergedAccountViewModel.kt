/*
 * Loads a merged account's user info and its in-app subscription details once, at construction,
 * and publishes the combined result as one immutable screen state. Both sources are zipped, so the
 * state changes only when both have produced a value. A failed subscription lookup is replaced by
 * a fixed action. A failed user-info lookup is only logged and leaves the state at its defaults.
 * The progress flag is raised on subscribe and cleared on termination, whether the zipped call
 * succeeds or fails.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel

import android.util.Log
import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.common.rx.RxUtils
import axis.androidtv.sdk.app.account.ManageSubscriptionAction
import axis.androidtv.sdk.app.account.MergedUserInfo
import axis.androidtv.sdk.app.account.TSNAccountHelper
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class TSNManageMergedAccountViewModel @Inject constructor(
    tsnSubscriptionsHelper: TSNSubscriptionsHelper,
    tsnAccountHelper: TSNAccountHelper
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(MergedAccountScreenState())
    val uiState: StateFlow<MergedAccountScreenState> = _uiState

    /**
     * Only the first DTC subscription is read. The result is null when the list is empty or that
     * entry has no items, so callers get null, not an empty list.
     */
    private fun getDtcSubs(mergedUserInfo: MergedUserInfo): List<String>? =
        mergedUserInfo.dtcSubs.getOrNull(0)?.subscriptionItems
            ?.map { it.productSku }

    init {
        // A failed IAP lookup is treated as the double-billing error state
        val subscriptionDetailsObservable = tsnSubscriptionsHelper.getIapSubscriptionDetails()
            .onErrorReturnItem(Pair(ManageSubscriptionAction.GP_DOUBLE_BILLING_ERROR, ""))

        // zipWith pairs exactly one value from each source. If getMergedUserInfo fails, the
        // fallback from the subscription lookup is discarded and the error handler below runs
        // instead.
        val observable = tsnAccountHelper.getMergedUserInfo().zipWith(
            subscriptionDetailsObservable
        ) { mergedUserInfo: MergedUserInfo, details: Pair<ManageSubscriptionAction, String?> ->
            Pair(mergedUserInfo, details)
        }
            .compose(RxUtils.Singles.setSchedulers())
            .doOnSubscribe { _uiState.update { state -> state.copy(isProgressBarVisible = true) } }
            .doOnTerminate { _uiState.update { state -> state.copy(isProgressBarVisible = false) } }
        // The success branch reads accountProviders[0] twice, so it expects at least one provider.
        // currentSub and sku both receive the same string, which is empty when the error fallback
        // was used.
        compositeDisposable.add(
            observable.subscribe(
                { (mergedUserInfo, details) ->
                    _uiState.update { state ->
                        state.copy(
                            isBduConnected = !mergedUserInfo.accountProviders[0].isExpired(),
                            isSubscriptionBoughtOnSamePlatform = details.first == ManageSubscriptionAction.DTC_USER_MANAGE_ACCOUNT,
                            isSubscriptionCancelled = details.first == ManageSubscriptionAction.GP_CANCELLED,
                            currentSub = details.second,
                            action = details.first,
                            sku = details.second,
                            bduProvider = mergedUserInfo.accountProviders[0].displayName,
                            dtcSubs = getDtcSubs(mergedUserInfo)
                        )
                    }

                    Log.d(TAG, "mergedUserInfo = $mergedUserInfo")
                },
                { t -> Log.e(TAG, "error in getMergedUserInfo", t) }))
    }

    companion object {
        private const val TAG = "ManageMergedAccount"
    }
}
