/*
 * The top-level response body, with an optional collection and an optional list of
 * recommendations.
 */
package network.data.apiclients.papi

import androidx.annotation.Keep

@Keep
data class PapiCollectionItem(
    val collection: Collection? = null,
    val recommendations: List<Recommendation>? = null,
)
