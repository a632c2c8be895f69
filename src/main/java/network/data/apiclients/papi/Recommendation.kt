/*
 * One recommended item, with required content and media ids and an optional description.
 */
package network.data.apiclients.papi

import androidx.annotation.Keep

@Keep
data class Recommendation(
    val contentId: String,
    val mediaId: Int,
    val desc: Desc? = null,
)
