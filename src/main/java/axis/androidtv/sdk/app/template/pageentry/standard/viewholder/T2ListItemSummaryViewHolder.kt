/*
 * An item summary tile that shows a shadow and an item-count subtitle for collection items. Other
 * items hide the shadow and fall back to the base subtitle. The count comes from the item's cached
 * availableEpisodeCount. If that is null, it comes from viewModel.getItemListSize, and the
 * resulting list size is stored back on the item, shown, and used to refresh talkback. bind
 * disposes any pending count request before rebinding, so a late result cannot write an earlier
 * item's count into this holder. The view model is injected through
 * injectListItemSummaryViewModel. No fetch happens until that injection has run.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder

import android.view.View
import androidx.fragment.app.Fragment
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.CommonSubscribers
import axis.androidtv.sdk.app.MainApplication
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.setTextWithVisibility
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.T2ListItemSummaryViewModel
import bell.util.ConfigUtil
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

class T2ListItemSummaryViewHolder(
    pageFragment: Fragment,
    itemView: View,
    listItemConfigHelper: ListItemConfigHelper
) : ListItemSummaryViewHolder(pageFragment, itemView, listItemConfigHelper) {

    @Inject
    lateinit var viewModel: T2ListItemSummaryViewModel

    /**
     * Holds the in-flight count request so bind can cancel it. The same observer is also added to
     * the holder's disposable.
     */
    private var getAvailableEpisodesCountDisposable: Disposable? = null

    override fun bind(listItemRowElement: ListItemRowElement?) {
        // Only a live request is disposed. A null or already-finished one is left alone.
        if (getAvailableEpisodesCountDisposable != null && !getAvailableEpisodesCountDisposable!!.isDisposed) {
            getAvailableEpisodesCountDisposable!!.dispose()
        }
        super.bind(listItemRowElement)
    }

    override fun setupSubTitle() {
        if (isCollectionItem) {
            viewShadow?.visible()
            setupSubtitleForCollectionLink()
        } else {
            viewShadow?.gone()
            super.setupSubTitle()
        }
    }

    private fun setupSubtitleForCollectionLink() {

        // With a null itemSummaryValue, nothing here touches the subtitle.
        itemSummaryValue?.let { item ->
            val availableEpisodeCount = item.availableEpisodeCount
            if (availableEpisodeCount != null) {
                setupCollectionsItemsCount(availableEpisodeCount)
            } else if (this::viewModel.isInitialized) {
                // The count is the size of the returned list. For example, a list of 4 gives 4,
                // which is cached on the item. A later bind of the same item then takes the cached
                // branch above with no new request.
                getAvailableEpisodesCountDisposable = viewModel.getItemListSize(item)
                    .map { list -> list.size }
                    .doOnSuccess { count ->
                        item.availableEpisodeCount = count
                        setupCollectionsItemsCount(count)
                        setupTalkback(listItemRowElement)
                    }
                    .subscribeWith(CommonSubscribers.Singles.listenToError { error: Throwable? ->
                        AxisLogger.instance().e("Failed to get episodes count", error)
                    })

                // Ties the request to the holder's shared disposable as well, so it is cancelled
                // when that container is cleared.
                disposable.add(getAvailableEpisodesCountDisposable as DisposableSingleObserver<*>)
            }

        }

    }

    private fun setupCollectionsItemsCount(count: Int?) {
        if (count != null) {
            // A count below MIN_COLLECTION_ITEMS leaves txtSubtitle untouched rather than hiding
            // it. For count 5, isNoovo formats row_all_item_count_title with 5. Otherwise the
            // all_item_count_title plural picks the form for 5 and inserts 5.
            if (count >= MIN_COLLECTION_ITEMS) {
                txtSubtitle.setTextWithVisibility(
                    if (ConfigUtil.isNoovo()) {
                        resources.getString(R.string.row_all_item_count_title, count)
                    } else {
                        resources.getQuantityString(
                            R.plurals.all_item_count_title,
                            count,
                            count
                        )
                    }
                )
            }
        } else {
            txtSubtitle.gone()
        }
    }

    override fun injectListItemSummaryViewModel() {
        MainApplication.getMainComponent().inject(this)
    }

    companion object {
        /**
         * The smallest count that produces a subtitle: 1 shows nothing, 2 shows text.
         */
        const val MIN_COLLECTION_ITEMS = 2
    }

}
