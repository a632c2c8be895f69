/*
 * Renders list items as T2. For view type 2 it builds a link item pointing at the custom link or
 * the list's path, on top of the list entry adapter that receives the custom link.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.adapter

import android.view.View
import androidx.fragment.app.Fragment
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.service.model.ItemList
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryViewHolder
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.T2ListItemSummaryViewHolder

/**
 * Class that displays list items as T2, with an optional custom link item.
 *
 */
class T2ListItemAdapter(fragment: Fragment,
                        itemList: ItemList,
                        listItemConfigHelper: ListItemConfigHelper,
                        contentActions: ContentActions,
                        customLink: String?) : ListEntryItemAdapter(fragment, itemList, listItemConfigHelper, contentActions, customLink) {

    /**
     * Maps view types to holders: 0 is a regular T2 item and 2 is the link item. Any other type
     * throws IllegalStateException from error(), so only these two types may ever be reported.
     */
    override fun createViewHolder(pageFragment: Fragment,
                                  itemView: View,
                                  listItemConfigHelper: ListItemConfigHelper,
                                  viewType: Int): BaseListItemSummaryViewHolder = when (viewType) {
        0 -> T2ListItemSummaryViewHolder(pageFragment, itemView, listItemConfigHelper)
        2 -> ListItemSummaryViewHolder(pageFragment, itemView, listItemConfigHelper, getLinkOrPath())
        else -> error("Unrecognized view item type : $viewType")
    }

}
