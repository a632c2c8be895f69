/*
 * Gathers where a media item sits on a shelf through chained setters; each add method stores its
 * argument and returns the same session, so calls can be strung together in any order.
 */
package evdanix.awl.core.models

/**
 * Only mediaId is a constructor property, so equality and hashCode ignore every field set later.
 */
data class ShelfTrackingSession(val mediaId: String) {
    private var shelfPage: String? = null
    private var verticalPosition: String? = null
    private var horizontalPosition: String? = null
    private var collectionId: String? = null
    private var collectionName: String? = null

    fun addShelfPage(page: String?) = apply {
        shelfPage = page
    }

    fun addVerticalPosition(position: String) = apply {
        verticalPosition = position
    }

    fun addHorizontalPosition(position: String) = apply {
        horizontalPosition = position
    }

    fun addCollectionId(collectionId: String?) = apply {
        this.collectionId = collectionId
    }

    /**
     * Writes the same field as addCollectionId, so whichever of the two runs last wins.
     */
    fun addPapiCollectionId(collectionId: String?) = apply {
        this.collectionId = collectionId
    }

    fun addCollectionName(collectionName: String?) = apply {
        this.collectionName = collectionName
    }
}
