/*
 * Builds the live channel list for a live page by joining its item summaries with channel stream
 * items and per-channel schedules. getLiveItemData hands off to makeLiveData, whose work is
 * deferred inside Observable.fromCallable, so nothing runs until subscription. Once built, the
 * list is both posted to liveItemsLiveData and emitted. For each entry, the schedule item airing
 * now, if any, decides where season, episode and channel fields come from, and
 * setChannelParamsFrom then fills title, times and images. onItemClicked stores the chosen item,
 * which the next build reads to mark the focused entry.
 */
package axis.androidtv.sdk.app.player.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.player.model.LiveItemData
import axis.androidtv.sdk.app.template.page.live.entity.LivePageDataset
import axis.androidtv.sdk.app.template.pageentry.helper.CapiChannelAndSchedule
import axis.androidtv.sdk.app.utils.dateForString
import capi.identity.repositories.net.model.ChannelStreams
import capi.identity.repositories.net.model.channelAndSchedule.ScheduleItems
import capi.identity.repositories.net.model.channelAndSchedule.Schedules
import capi.identity.services.CAPIServices

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.Seconds

@Singleton
class ChannelViewModel @Inject constructor(capiServices: CAPIServices) : ViewModel() {
    /**
     * Set by onItemClicked and read during makeLiveData to flag the matching entry as focused;
     * while null, no entry is focused.
     */
    var currentLiveData: LiveItemData? = null
    var channelTitle: String? = null

    val capiChannelAndSchedule = CapiChannelAndSchedule.getInstance(capiServices)

    /**
     * Written only through postValue inside the fromCallable block, which works from any thread;
     * if several values are posted before the main thread dispatches, only the latest is
     * delivered.
     */
    private val _liveItemsLiveData = MutableLiveData<List<LiveItemData>>()
    val liveItemsLiveData: LiveData<List<LiveItemData>>
        get() = _liveItemsLiveData

    /**
     * Returns a cold Observable, so the list is built when subscribed, not when this is called.
     */
    fun getLiveItemData(livePageDataset: LivePageDataset): Observable<List<LiveItemData>> {
        // Only the first page entry is read; an empty entries list throws.
        val entries = livePageDataset.page.entries[0].list.items
        return makeLiveData(entries, livePageDataset.streams, livePageDataset.schedules)
    }

    fun onItemClicked(liveItemData: LiveItemData) {
        currentLiveData = liveItemData
    }

    private fun makeLiveData(
        entries: List<ItemSummary>,
        streams: List<ChannelStreams>,
        schedulesMap: Map<String, Schedules>
    ): Observable<List<LiveItemData>> {
        // Each subscription rebuilds the list and posts it again.
        return Observable.fromCallable {
            AxisLogger.instance().d(
                TAG,
                "makeLiveData() called with: entries = [${entries.size}], schedulesMap = [${schedulesMap.size}], streams = [${streams.getOrNull(0)?.items?.size}]"
            )
            // Flattens the items of every stream group so an entry can match a stream item
            // whichever group holds it.
            val allBonusStreams = streams.map { it.items }.flatten()
            val liveDataList = entries.mapNotNull { entry ->
                val bonusItem = allBonusStreams.find { it.id.toString() == entry.id }
                if (bonusItem == null) {
                    AxisLogger.instance().e(
                        TAG,
                        "No stream found for entry ${entry.id}, BE Core config issue, please contact BE team"
                    )
                    // An entry without a stream item is dropped from the result rather than given
                    // defaults.
                    return@mapNotNull null
                }
                LiveItemData().apply {
                    contentId = entry.id ?: ""
                    contentPackageId = entry.customId ?: ""
                    itemSummary = entry
                    dest = entry.tagline ?: ""

                    // Keeps focus on the previously clicked channel across rebuilds by comparing
                    // content ids.
                    isFocused = contentId == currentLiveData?.contentId

                    // A missing schedule for this entry id yields an empty list, which makes
                    // resolveCurrentItem return null.
                    val itemScheduleList = schedulesMap[entry.id]?.items?.toList() ?: emptyList()
                    val scheduleItemFromCAPI = resolveCurrentItem(itemScheduleList)

                    /*
                     * The schedule item comes from CAPI, the entry comes from Rocket;
                     * the item data is built by cross-referencing both sources. */

                    if (scheduleItemFromCAPI != null) {
                        // A schedule item airing now supplies season and episode; otherwise the
                        // stream item supplies season name and channel name.
                        getParamsFromScheduleItem(this, scheduleItemFromCAPI)
                    } else {
                        getParamsFromBonusItem(this, bonusItem)
                    }

                    // Runs after the step above, so its title, times, images and channel name
                    // overwrite those values.
                    setChannelParamsFrom(this, entry, scheduleItemFromCAPI)

                    // An entry with neither a scheduled item nor a current schedule item is
                    // dropped; otherwise duration is the seconds between the times set above, e.g.
                    // 20:00 to 21:30 gives 5400.
                    if (entry.scheduledItem != null || scheduleItemFromCAPI != null) {
                        itemSummary?.duration = getTimeBetweenSec(startTime, endTime)
                    } else {
                        return@mapNotNull null
                    }
                }
            }
            _liveItemsLiveData.postValue(liveDataList)

            AxisLogger.instance()
                .d(TAG, "makeLiveData() returned: ${liveDataList.size} liveDataList items")
            return@fromCallable liveDataList
        }
    }

    /**
     * Prefers the entry's scheduledItem and uses the CAPI schedule item only when scheduledItem is
     * null; if both are null, nothing is set.
     */
    private fun setChannelParamsFrom(
        data: LiveItemData,
        rocketEntry: ItemSummary,
        scheduleItemFromCAPI: ScheduleItems?
    ) {
        rocketEntry.scheduledItem?.let {
            data.title = it.item.title
            data.channelName = it.item.title
            data.startTime = it.startDate.toString()
            data.endTime = it.endDate.toString()
            data.images = it.item.images

        } ?: kotlin.run {
            scheduleItemFromCAPI?.let { itemSchedule ->
                data.startTime = itemSchedule.startTime.toString()
                data.endTime = itemSchedule.endTime.toString()
                data.title = itemSchedule.name.toString()
                data.seasonNo = itemSchedule.seasonNo
                data.episodeNo = itemSchedule.episodeNumber
                data.channelName = itemSchedule.name.toString()
                // Images are replaced only when the schedule item has some; otherwise data.images
                // keeps its earlier value.
                itemSchedule.scheduleImages?.let { channelImages ->
                    val imagesHashMap = HashMap<String, String>().apply {
                        channelImages.forEach {
                            // Every channel image type is served by the same schedule image URL
                            this[it.type] = it.url
                            // Each pass overwrites logo, wallpaper and tile, so with several
                            // images the last image's URL wins for those keys.
                            this["logo"] = it.url
                            this["wallpaper"] = it.url
                            // Writes into the image map of itemSummary, which is the entry object
                            // itself, so the entry passed in is changed too.
                            data.itemSummary?.images?.put("wallpaper", it.url)
                            this["tile"] = it.url
                        }

                    }
                    data.images = imagesHashMap
                }
            }
        }
    }

    /**
     * Copies only season and episode; title and times are set later by setChannelParamsFrom.
     */
    private fun getParamsFromScheduleItem(
        liveItemData: LiveItemData,
        scheduleItem: ScheduleItems
    ) {
        liveItemData.apply {
            seasonNo = scheduleItem.seasonNo
            episodeNo = scheduleItem.episodeNumber
        }
    }

    /**
     * Fallback when nothing is airing now; title and times still come from setChannelParamsFrom.
     */
    private fun getParamsFromBonusItem(
        liveItemData: LiveItemData,
        bonusItem: ChannelStreams.Item
    ) {
        liveItemData.apply {
            seasonNo = bonusItem.season.name
            channelName = bonusItem.name

        }
    }

    /**
     * When slots overlap, the later-listed one is chosen; an empty list gives null.
     */
    private fun resolveCurrentItem(itemScheduleList: List<ScheduleItems>): ScheduleItems? {
        // Walks the schedule from the end, returning the last item airing now
        val iterator = itemScheduleList.listIterator(itemScheduleList.size)
        while (iterator.hasPrevious()) {
            val previous = iterator.previous()
            if (isItemScheduleContainsNow(previous)) {
                return previous
            }
        }
        return null
    }

    /**
     * Items missing either time are never current. Joda's containsNow includes the start and
     * excludes the end, so an item ending exactly now is not current, and an end before the start
     * makes the Interval constructor throw.
     */
    private fun isItemScheduleContainsNow(scheduleItems: ScheduleItems): Boolean {
        return if (scheduleItems.startTime != null && scheduleItems.endTime != null)
            Interval(
                dateForString(scheduleItems.startTime.toString()),
                dateForString(scheduleItems.endTime.toString())
            ).containsNow()
        else false
    }

    /**
     * Elapsed seconds times 100 divided by slot length, in integer math; e.g. start 20:00, end
     * 21:00, now 20:15 gives 900*100/3600 = 25. The result is negative before the start, above 100
     * after the end, and a zero-length slot throws ArithmeticException.
     */
    fun getChannelProgress(startTime: String, endTime: String): Long {
        val seconds = Seconds.secondsBetween(dateForString(startTime), DateTime.now()).seconds
        return (seconds * PROGRESS_CONST / getTimeBetweenSec(startTime, endTime)).toLong()
    }

    /**
     * Whole seconds from start to end, negative when end precedes start.
     */
    private fun getTimeBetweenSec(startTime: String, endTime: String) =
        Seconds.secondsBetween(
            dateForString(startTime), dateForString(
                endTime
            )
        ).seconds

    companion object {
        /**
         * Scales getChannelProgress so its result is a percentage.
         */
        private const val PROGRESS_CONST = 100
        private const val TAG = "ChannelViewModel"
    }
}
