package network.data.util.cache

import network.api.MediaTabContent
import network.api.ShowPageMetadata

/**
 * Class that is in charge of caching some results from the network for faster
 * reads on reused data. This is a simple implementation using Maps (Hashmaps) and 2 kinds of data involved here:
 *
 * 1. [MediaTabContent]: the media tab content, keyed by cache id
 * 2. [ShowPageMetadata]: the show page metadata, keyed by media id
 *
 * NOTE: Right now this implementation is in-memory only.
 */

@Deprecated(message = "Need to remove this as this was part of the legacy awl-network")
interface AwlNetworkCache {

    /**
     * Returns null when no entry is stored under cacheId, including entries already removed by
     * pruning.
     */
    fun getMediaTab(cacheId: String): MediaTabContent?
    fun putMediaTab(cacheId: String, value: MediaTabContent)


    /**
     * Show pages live apart from media tabs, so one string may key both kinds without clashing.
     */
    fun getShowPage(mediaId: String): ShowPageMetadata?
    fun putShowPage(mediaId: String, value: ShowPageMetadata)

    /**
     * Clears any cached items
     */
    fun clearCache()

    /**
     * Sets the maximum number of items to keep in the cache
     * Default Implementation is to prune 5 items at a time when more than 10 items are cached
     */
    fun setCacheLimit(limit: Int)

    /**
     * Sets the number of items to prune when the cache limit is exceeded
     * Default is 5
     */
    fun setPruneAmount(amount: Int)
}
