/*
 * Holds either a parsed CollectionPage or an error code with an optional message.
 */
package evdanix.awl.network.api

sealed class CollectionPageContent {

    data class Success(val collectionPage: CollectionPage) : CollectionPageContent()

    data class Error(
        val code: Int,
        val message: String?
    ) : CollectionPageContent()

}
