/*
 * Binds a list row to an S2ListItemAdapter built from the row's view model data. It then registers
 * that adapter's listItemSummaryManager with the same view model.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder

import android.view.View
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.S2ListItemAdapter
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel

class S2ViewHolder(
    view: View,
    listEntryViewModel: ListEntryViewModel,
    rowResourceId: Int
) : ListEntryViewHolder(view, listEntryViewModel, rowResourceId) {

    /**
     * Assigned only in bindItemAdapter. Reading it before that call throws.
     */
    private lateinit var listRowItemAdapter: S2ListItemAdapter

    override fun bindItemAdapter() {
        listRowItemAdapter = S2ListItemAdapter(
            pageFragment,
            listEntryViewModel.itemList,
            listEntryViewModel.listItemConfigHelper,
            listEntryViewModel.contentActions
        )
        listEntryView.adapter = listRowItemAdapter
        // Must follow adapter creation because it reads the new adapter's manager. Each call
        // replaces both the adapter and the registered manager.
        listEntryViewModel.setListItemSummaryManager(listRowItemAdapter.listItemSummaryManager)
    }


}
