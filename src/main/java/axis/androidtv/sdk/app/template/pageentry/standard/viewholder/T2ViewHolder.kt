/*
 * Binds a list row to a T2ListItemAdapter built from the row's view model data, including its
 * customLink. It then registers that adapter's listItemSummaryManager with the same view model.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder

import android.view.View
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.T2ListItemAdapter
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel

class T2ViewHolder(
        view: View,
        listEntryViewModel: ListEntryViewModel,
        rowResourceId: Int
) : ListEntryViewHolder(view, listEntryViewModel, rowResourceId) {

    /**
     * Assigned only in bindItemAdapter. Reading it before that call throws.
     */
    private lateinit var listRowItemAdapter: T2ListItemAdapter

    override fun bindItemAdapter() {
        listRowItemAdapter = T2ListItemAdapter(
                pageFragment,
                listEntryViewModel.itemList,
                listEntryViewModel.listItemConfigHelper,
                listEntryViewModel.contentActions,
                listEntryViewModel.customLink
        )
        listEntryView.adapter = listRowItemAdapter
        // Must follow adapter creation because it reads the new adapter's manager. Each call
        // replaces the previously registered manager.
        listEntryViewModel.setListItemSummaryManager(listRowItemAdapter.listItemSummaryManager)
    }

}
