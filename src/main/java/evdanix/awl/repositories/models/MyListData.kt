/*
 * Holds the fields for one My List entry; only badges and altText are non-null.
 */
package evdanix.awl.repositories.models

data class MyListData(
    val axisMediaId: String?,
    val thumbnail: ImageData?,
    val badges: List<String>,
    val axisId: Int?,
    val altText: String,
)
