/*
 * Keeps two independent in-memory caches, media tab content by cache id and show page metadata by
 * media id. Each cache is a HashMap paired with a list of its keys in insertion order. Each put
 * stores the value, appends the key and then trims the oldest keys once the list grows past the
 * limit. Gets only read the map, and clearCache empties all four collections.
 */
package network.data.util.cache

import android.util.Log
import javax.inject.Inject
import network.api.MediaTabContent
import network.api.ShowPageMetadata

@Deprecated(message = "Need to remove this as this was part of the legacy awl-network")
@Suppress("MagicNumber")
class AwlNetworkCacheImpl @Inject constructor() : AwlNetworkCache {

    private var cacheLimit: Int = CACHE_LIMIT_DEFAULT
    private var pruneAmount: Int = PRUNE_AMOUNT_DEFAULT

    // Media Tab Related Cache Operations
    private val mediaTabCache = HashMap<String, MediaTabContent>()
    /**
     * Records every put, so a key written twice appears twice; the limit is measured against this
     * list's size, not the map's size.
     */
    private var mediaTabItemOrder = mutableListOf<String>()

    @Synchronized
    override fun getMediaTab(cacheId: String): MediaTabContent? {
        return mediaTabCache.get(cacheId)
    }

    @Synchronized
    override fun putMediaTab(cacheId: String, value: MediaTabContent) {
        mediaTabCache[cacheId] = value
        mediaTabItemOrder.add(cacheId)
        pruneMediaTabsIfNecessary()
    }

    private fun pruneMediaTabsIfNecessary() {
        if (mediaTabItemOrder.size <= cacheLimit) return
        // With the defaults, the eleventh put makes the list size 11, which is over 10, so the
        // first 5 keys are dropped and 6 remain.
        val remaining = mediaTabItemOrder.drop(pruneAmount)
        // A key that was put again later still appears in the remaining list, so its current value
        // stays in the map even though its older position is dropped.
        mediaTabItemOrder.take(pruneAmount).forEach { if (it !in remaining) mediaTabCache.remove(it) }
        mediaTabItemOrder = remaining.toMutableList()
    }

    // Show Page Related Cache Operations
    private val showPageCache = HashMap<String, ShowPageMetadata>()
    private var showPageItemOrder = mutableListOf<String>()

    @Synchronized
    override fun getShowPage(mediaId: String): ShowPageMetadata? {
        return showPageCache[mediaId]
    }

    /**
     * Uses the same trimming rule as the media tab cache, applied to the show page list and map.
     */
    private fun pruneShowPageIfNecessary() {
        if (showPageItemOrder.size <= cacheLimit) return
        val remaining = showPageItemOrder.drop(pruneAmount)
        showPageItemOrder.take(pruneAmount).forEach { if (it !in remaining) showPageCache.remove(it) }
        showPageItemOrder = remaining.toMutableList()
    }

    @Synchronized
    override fun putShowPage(mediaId: String, value: ShowPageMetadata) {
        showPageCache[mediaId] = value
        showPageItemOrder.add(mediaId)
        pruneShowPageIfNecessary()
    }

    @Synchronized
    override fun clearCache() {
        Log.d("AWLNETWORKCACHE", "CACHE CLEARED")
        mediaTabCache.clear()
        showPageCache.clear()
        mediaTabItemOrder.clear()
        showPageItemOrder.clear()
    }

    override fun setCacheLimit(limit: Int) {
        // The new limit takes effect only on the next put; existing entries are not trimmed here,
        // and each later put removes at most the prune amount.
        require(limit >= 10) { "Limit must be greater than 10" }
        cacheLimit = limit
    }

    override fun setPruneAmount(amount: Int) {
        require(amount > 0) { "Prune amount must be greater than 0" }
        // This is checked against the limit in force now, so when raising both values the limit
        // must be set first.
        require(amount <= cacheLimit) { "Prune amount can't be greater than cache limit (currently $cacheLimit)" }
        pruneAmount = amount
    }

    companion object {
        const val CACHE_LIMIT_DEFAULT = 10
        const val PRUNE_AMOUNT_DEFAULT = 5
    }
}
