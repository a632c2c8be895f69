package axis.androidtv.sdk.app.template.pageentry.hero.viewmodel

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.util.image.Image
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel
import axis.androidtv.sdk.app.ui.image.AppImageType

/**
 * View model of the live hero (H3): one page per channel of the entry's list, showing what the
 * channel airs now.
 */
class H3ViewModel(val listEntryViewModel: ListEntryViewModel, val pageEntry: PageEntry) {

    /** The channels' current schedules once loaded, in the list's channel order. */
    var itemChannelList: List<ItemSchedule>? = null

    val listItemConfigHelper: ListItemConfigHelper?
        get() = listEntryViewModel.listItemConfigHelper

    val badgeImageType: ImageType = AppImageType.fromString("badge")

    fun getActualListSize(): Int = listEntryViewModel.actualListSize

    fun badgeImage(images: Map<String, String>): Image? =
        images[badgeImageType.toString()]?.let { Image(badgeImageType, it) }

    /**
     * One schedule per channel of the list: the channel's current one, else an empty one carrying
     * the channel's id, so channels with nothing on air keep their page.
     */
    fun addEmptyChannels(schedules: List<ItemSchedule>): List<ItemSchedule> {
        val channels = listEntryViewModel.itemList?.items ?: return schedules
        return channels.map { channel ->
            schedules.find { it.id == channel.id } ?: ItemSchedule().apply {
                id = channel.id
                channelId = channel.id
            }
        }
    }
}
