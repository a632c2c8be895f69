/*
 * Defines a cache keyed by string ids for media tab content and show page metadata, plus calls to
 * empty it and tune its size.
 */
package evdanix.awl.network.data.util.cache

import evdanix.awl.network.api.MediaTabContent
import evdanix.awl.network.api.ShowPageMetadata

interface AwlNetworkCache {
    /**
     * A null result means nothing is stored under that id.
     */
    fun getMediaTab(cacheId: String): MediaTabContent?

    fun putMediaTab(cacheId: String, value: MediaTabContent)

    fun getShowPage(mediaId: String): ShowPageMetadata?

    fun putShowPage(mediaId: String, value: ShowPageMetadata)

    fun clearCache()

    fun setCacheLimit(limit: Int)

    fun setPruneAmount(amount: Int)
}
