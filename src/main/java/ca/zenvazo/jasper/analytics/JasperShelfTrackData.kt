package ca.zenvazo.jasper.analytics

import kotlinx.serialization.Serializable

/**
 * Track data related to a Jasper shelf and Jasper page.
 *
 * @property mediaId id of the media.
 * @property shelfPage type of Jasper page.
 * @property verticalPosition vertical position of the carousel on the page.
 * @property horizontalPosition horizontal position of the object in the collection.
 * @property collectionId id of the collection.
 * @property collectionName name of the collection.
 * @property parentPageName name of the parent page.
 * @property shelfPAPIId PAPI id of the shelf.
 * @property shelfName name of the shelf.
 * @property shelfId id of the shelf.
 */
@Serializable
data class JasperShelfTrackData(
    val mediaId: String? = null,
    val shelfPage: String? = null,
    val verticalPosition: String? = null,
    val horizontalPosition: String? = null,
    val collectionId: String? = null,
    val collectionName: String? = null,
    val parentPageName: String? = null,
    val shelfPAPIId: String? = null,
    @Deprecated("Use collectionName instead.", ReplaceWith(("collectionName")))
    val shelfName: String? = null,
    val shelfId: String? = null,
) {
}
