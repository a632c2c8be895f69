/*
 * Wraps a single optional content name, which stays null when absent.
 */
package evdanix.awl.network.data.apiclients.papi

import androidx.annotation.Keep

@Keep
internal data class Desc(
    val contentName: String? = null
)
