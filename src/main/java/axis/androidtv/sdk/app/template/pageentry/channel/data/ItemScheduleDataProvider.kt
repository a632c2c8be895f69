package axis.androidtv.sdk.app.template.pageentry.channel.data

import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.uicomponents.mdk.data.Diff
import axis.android.sdk.uicomponents.mdk.data.MutableCollectionDataProvider

/**
 * The schedule items of a channel row; an update tells the list which rows changed.
 */
class ItemScheduleDataProvider : MutableCollectionDataProvider<ItemSchedule>(object : Diff.Callback<ItemSchedule> {
    override fun areItemsTheSame(oldItem: ItemSchedule, newItem: ItemSchedule): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ItemSchedule, newItem: ItemSchedule): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: ItemSchedule, newItem: ItemSchedule): Any? = null
})
