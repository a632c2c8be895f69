/*
 * Data class holding the redirect URL from a publisher URI request.
 */
package axis.androidtv.sdk.smartid.services.model

data class PublisherUri(
    val redirectUrl: String
)
