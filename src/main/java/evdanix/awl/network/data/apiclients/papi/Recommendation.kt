/*
 * One recommended item: required content and media ids, optional description.
 */
package evdanix.awl.network.data.apiclients.papi

import androidx.annotation.Keep

@Keep
internal data class Recommendation(
    val contentId: String,
    val mediaId: Int,
    val desc: Desc? = null
)
