/*
 * Callback for a list row gaining focus, given its adapter position and item.
 */
package ca.zenvazo.jasper.common.ui.binding

import com.mirego.trikot.viewmodels.ListItemViewModel

interface RecyclerViewListItemViewModelAdapterListener {
    fun onRecyclerViewItemFocusGained(position: Int, item: ListItemViewModel)
}
