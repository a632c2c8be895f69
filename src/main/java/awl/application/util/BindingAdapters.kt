/*
 * Lets data-binding layouts use listData to pass a content list to a SelectionListView, and two
 * flags to show or hide any view.
 */
package awl.application.util

import android.view.View
import androidx.databinding.BindingAdapter
import awl.application.filters.views.SelectionListView
import bond.raace.model.ContentItem
import java.util.ArrayList

/**
 * Binding adapter functions
 */

@BindingAdapter("listData")
fun updateSelectionListData(view: SelectionListView, list: ArrayList<ContentItem>) {
    view.updateList(list)
}

@BindingAdapter("visibleGone")
fun setVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("visiblility")
fun visibility(view: View, visible: Boolean) {
    // Unlike visibleGone, false gives INVISIBLE here, so the hidden view still takes up its layout
    // space.
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
