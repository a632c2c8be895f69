/*
 * Builds the pages of an infinitely scrolling hero carousel. Each item in the list is paired with
 * the schedule at the same index, and its page is built as a fragment by the inherited carousel
 * factory. Positions past the item count wrap back to the start. The visual count follows the
 * schedule list, and swapping in a new schedule list rebuilds the pages.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSchedule
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H3ViewModel

class H3HeroCarousalAdapter(
        fragmentManager: FragmentManager, private val itemLists: ItemList, private val listItemHelper: ListItemConfigHelper,
        val entryTemplate: PageEntryTemplate, h5MarginBottom: Int,
        private var scheduleList: MutableList<ItemSchedule>,
        private val h3ViewModel: H3ViewModel, private val pageEntryId: String?) : HeroCarouselAdapter(fragmentManager,
        itemLists, listItemHelper, entryTemplate, h5MarginBottom, pageEntryId) {

    /**
     * Wraps the position by the item count, so with 5 items position 7 maps to item 2. A schedule
     * is attached only when one exists at that index; otherwise null is passed. The wrapped index
     * is also recorded on the item as a custom field.
     */
    override fun getItem(position: Int): Fragment {
        val itemSchedule: ItemSchedule?
        val mPosition = if (position >= itemList.items.size) position % itemList.items.size else position
        if (mPosition < scheduleList.size) {
            itemSchedule = scheduleList[mPosition]
        } else {
            itemSchedule = null
        }

        // Adding the custom parameter to know the position
        CustomFieldsUtils.addCustomField(itemLists.items[mPosition].customFields, "horizontal_pos",
                mPosition)
        return carouselFactory.getH3Fragment(itemLists.items[mPosition], listItemHelper,
                itemSchedule, h3ViewModel, pageEntryId, mPosition, itemLists.items.size)
    }

    override fun isInfiniteScroll(): Boolean = true

    /**
     * Counts schedules rather than items, so no schedules means zero visuals.
     */
    override fun getCountOfVisual(): Int = if (scheduleList.size > 0) scheduleList.size else 0

    /**
     * Empties the previously held list object before switching to the new one, so anything else
     * sharing the old list sees it cleared. It then notifies the adapter so pages are rebuilt.
     */
    fun setScheduleList(scheduleList: MutableList<ItemSchedule>) {
        this.scheduleList.clear()
        this.scheduleList = scheduleList
        this.notifyDataSetChanged()
    }
}
