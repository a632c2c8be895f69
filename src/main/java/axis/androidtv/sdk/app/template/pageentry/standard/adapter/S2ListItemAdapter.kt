/*
 * Renders each entry of an item list in the S2 style by giving the shared row adapter one summary
 * view holder type, built from the fragment, list, config helper and content actions passed to the
 * constructor.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.adapter

import android.view.View
import androidx.fragment.app.Fragment
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.service.model.ItemList
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BaseListRowItemAdapter
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.S2ListItemSummaryViewHolder

/**
 * Class that displays items as S2.
 *
 */
class S2ListItemAdapter(fragment: Fragment,
                        itemList: ItemList,
                        listItemConfigHelper: ListItemConfigHelper,
                        contentActions: ContentActions)
    : BaseListRowItemAdapter(fragment, itemList, listItemConfigHelper, contentActions) {

    /**
     * Ignores viewType, so every position gets an S2 summary holder whatever type the base class
     * assigns to it.
     */
    override fun createViewHolder(pageFragment: Fragment, itemView: View, listItemConfigHelper: ListItemConfigHelper, viewType: Int): S2ListItemSummaryViewHolder =
        S2ListItemSummaryViewHolder(pageFragment, itemView, listItemConfigHelper)

}
