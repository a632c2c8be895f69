/*
 * Holds a Ch3 channel row's images and schedule filtering. initialize() copies the list entry's
 * item list images. channelLogoImage and channelLogoImageType then resolve against the same chosen
 * key, and getItemSchedules trims a schedule list to entries that have not yet started. Subclasses
 * adjust the RecyclerView through setupViews.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.viewmodel

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.util.image.Image
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemScheduleList
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel
import axis.androidtv.sdk.app.ui.image.AppImageType

import com.annimon.stream.Collectors
import com.annimon.stream.Stream

open class Ch3ViewModel(val listEntryViewModel: ListEntryViewModel) {

    /**
     * Stays null until initialize() runs, so channelLogoImage returns null before then.
     */
    var images: Map<String, String>? = null
    val duration = FULL_DAY_PARAM_DURATION

    val channelLogoImage: Image?
        get() = images?.let { images ->
            images[appImageType]?.let { resourceId ->
                Image(channelLogoImageType, resourceId)
            }
        }

    /**
     * Picks "logo" only when the flavor flag is on and the map has that key. Otherwise it picks
     * "custom" even if the map lacks that key, in which case channelLogoImage is null.
     */
    private val appImageType: String
        get() {
            if (Flavor.shouldSearchForLogoImageTypeBeforeCustomImageType
                    && images?.containsKey("logo") == true) {
                return "logo"
            }

            return "custom"
        }

    val channelLogoImageType: ImageType
        get() = AppImageType.fromString(appImageType)


    fun initialize() {
        images = listEntryViewModel.itemListImages
    }

    open fun setupViews(recyclerView: RecyclerView) {

    }

    /**
     * A null schedules list yields an empty result, and entries whose start date is not after the
     * current time are dropped.
     */
    fun getItemSchedules(itemScheduleList: ItemScheduleList): List<ItemSchedule> {
        return Stream.of(itemScheduleList.schedules.orEmpty())
                .filter(this::isFutureItemSchedule)
                .collect(Collectors.toList()) ?: emptyList()
    }

    private fun isFutureItemSchedule(itemSchedule: ItemSchedule): Boolean {
        return itemSchedule.startDate.isAfterNow
    }

    companion object {
        const val FULL_DAY_PARAM_DURATION = 24
    }
}
