/*
 * Caps how many items a list row shows and may add one trailing view-all slot. Subclasses tune
 * this through the three open hooks, and use isCustomLinkType and getLinkOrPath to build that
 * slot.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.adapter

import androidx.fragment.app.Fragment
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.service.model.ItemList
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BaseListRowItemAdapter

/**
 * Extended [BaseListRowItemAdapter] with a custom link item type
 * which display limited amount of items  (if [isAmountOfDisplayedItemsLimited] returns true)
 *
 */
abstract class LimitedListItemAdapter(fragment: Fragment,
                                      itemList: ItemList,
                                      listItemConfigHelper: ListItemConfigHelper,
                                      contentActions: ContentActions,
                                      private val customLink: String?)
    : BaseListRowItemAdapter(fragment, itemList, listItemConfigHelper, contentActions) {

    /**
     * With the cap of 23 and a link present, 30 items give 24 slots and 10 items give 10. Without
     * a link, 30 items give 23. A null size makes the !! throw.
     */
    override fun getItemCount(): Int = itemList.size
            ?.let { itemCount ->
                when {
                    !isAmountOfDisplayedItemsLimited() -> itemCount
                    itemCount <= getMaxListItemCount() -> itemCount
                    // one extra slot for the view all item
                    canShowViewAllButton() -> getMaxListItemCount() + 1
                    else -> getMaxListItemCount()
                }
            }!!

    /**
     * True only for the last slot, and only when getItemCount added that slot, so these conditions
     * mirror its third branch.
     */
    protected fun isCustomLinkType(position: Int): Boolean =
            isAmountOfDisplayedItemsLimited() &&
                    itemList.size!! > getMaxListItemCount() &&
                    (position == itemCount - 1) &&
                    canShowViewAllButton()

    /**
     * A non-empty customLink wins. A null or empty one falls back to the list's path.
     */
    protected fun getLinkOrPath(): String? = customLink?.takeIf { it.isNotEmpty() } ?: itemList.path

    protected open fun isAmountOfDisplayedItemsLimited(): Boolean = true

    protected open fun getMaxListItemCount(): Int = MAX_LIST_ITEM_COUNT

    protected open fun canShowViewAllButton() = !getLinkOrPath().isNullOrEmpty()

}
