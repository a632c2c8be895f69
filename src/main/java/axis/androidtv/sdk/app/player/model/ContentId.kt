/*
 * Holds a content id and its package id, and matches live items against either one.
 */
package axis.androidtv.sdk.app.player.model

data class ContentId(
    var contentId: String,
    var contentPackageId: String,
    var shouldUseContentPackageId: Boolean = false
) {
    /**
     * Ignores shouldUseContentPackageId, so a match on either id counts.
     */
    fun equalsLiveItemData(liveItemData: LiveItemData) =
        liveItemData.contentId == contentId || liveItemData.contentId == contentPackageId
}
