/*
 * Holds two optional name strings, each null unless a value is supplied.
 */
package evdanix.awl.network.data.apiclients.papi

import androidx.annotation.Keep

@Keep
internal data class DisplayNames(
    val en: String? = null,
    val fr: String? = null
)
