package axis.androidtv.sdk.app.template.pageentry.base.data

import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.uicomponents.mdk.viewmodel.RecyclerViewDataModel
import axis.androidtv.sdk.app.template.pageentry.channel.data.ItemScheduleDataProvider

/**
 * Adapts an ItemScheduleDataProvider to the recycler data model, deriving each item's id from its
 * hash code.
 */
class ItemScheduleDataModel : RecyclerViewDataModel<ItemSchedule> {
    val dataProvider = ItemScheduleDataProvider()

    /**
     * An empty slot gives the id -1.
     */
    override fun getItemId(index: Int): Long {
        return dataProvider.getItemAt(index)
                .map { itemBundle -> itemBundle.hashCode() }
                .orElse(-1)!!.toLong()
    }

    override fun getItemAt(index: Int): ItemSchedule {
        // Throws when the provider has nothing at the index, since null cannot pass the !!.
        return dataProvider.getItemAt(index).orElse(null)!!
    }

    override fun getSize(): Int = dataProvider.size
}
