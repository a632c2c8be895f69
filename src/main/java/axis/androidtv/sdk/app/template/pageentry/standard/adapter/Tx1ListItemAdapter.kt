/*
 * Renders list items as Tx1 within its limited parent's item cap. It marks the trailing view-all
 * slot as view type 2 and can build ordinary holders with the tab listener flag set.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.adapter

import android.view.View
import androidx.fragment.app.Fragment
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.service.model.ItemList
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.Tx1ListItemSummaryViewHolder

/**
 * Class that displays list items as Tx1, with an optional custom link item.
 *
 */
class Tx1ListItemAdapter @JvmOverloads constructor(fragment: Fragment,
                         itemList: ItemList,
                         listItemConfigHelper: ListItemConfigHelper,
                         contentActions: ContentActions,
                         customLink: String?,
                         private val isTabListenerEnabled: Boolean = false)
    : LimitedListItemAdapter(fragment, itemList, listItemConfigHelper, contentActions, customLink) {

    /**
     * The last slot becomes type 2 only when getItemCount added it for a view-all link. Every
     * other position keeps the base class's type.
     */
    override fun getItemViewType(position: Int) =
            if (isCustomLinkType(position)) 2
            else super.getItemViewType(position)

    /**
     * The link check comes first, so the view-all holder never gets the tab listener flag, even
     * when isTabListenerEnabled is true.
     */
    override fun createViewHolder(pageFragment: Fragment, itemView: View, listItemConfigHelper: ListItemConfigHelper, viewType: Int): BaseListItemSummaryViewHolder =
        when {
            viewType == 2 -> Tx1ListItemSummaryViewHolder(pageFragment, itemView, listItemConfigHelper, customLink = getLinkOrPath())
            isTabListenerEnabled -> Tx1ListItemSummaryViewHolder(pageFragment, itemView, listItemConfigHelper, true)
            else -> Tx1ListItemSummaryViewHolder(pageFragment, itemView, listItemConfigHelper)
        }
}
