/*
 * Value object wrapping a single non-null redirect URL.
 */
package axis.android.sdk.service.model

data class PublisherUri(val redirectUrl: String)
