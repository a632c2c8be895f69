/*
 * Adapts CsListItemAdapter for user lists by building UserListItemSummaryViewHolder rows and
 * forwarding every BottomEntryProvider call to the hosting fragment.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous.adapter

import android.view.View

import androidx.fragment.app.Fragment

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.service.model.ItemList
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryViewHolder
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.UserListItemSummaryViewHolder
import axis.androidtv.sdk.app.ui.widget.BottomEntryProvider

/**
 * The fragment must implement BottomEntryProvider, because the cast in the delegation clause runs
 * at construction and throws ClassCastException otherwise.
 */
class CsUserListItemAdapter(
    fragment: Fragment,
    itemList: ItemList,
    listItemConfigHelper: ListItemConfigHelper,
    spanCount: Int,
    contentActions: ContentActions
) : CsListItemAdapter(fragment, itemList, listItemConfigHelper, spanCount, contentActions),
    BottomEntryProvider by (fragment as BottomEntryProvider) {

    /**
     * Overrides the base factory so each item row gets a UserListItemSummaryViewHolder, passing
     * null as its last argument.
     */
    override fun createCsItemViewHolder(pageFragment: Fragment, itemView: View, listItemConfigHelper: ListItemConfigHelper): ListItemSummaryViewHolder =
        UserListItemSummaryViewHolder(pageFragment, itemView, listItemConfigHelper, null)
}
