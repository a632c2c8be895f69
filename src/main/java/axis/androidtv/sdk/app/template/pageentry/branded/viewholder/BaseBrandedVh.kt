/*
 * Base view holder for branded carousel rows that sends beacon tracking requests: a click beacon
 * on each item click and a view beacon when the row is on screen. View beacons are attempted
 * whenever the event bus reports a return to the home pager or a category scroll. Each page entry
 * id is recorded in the injected PageEntriesTrackHelper, so its view beacon goes out only once.
 * Subscriptions go into the holder's disposable, and errors are only logged.
 */
package axis.androidtv.sdk.app.template.pageentry.branded.viewholder

import android.graphics.Rect
import android.view.View

import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.MainApplication
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.pageentry.branded.viewmodel.BaseBrandedViewModel
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder
import axis.androidtv.sdk.app.utils.analytics.PageEntriesTrackHelper

import javax.inject.Inject

abstract class BaseBrandedVh(
    view: View,
    private val baseBrandedViewModel: BaseBrandedViewModel,
    rowResourceId: Int
) : ListEntryViewHolder(view, baseBrandedViewModel.listEntryViewModel, rowResourceId) {

    @Inject
    lateinit var pageEntriesTrackHelper: PageEntriesTrackHelper

    init {
        // Injection here fills pageEntriesTrackHelper before any bus event can reach
        // tryToTrackBeaconViewEvent.
        MainApplication.getMainComponent().inject(this)
    }

    override fun populate() {
        super.populate()

        disposable.add(RxEventBus.getInstance().backToHomePagerRelay
                .subscribe({ tryToTrackBeaconViewEvent() }, { logError(it) })
        )

        // Notify if Category Fragment is scrolled
        disposable.add(RxEventBus.getInstance().categoryFragmentScrolledRelay
                .subscribe({ tryToTrackBeaconViewEvent() }, { logError(it) })
        )
    }

    /**
     * Send beacon click event on item row item clicked
     *
     * @param itemSummary row item
     * @param position    row position
     * @param itemCount   row item count
     */
    override fun onItemClick(itemSummary: ItemSummary, position: Int, itemCount: Int) {
        // An empty click URL skips the request, but the click is still passed on to super.
        baseBrandedViewModel.trackClickBeaconUrl.takeIf { !it.isEmpty() }?.let {
            disposable.add(baseBrandedViewModel.sendBeaconTrackRequest(it).subscribe(
                    { AxisLogger.instance().d("Beacon click event has been successfully tracked for item: " + listEntryViewModel.itemList.title) },
                    { logError(it) }
            ))
        }

        super.onItemClick(itemSummary, position, itemCount)
    }

    /**
     * Send beacon view event for particular branded carousel
     */
    private fun tryToTrackBeaconViewEvent() {
        val listEntryId = baseBrandedViewModel.listEntryViewModel.pageEntry.id
        if (isRowVisible && !pageEntriesTrackHelper.isEntryTracked(listEntryId)) {
            baseBrandedViewModel.trackViewBeaconUrl.takeIf { !it.isEmpty() }?.let {
                // The id is marked before the request is sent, so later events for this entry are
                // skipped even while it is in flight.
                pageEntriesTrackHelper.addTrackedEntry(listEntryId)
                disposable.add(baseBrandedViewModel.sendBeaconTrackRequest(it)
                        .subscribe(
                                { AxisLogger.instance().d("Beacon view event has been successfully tracked for item: " + listEntryViewModel.itemList.title) },
                                { logError(it) }
                        ))
            }
        }
    }

    private val isRowVisible: Boolean
        get() {
            var result = false
            if (itemView.isAttachedToWindow) {
                // The row counts as visible once it shows beyond its top padding or down to its bottom edge
                val paddingTop: Int = resources.getDimensionPixelSize(R.dimen.padding_top_list_entry_view_holder)
                val visibleRect = Rect()
                itemView.getLocalVisibleRect(visibleRect)
                // With paddingTop 20: a rect with top 0 and bottom 30 gives 30 - 20 = 10 > 0, so
                // true; top 10 (clipped by 10px) is under 20, so true; top 25 gives false.
                val topViewFullyVisible = if (visibleRect.top == 0) visibleRect.bottom - paddingTop > 0 else visibleRect.top < paddingTop
                // A bottom equal to the view height means the bottom edge is not clipped.
                val bottomViewFullyVisible = visibleRect.bottom == itemView.height
                if (topViewFullyVisible || bottomViewFullyVisible) {
                    result = true
                }
            }
            return result
        }

    private fun logError(throwable: Throwable) {
        AxisLogger.instance().e("Error", throwable)
    }
}
