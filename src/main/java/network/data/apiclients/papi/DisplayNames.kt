/*
 * Holds an optional display name for each of the en and fr keys.
 */
package network.data.apiclients.papi

import androidx.annotation.Keep

@Keep
data class DisplayNames(
    val en: String? = null,
    val fr: String? = null,
)
