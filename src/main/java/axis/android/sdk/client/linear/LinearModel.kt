/*
 * Holds fetched schedule lists in an expiring map so repeat requests can skip the network.
 * LinearActions reads through getScheduleList and writes through saveScheduleList after a remote
 * fetch. Both paths build a CacheKey from channel ids, date, hour and duration. clearCache empties
 * every entry at once.
 */
package axis.android.sdk.client.linear

import axis.android.sdk.common.util.ExpiringHashMap
import axis.android.sdk.common.util.ExpiringMap
import axis.android.sdk.common.util.toObservable
import axis.android.sdk.service.model.ItemScheduleList
import io.reactivex.Observable
import java.util.SortedSet
import javax.inject.Singleton
import org.joda.time.LocalDate

@Singleton
class LinearModel constructor(expirationTimeMillis: Long) {
    /**
     * Entries expire after expirationTimeMillis and are keyed by channel set, date, hour and duration.
     */
    private val scheduleCache: ExpiringMap<CacheKey, List<ItemScheduleList>> = ExpiringHashMap(expirationTimeMillis)

    /**
     * The key uses the channel ids the caller asked for.
     */
    fun getScheduleList(params: ScheduleParams): Observable<List<ItemScheduleList>> {
        return getScheduleList(params.date, params.hour, params.duration, params.channels.params)
    }

    fun getScheduleList(date: LocalDate, hour: Int, duration: Int,
                        channelIds: MutableList<String>): Observable<List<ItemScheduleList>> {
        val key = createCacheKey(channelIds, date, hour, duration)
        // The lookup result, which may be absent, is wrapped as an Observable for LinearActions to
        // test with switchIfEmpty.
        return scheduleCache[key].toObservable()
    }

    fun saveScheduleList(params: ScheduleParams, list: List<ItemScheduleList>) {
        saveScheduleList(params.date, params.hour, params.duration, list)
    }

    fun saveScheduleList(date: LocalDate, baseHour: Int, durationHours: Int, list: List<ItemScheduleList>) {
        // The key uses the channel ids in the returned list, not the requested ones. A later
        // lookup hits only if those ids form the same set as the request; a response missing a
        // requested channel is stored under a key the request never builds.
        val channelIds = list.map { it.channelId }
        val key = createCacheKey(channelIds, date, baseHour, durationHours)
        scheduleCache.put(key, list)
    }

    fun clearCache() {
        scheduleCache.clear()
    }

    private fun createCacheKey(channelIds: List<String>, date: LocalDate, hour: Int, duration: Int): CacheKey {
        // Sorting into a set drops order and duplicates, so requests for ["b", "a", "a"] and ["a",
        // "b"] share one key.
        return CacheKey(channelIds.toSortedSet(), date, hour, duration)
    }

    /**
     * Data class equality makes keys match by value, including set contents.
     */
    data class CacheKey(val channelIds: SortedSet<String>,
                        val date: LocalDate,
                        val hour: Int,
                        val duration: Int)
}
