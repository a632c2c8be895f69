package evdanix.awl.network.data.util.cache

import android.util.Log
import evdanix.awl.network.api.MediaTabContent
import evdanix.awl.network.api.ShowPageMetadata
import javax.inject.Inject

/**
 * Size-capped caches that evict in insertion order; gets never change that order.
 */
class AwlNetworkCacheImpl @Inject constructor(): AwlNetworkCache {

    companion object {
        const val CACHE_LIMIT_DEFAULT = 10
        const val PRUNE_AMOUNT_DEFAULT = 5
    }

    private var cacheLimit = CACHE_LIMIT_DEFAULT

    /* Number of elements to remove from the cache when the cache is full. */
    private var pruneAmount = PRUNE_AMOUNT_DEFAULT


    /* Media tab metadata is cached here. */
    private val mediaTabCache = HashMap<String, MediaTabContent>()

    /* The chronological order in which elements are added to the media tab cache. This is used to determine how to prune the cache. */
    private var mediaTabItemOrder = mutableListOf<String>()

    /* Show page metadata is cached here. */
    private val showPageCache = HashMap<String, ShowPageMetadata>()

    /* The chronological order in which elements are added to the show page cache. This is used to determine how to prune the cache. */
    private var showPageItemOrder = mutableListOf<String>()

    override fun getMediaTab(cacheId: String): MediaTabContent? {
        return mediaTabCache.get(cacheId)
    }

    /**
     * Shares the instance lock with clearCache, so this put and a clear do not interleave.
     */
    @Synchronized
    override fun putMediaTab(cacheId: String, value: MediaTabContent) {
        mediaTabCache.put(cacheId, value)
        // Every put appends, so a repeated cacheId takes one more slot in the order list.
        mediaTabItemOrder.add(cacheId)
        pruneMediaTabsIfNecessary()
    }

    private fun pruneMediaTabsIfNecessary() {
        // Prunes only once the count exceeds the limit: with defaults, the 11th put removes the 5
        // oldest ids, leaving 6.
        if (mediaTabItemOrder.size <= cacheLimit) {
            return
        }

        val itemsToRemove = mediaTabItemOrder.take(pruneAmount)
        val remainingItems = mediaTabItemOrder.drop(pruneAmount)

        itemsToRemove.forEach {
            if (it !in remainingItems) mediaTabCache.remove(it)
        }

        // Replaces the order list with a new one rather than removing entries in place.
        mediaTabItemOrder = remainingItems.toMutableList()
    }

    override fun getShowPage(mediaId: String): ShowPageMetadata? {
        return showPageCache.get(mediaId)
    }

    private fun pruneShowPageIfNecessary() {
        if (showPageItemOrder.size <= cacheLimit) {
            return
        }

        val itemsToRemove = showPageItemOrder.take(pruneAmount)
        val remainingItems = showPageItemOrder.drop(pruneAmount)

        itemsToRemove.forEach {
            if (it !in remainingItems) showPageCache.remove(it)
        }

        showPageItemOrder = remainingItems.toMutableList()
    }

    @Synchronized
    override fun putShowPage(mediaId: String, value: ShowPageMetadata) {
        showPageCache.put(mediaId, value)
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

    /*
        Set the maximum number of items in the cache.
        The minimum threshold is 10.
     */
    override fun setCacheLimit(limit: Int) {
        // Values below 10 throw; 10 itself is accepted.
        if (limit < 10) {
            throw IllegalArgumentException("Limit must be greater than 10")
        }

        cacheLimit = limit
    }

    override fun setPruneAmount(amount: Int) {
        if (amount <= 0) {
            throw IllegalArgumentException("Prune amount must be greater than 0")
        }

        // Checked against the cacheLimit in effect now, so set the limit before the prune amount.
        if (amount > cacheLimit) {
            throw IllegalArgumentException("Prune amount can't be greater than cache limit (currently $cacheLimit)")
        }

        pruneAmount = amount
    }

}
