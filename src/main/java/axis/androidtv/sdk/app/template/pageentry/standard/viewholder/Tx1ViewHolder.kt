/*
 * Hosts a tx1 list entry by building a layout manager, the row layout and a Tx1ListItemAdapter
 * from the view model. The adapter's summary manager is handed back to the view model. Later
 * populate calls reuse the existing adapter unless the view model reports it as updatable.
 * retainViewHolderState reattaches the kept adapter while preserving the layout manager's saved
 * state.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder

import android.view.View

import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.Tx1ListItemAdapter
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel

/**
 * View holder with tx1 layout for [ListEntry].
 */

class Tx1ViewHolder : axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder {

    private var listRowItemAdapter: Tx1ListItemAdapter? = null
    private val isTabListenerEnabled: Boolean

    @JvmOverloads
    constructor(view: View, listEntryViewModel: ListEntryViewModel, rowResourceId: Int, isTabListenerEnabled: Boolean = false) : super(view, listEntryViewModel, rowResourceId) {
        this.isTabListenerEnabled = isTabListenerEnabled
    }

    override fun populate() {
        // The first call always builds, because the adapter is still null; after that a rebuild
        // happens only when isAdapterUpdatable is true.
        if (listEntryViewModel.isAdapterUpdatable || listRowItemAdapter == null) {
            setLayoutManager()
            bindRowLayout()
            bindItemAdapter()
        }
    }

    override fun bindItemAdapter() {
        val listRowItemAdapter = Tx1ListItemAdapter(pageFragment,
                listEntryViewModel.itemList,
                listEntryViewModel.listItemConfigHelper,
                listEntryViewModel.contentActions,
                listEntryViewModel.customLink,
                isTabListenerEnabled)
        // The view model is given this adapter's summary manager before the adapter is attached to
        // the list view.
        listEntryViewModel.setListItemSummaryManager(listRowItemAdapter.listItemSummaryManager)
        listEntryView.adapter = listRowItemAdapter
        this.listRowItemAdapter = listRowItemAdapter
    }

    override fun retainViewHolderState() {
        if (listEntryView != null && listRowItemAdapter != null) {
            // The layout state is saved before the adapter is reassigned and restored afterwards,
            // so the scroll position survives the reattachment.
            val state = listEntryView.layoutManager?.onSaveInstanceState()
            listEntryView.adapter = listRowItemAdapter
            listEntryView.layoutManager?.onRestoreInstanceState(state)
        } else
            AxisLogger.instance().e("RecyclerView state not restored : RecyclerView or View adapter can not be null")
    }
}
