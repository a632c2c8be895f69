/*
 * Drives a library screen that shows the bookmarks, watched or continue-watching list of the
 * signed-in profile, chosen by myLibraryType. onLoaded posts Loading and subscribes to profile
 * updates, so bookmark and watched changes call loadData again. loadData checks authorization,
 * fetches the first page of up to PAGE_SIZE entries and publishes UnAuthorized, Loading, Empty or
 * Success through myLibraryViewStateLiveData. Only one list request stays alive at a time. It also
 * turns a grid position into the row and column sent with a shelf analytics event.
 */
package axis.androidtv.sdk.app.template.pageentry.mylibrary

import androidx.lifecycle.MutableLiveData
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsOtherCustomEventsTracker
import axis.androidtv.sdk.app.mparticleanalytics.events.ShelfEventAttributes
import axis.androidtv.sdk.app.template.page.model.MyLibraryType
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.CTVHubViewModel
import axis.androidtv.sdk.app.utils.getMediaIdCustomFields
import axis.androidtv.sdk.app.utils.getShelfPapiId
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class MyLibraryViewModel(
    private val accountActions: AccountActions,
    private val profileActions: ProfileActions,
    val contentActions: ContentActions
) : CTVHubViewModel() {

    companion object {
        const val PAGE_SIZE = 50
        private const val PAGE = 1
    }

    var myLibraryType: MyLibraryType? = null
    val myLibraryViewStateLiveData = MutableLiveData<MyLibraryViewState>()
    /**
     * Kept apart from compositeDisposable so that each new load cancels only the previous list
     * request; onCleared disposes it.
     */
    private var userEntryListDisposable: Disposable? = null

    fun isSessionAuthorized() = accountActions.isAuthorized()

    /**
     * The apply block runs as soon as onLoaded is called, not on subscription, and the returned
     * Completable is already complete.
     */
    override fun onLoaded() = Completable.complete()
        .apply {
            // Any BOOKMARK_ADD, BOOKMARK_REMOVE or WATCHED action reloads the current list.
            compositeDisposable.add(profileActions.profileModel.updateAction
                .subscribe { action ->
                    if (action == ProfileModel.Action.BOOKMARK_ADD || action == ProfileModel.Action.BOOKMARK_REMOVE || action == ProfileModel.Action.WATCHED)
                        loadData()
                })
            myLibraryViewStateLiveData.postValue(MyLibraryViewState.Loading)
        }

    override fun onCleared() {
        super.onCleared()
        userEntryListDisposable?.dispose()
    }

    fun loadData() {
        if (!isSessionAuthorized()) {
            myLibraryViewStateLiveData.postValue(MyLibraryViewState.UnAuthorized)
        } else {
            // Always asks for page 1 with PAGE_SIZE entries, so a list longer than 50 shows only
            // its first 50.
            val params = ListParams("").apply {
                page = PAGE
                pageSize = PAGE_SIZE
            }

            // A null myLibraryType falls into the empty else branch, so nothing is fetched and the
            // last posted state remains.
            when (myLibraryType) {
                MyLibraryType.MyList -> getUserEntryList(profileActions.getBookmarksList(params))
                MyLibraryType.History -> getUserEntryList(profileActions.getWatchedList(params))
                MyLibraryType.ContinueWatching -> getUserEntryList(
                    profileActions.getContinueWatchingList(
                        params
                    )
                )
                else -> {
                }
            }
        }
    }

    private fun getUserEntryList(userEntryList: Single<ItemList>) {
        myLibraryViewStateLiveData.postValue(MyLibraryViewState.Loading)
        // Disposing the older request first stops a slow earlier response from overwriting the
        // state of the newer list.
        userEntryListDisposable?.dispose()
        userEntryListDisposable = userEntryList.subscribe(
            { itemList ->
                if (itemList.items.isEmpty()) {
                    myLibraryViewStateLiveData.postValue(MyLibraryViewState.Empty)
                } else {
                    myLibraryViewStateLiveData.postValue(
                        MyLibraryViewState.Success(
                            itemList
                        )
                    )
                }
            },
            { e ->
                AxisLogger.instance().e("getUserEntryList", e)
                // Failures are logged and shown as Empty, because there is no separate error
                // state.
                myLibraryViewStateLiveData.postValue(MyLibraryViewState.Empty)
            }
        )
    }

    fun trackShelfContentViewedEvent(
        analyticsOtherCustomEventsTracker: AnalyticsOtherCustomEventsTracker,
        spanCount: Int,
        position: Int,
        itemSummary: ItemSummary,
        isPlayback: Boolean,
        nameOfParentPage: String?,
        shelfId: String?,
        name: String?,
        itemList: ItemList?
    ): ShelfEventAttributes {
        // 1-based row and column of the item in the grid; reported zero-based
        val invertedPositionIndex = position + 1
        // spanCount must be positive. Example with spanCount 5: position 4 gives 5, so row 1, col
        // 0, which becomes row 1, col 5 and is reported as 0, 4; position 5 gives 6, so row 1, col
        // 1, which becomes row 2, col 1 and is reported as 1, 0.
        var row = invertedPositionIndex / spanCount
        var col = invertedPositionIndex % spanCount
        row = if (col > 0) row + 1 else row
        col = if (col == 0) spanCount else col

        return analyticsOtherCustomEventsTracker.trackShelfContentViewedEvent(
            itemSummary.path,
            nameOfParentPage,
            shelfId,
            name,
            isPlayback,
            row - 1, col - 1,
            getMediaIdCustomFields(itemSummary.customFields),
            itemSummary.customId,
            itemSummary.title,
            itemSummary.type.toString(),
            itemList?.getShelfPapiId()
        )
    }
}
