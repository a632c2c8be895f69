/*
 * Carries a required collection id plus optional DisplayNames; @Keep preserves it under shrinking.
 */
package evdanix.awl.network.data.apiclients.papi

import androidx.annotation.Keep

@Keep
internal data class Collection(
    val id: String,
    val displayNames: DisplayNames? = null
)
