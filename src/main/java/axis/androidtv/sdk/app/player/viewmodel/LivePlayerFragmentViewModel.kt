/*
 * Turns the current live item into overlay state: controls visibility, channel title, subtitle,
 * schedule and channel logo. Flavor flags choose what the subtitle shows and which image key
 * supplies the logo. A separate time-bar position is measured against a fixed maximum of
 * PROGRESS_DURATION. updateTimeBarPosition fills it from the item's start and end times, and it
 * does nothing until setLiveItemData has supplied an item.
 */
package axis.androidtv.sdk.app.player.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import axis.androidtv.sdk.app.binding.EpisodeDescriptionStringSpecification
import axis.androidtv.sdk.app.binding.GlideImageSpecification
import axis.androidtv.sdk.app.binding.GoneImageSpecification
import axis.androidtv.sdk.app.binding.GoneStringSpecification
import axis.androidtv.sdk.app.binding.ImageSpecification
import axis.androidtv.sdk.app.binding.RawStringSpecification
import axis.androidtv.sdk.app.binding.ScheduleStringSpecification
import axis.androidtv.sdk.app.binding.StringSpecification
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.player.model.LiveItemData

class LivePlayerFragmentViewModel : ViewModel() {
    private val liveItemData = MutableLiveData<LiveItemData?>(null)

    /**
     * Starts at 0, so the bar shows empty progress until the first update.
     */
    private val _timeBarPosition = MutableLiveData<Long>(0L)

    val timeBarPosition: LiveData<Long> get() = _timeBarPosition
    /**
     * The position is always read against this fixed maximum of 100, not against the item's real
     * length.
     */
    val timeBarDuration: Long get() = PROGRESS_DURATION

    val controlsVisibility: LiveData<Int> = liveItemData.map {
        if (it != null) View.VISIBLE else View.GONE
    }

    val itemTitleText: LiveData<StringSpecification> = liveItemData.map {
        // A null item gives an empty string rather than gone text, so the title view stays in the
        // layout.
        RawStringSpecification(it?.channelName ?: "")
    }

    val itemSubTitleText: LiveData<StringSpecification> = liveItemData.map {
        when {
            // The flag is checked before null, so with it set a null item still ends up gone via
            // asScheduleStringSpecification.
            Flavor.liveDisplayScheduleAsSubtitle -> asScheduleStringSpecification(it)
            it == null -> GoneStringSpecification
            else -> EpisodeDescriptionStringSpecification(liveItemData = it)
        }
    }

    val itemScheduleText: LiveData<StringSpecification> = liveItemData.map {
        asScheduleStringSpecification(it)
    }

    val channelLogoImage: LiveData<ImageSpecification> = liveItemData.map {
        // Looks up the image map by the string form of the flavor's image type; a null item, a
        // null map or a missing key hides the logo.
        it?.itemSummary?.images?.get(Flavor.liveItemSummaryImageType.toString())?.let { url ->
            GlideImageSpecification(url)
        } ?: GoneImageSpecification
    }

    private fun asScheduleStringSpecification(liveItemData: LiveItemData?): StringSpecification =
        if (liveItemData != null) {
            ScheduleStringSpecification(
                startTime = liveItemData.startTime,
                endTime = liveItemData.endTime
            )
        } else {
            GoneStringSpecification
        }

    fun setLiveItemData(lid: LiveItemData?) {
        this.liveItemData.value = lid
    }

    /**
     * Uses postValue, so it may run off the main thread; several posts before the main thread runs
     * deliver only the last one. A null item leaves the last position unchanged.
     */
    fun updateTimeBarPosition(channelViewModel: ChannelViewModel) {
        liveItemData.value?.let {
            _timeBarPosition.postValue(channelViewModel.getChannelProgress(it.startTime, it.endTime))
        }
    }

    companion object {
        private const val PROGRESS_DURATION = 100L
    }
}
