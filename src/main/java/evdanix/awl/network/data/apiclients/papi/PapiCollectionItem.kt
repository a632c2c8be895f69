/*
 * Response body pairing an optional collection with an optional recommendation list.
 */
package evdanix.awl.network.data.apiclients.papi

import androidx.annotation.Keep

@Keep
internal data class PapiCollectionItem(
    val collection: Collection? = null,
    val recommendations: List<Recommendation>? = null
)
