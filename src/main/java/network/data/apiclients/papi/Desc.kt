/*
 * Holds an optional content name for a recommendation.
 */
package network.data.apiclients.papi

import androidx.annotation.Keep

@Keep
data class Desc(
    val contentName: String? = null,
)
