/*
 * Holds the display values of one schedule slot as LiveData that the cell's layout observes.
 * setPayload unwraps the optional schedule and writes the title, episode text, images and start
 * and end times in one pass.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.cell

import androidx.lifecycle.MutableLiveData
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.uicomponents.mdk.viewmodel.CellViewModel
import axis.androidtv.sdk.app.home.AppResourceProvider
import com.annimon.stream.Optional
import org.joda.time.DateTime

/**
 * One schedule slot of a Ch3 row: the values layout_item_ch3 binds, taken from the payload.
 */
class Ch3CellViewModel(val appResourceProvider: AppResourceProvider) : CellViewModel<ItemSchedule> {

    val title = MutableLiveData<String>()
    val episodeDesc = MutableLiveData<String>()
    val images = MutableLiveData<Map<String, String>>()
    val startTime = MutableLiveData<DateTime>()
    val endTime = MutableLiveData<DateTime>()

    override fun setPayload(payload: Optional<ItemSchedule>) {
        // An empty payload gives a null schedule, so every field below is set to null instead of
        // keeping the previous slot's values. This matters when a cell is reused for another slot.
        // setValue must run on the main thread.
        val schedule = payload.orElse(null)
        val item = schedule?.item
        title.value = item?.title
        // The episode name wins. The short description is used only when the episode name is null.
        episodeDesc.value = item?.episodeName ?: item?.shortDescription
        images.value = item?.images
        startTime.value = schedule?.startDate
        endTime.value = schedule?.endDate
    }

    /**
     * Left empty because the cell keeps no per-view state. setPayload resets every value, so
     * binding and recycling have nothing to do.
     */
    override fun bindToRecyclerView(viewType: Int) {}

    override fun recycle() {}
}
