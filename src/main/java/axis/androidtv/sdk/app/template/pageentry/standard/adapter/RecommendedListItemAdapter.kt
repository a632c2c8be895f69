/*
 * Shows recommended items capped at 20 and never appends a view-all slot, reusing the user-list
 * summary holder.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.adapter

import android.view.View
import androidx.fragment.app.Fragment
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.service.model.ItemList
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.UserListItemSummaryViewHolder

/**
 * Class that displays recommended items without a view all item.
 *
 */
class RecommendedListItemAdapter(fragment: Fragment,
                                 itemList: ItemList,
                                 listItemConfigHelper: ListItemConfigHelper,
                                 contentActions: ContentActions,
                                 customLink: String)
    : UserListItemAdapter(fragment, itemList, listItemConfigHelper, contentActions, customLink) {

    /**
     * Passes the link or path only for view type 2. All other types get null, so the holder
     * receives no link.
     */
    override fun createViewHolder(pageFragment: Fragment, itemView: View, listItemConfigHelper: ListItemConfigHelper, viewType: Int): UserListItemSummaryViewHolder =
            UserListItemSummaryViewHolder(pageFragment, itemView, listItemConfigHelper,
                    if (viewType == 2) getLinkOrPath() else null)

    /**
     * Returning false drops the extra view-all slot, so a longer list is cut at the cap with
     * nothing appended.
     */
    override fun canShowViewAllButton() = false

    override fun getMaxListItemCount() = RECOMMENDATION_MAX_LIST_ITEM_COUNT
}
