/*
 * Plugs a D4ListItemAdapter into the entry's list view and hides the item count tile for Crave
 * after the base populate. The adapter is built from the view model's item list, config helper and
 * content actions. Its summary manager is then handed back to the view model.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder

import android.view.View

import androidx.annotation.LayoutRes

import axis.androidtv.sdk.app.template.pageentry.standard.adapter.D4ListItemAdapter
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel

import bell.util.ConfigUtil

class D4ViewHolder(
    view: View,
    listEntryViewModel: ListEntryViewModel,
    @LayoutRes rowResourceId: Int
) : ListEntryViewHolder(view, listEntryViewModel, rowResourceId) {

    private lateinit var listRowItemAdapter: D4ListItemAdapter

    override fun bindItemAdapter() {
        listRowItemAdapter = D4ListItemAdapter(
            pageFragment,
            listEntryViewModel.itemList,
            listEntryViewModel.listItemConfigHelper,
            listEntryViewModel.contentActions
        )

        listEntryView.adapter = listRowItemAdapter
        // This runs after the adapter is created, so the view model references this adapter's
        // manager.
        listEntryViewModel.setListItemSummaryManager(listRowItemAdapter.listItemSummaryManager)
    }

    override fun populate() {
        super.populate()
        if (ConfigUtil.isCrave) {
            txtItemCountTile.visibility = View.GONE
        }
    }
}
