/*
 * Shows user list items with one user-list summary holder type, passing a link only to view type
 * 2, and allows the view-all slot whenever the parent limits the list.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.adapter

import android.view.View
import androidx.fragment.app.Fragment
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.service.model.ItemList
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.UserListItemSummaryViewHolder

/**
 * Class that displays user list items, with an optional custom link item.
 *
 */
open class UserListItemAdapter(fragment: Fragment,
                               itemList: ItemList,
                               listItemConfigHelper: ListItemConfigHelper,
                               contentActions: ContentActions,
                               customLink: String)
    : ListEntryItemAdapter(fragment, itemList, listItemConfigHelper, contentActions, customLink) {

    /**
     * Non-link holders get null, so only view type 2 receives the custom link or the list's path.
     */
    override fun createViewHolder(pageFragment: Fragment, itemView: View, listItemConfigHelper: ListItemConfigHelper, viewType: Int): UserListItemSummaryViewHolder =
            UserListItemSummaryViewHolder(pageFragment, itemView, listItemConfigHelper,
                    if (viewType == 2) getLinkOrPath() else null)

    /**
     * Calls the parent's limit check rather than getLinkOrPath and bypasses any override of it, so
     * the view-all slot is allowed whenever the list is limited, even if no link exists.
     */
    override fun canShowViewAllButton() = super.isAmountOfDisplayedItemsLimited()
}
