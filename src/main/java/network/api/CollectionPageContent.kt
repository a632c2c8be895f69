/*
 * Result of loading a collection page: either the parsed page or an error code with an optional
 * message.
 */
package network.api

sealed class CollectionPageContent {
    data class Success(val collectionPage: CollectionPage) : CollectionPageContent()
    data class Error(val code: Int, val message: String?) : CollectionPageContent()
}
