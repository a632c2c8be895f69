/*
 * Holds a collection's required id and its optional display names.
 */
package network.data.apiclients.papi

import androidx.annotation.Keep

@Keep
data class Collection(
    val id: String,
    val displayNames: DisplayNames? = null,
)
