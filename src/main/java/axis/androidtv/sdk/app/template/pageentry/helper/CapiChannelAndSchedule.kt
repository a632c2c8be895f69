/*
 * Fetches live channel schedules from CAPI, turns them into ItemScheduleList models, and arms a
 * timer that signals when the shown schedules should be refreshed. getChannelScheduleList sends
 * one request per ChannelScheduleParams on the io scheduler and collects the (params, schedules)
 * pairs. It then converts them in makeItemScheduleList, which also caches schedules by channel id
 * in channelSchedulesMap. createScheduleForList then arms a single timer whose completion pushes
 * true into channelRefreshRelay. The shared instance comes from getInstance.
 */
package axis.androidtv.sdk.app.template.pageentry.helper

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemScheduleList
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.template.pageentry.model.ChannelScheduleParams
import axis.androidtv.sdk.app.utils.currentTime
import axis.androidtv.sdk.app.utils.currentTimePlus12Hours
import axis.androidtv.sdk.app.utils.currentTimePlus24Hours
import axis.androidtv.sdk.app.utils.dateForString
import axis.androidtv.sdk.app.utils.endOfDay
import axis.androidtv.sdk.app.utils.getDuration
import axis.androidtv.sdk.app.utils.referenceDateTime
import axis.androidtv.sdk.app.utils.startOfDay
import bell.config.appScope
import bell.util.ConfigUtil
import capi.identity.CapiConstants
import capi.identity.repositories.net.model.channelAndSchedule.Schedules
import capi.identity.services.CAPIServices
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit

class CapiChannelAndSchedule(private val capiServices: CAPIServices) {

    /**
     * Receives true each time the refresh timer completes, so subscribers know to reload the live
     * schedules.
     */
    val channelRefreshRelay: PublishRelay<Boolean> = PublishRelay.create()
    val playerChannelRefreshRelay: PublishRelay<Boolean> = PublishRelay.create()
    /**
     * Holds the pending refresh timer so createSchedule can dispose it before arming a new one,
     * keeping at most one timer pending.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Keyed by ChannelScheduleParams.id and rewritten only when a batch holds more than one
     * channel, so a single-channel request leaves earlier contents in place.
     */
    val channelSchedulesMap: MutableMap<String, Schedules> = mutableMapOf()


    /**
     * flatMap runs the per-channel requests concurrently, so the result follows response
     * completion order rather than paramsList order. An error in any one request fails the whole
     * observable.
     */
    fun getChannelScheduleList(paramsList: List<ChannelScheduleParams>): Observable<List<ItemScheduleList>> {
        val itemSchedules = Observable.fromIterable(paramsList)
            .flatMap { paramsItem ->
                getChannelSchedulesWithToken(paramsItem.destination, paramsItem.channelCode)
                    .map { paramsItem to it }
                    .subscribeOn(Schedulers.io())
            }
            .toList()
        // toList yields a Single, so this emits exactly one combined list.
        return itemSchedules
            .flatMapObservable { makeItemScheduleList(it).subscribeOn(Schedulers.io()) }

    }


    /** Crave fetches schedules from the current time to 24 hours ahead, TSN from the start of the day
     * to 12 hours from now, and the other platforms from the start to the end of the current day. **/
    private fun getChannelSchedulesWithToken(
        destination: String,
        channelCode: String
    ): Observable<Schedules> {
        var platform = CapiConstants.CAPI_PLATFORM
        if (ConfigUtil.isNoovo()) {
            platform = "maxis"
        }
        // The Crave window starts now, while other scopes start at the beginning of the day.
        val startTs = if (ConfigUtil.isCrave()) currentTime else startOfDay
        // The trailing !! throws if appScope yields null for the current scope.
        val endTs: String = appScope<String> {
            crave {
                currentTimePlus24Hours
            }
            tsn {
                currentTimePlus12Hours
            }
            other {
                endOfDay
            }
        }!!
        return capiServices.getChannelSchedulesWithToken(
            destination,
            platform,
            channelCode,
            startTs,
            endTs
        ).toObservable()
    }

    private fun makeItemScheduleList(
        schedules: List<Pair<ChannelScheduleParams, Schedules>>
    ): Observable<List<ItemScheduleList>> {
        return Observable.fromCallable {
            // The map is cleared before putAll so channels missing from this batch are dropped.
            // With duplicate ids, the later pair wins.
            if (schedules.size > 1) {
                channelSchedulesMap.clear()
                channelSchedulesMap.putAll(
                    schedules.map { (key, value) -> key.id to value }
                )
            }

            val itemScheduleList = mutableListOf<ItemScheduleList>()
            schedules.forEach { pair ->
                val itemSummaryParams = pair.first
                val playAction = itemSummaryParams.itemSummary.playAction
                val images = itemSummaryParams.itemSummary.images
                val scheduleId = itemSummaryParams.id
                val tagLine = itemSummaryParams.destination
                val customId = itemSummaryParams.contentPackageId
                val itemSchedule = ItemScheduleList()
                itemSchedule.channelId = scheduleId

                val scheduleList = mutableListOf<ItemSchedule>()
                // A null items list leaves this channel with an empty schedules list.
                pair.second.items?.forEach {
                    val item = ItemSchedule()
                    val itemSummary = ItemSummary()
                    val material = HashMap<String, String>()
                    item.id = scheduleId
                    // Missing start or end times are passed to dateForString as empty strings.
                    item.startDate = dateForString(it.startTime ?: "")
                    item.endDate = dateForString(it.endTime ?: "")
                    itemSummary.title = it.name ?: ""
                    itemSummary.shortDescription = it.title ?: ""
                    // Falls back to NO_ACTION when the channel has no play action.
                    itemSummary.playAction = playAction ?: ItemSummary.PlayActionEnum.NO_ACTION
                    itemSummary.tagline = tagLine
                    itemSummary.customId = customId
                    itemSummary.contextualTitle = it.desc ?: ""
                    itemSummary.playTitle = itemSummaryParams.itemSummary.playTitle
                    itemSummary.playMessage = itemSummaryParams.itemSummary.playMessage
                    // A non-numeric episode or season string becomes null through toIntOrNull.
                    it.episodeNumber?.let { episodeNum ->
                        itemSummary.episodeNumber = episodeNum.toIntOrNull()
                    }
                    it.seasonNo?.let { seasonNumber ->
                        itemSummary.seasonNumber = seasonNumber.toIntOrNull()
                    }
                    // Unlike the date lines above, these !! throw when a time is missing, and
                    // fromCallable turns that into an error for the whole list.
                    itemSummary.duration = getDuration(
                        startTime = it.startTime!!,
                        endTime = it.endTime!!
                    )

                    // Channel images are copied first, so a schedule image then overwrites any
                    // existing "wallpaper" key.
                    if (images != null) {
                        material.putAll(images)
                    }

                    it.scheduleImages?.let { schedulesImages ->
                        if (schedulesImages.isNotEmpty()) {
                            val url = schedulesImages.first().url
                            material["wallpaper"] = url
                        }
                    }
                    itemSummary.images = material
                    item.item = itemSummary
                    scheduleList.add(item)

                }
                itemSchedule.schedules = scheduleList
                itemScheduleList.add(itemSchedule)
            }

            itemScheduleList
        }
    }

    /**
     * An empty list means nothing is known to end, so the refresh is retried after
     * EMPTY_LIST_REFRESH_DELAY_SEC.
     */
    fun createScheduleForList(scheduleList: List<ItemSchedule?>) {
        if (scheduleList.isEmpty()) {
            createSchedule(TimeUnit.SECONDS.toMillis(EMPTY_LIST_REFRESH_DELAY_SEC))
            return
        }

        // Finds the smallest gap between an item's end and referenceDateTime. For example, gaps of
        // 300000 and 120000 ms give 120000. A value of 0 is treated as unset, so a leading null
        // item (giving 0) is replaced by the next gap. An already-ended item gives a negative gap,
        // which wins.
        val earliestEndTime = scheduleList.fold(0L) { max, item ->
            val diff = item?.let { it.endDate.millis - referenceDateTime.millis }
            if (max == 0L || (diff != null && diff < max)) {
                diff ?: 0L
            } else {
                max
            }
        }
        createSchedule(earliestEndTime)
    }

    private fun createSchedule(delayMillis: Long) {
        // Cancels any earlier timer so only the latest schedule drives the refresh.
        timerDisposable?.dispose()
        // The timer emits once and completes, and the completion is what pushes true into
        // channelRefreshRelay.
        timerDisposable = Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
            .compose(RxUtils.Observables.setSchedulers())
            .doOnComplete { channelRefreshRelay.accept(true) }
            .doOnError { throwable ->
                AxisLogger.instance().e("Unable to update live channels: $throwable")
            }
            .subscribe()
        val value: Long = delayMillis
        AxisLogger.instance()
            .i("Created a timer to update the live schedules with the delay ${value}ms")
    }

    companion object {
        /**
         * Unit is seconds; it is converted to milliseconds in createScheduleForList.
         */
        private const val EMPTY_LIST_REFRESH_DELAY_SEC = 60L

        /**
         * Double-checked locking builds the instance once. On later calls the passed capiServices
         * is ignored.
         */
        @Volatile
        private var instance: CapiChannelAndSchedule? = null
        @JvmStatic
        fun getInstance(
            capiServices: CAPIServices
        ): CapiChannelAndSchedule =
            instance
                ?: synchronized(this) {
                    instance
                        ?: buildCapiChannelAndSchedule(capiServices).also { instance = it }
                }

        private fun buildCapiChannelAndSchedule(
            capiServices: CAPIServices
        )
                : CapiChannelAndSchedule {
            return CapiChannelAndSchedule(capiServices)
        }
    }
}
