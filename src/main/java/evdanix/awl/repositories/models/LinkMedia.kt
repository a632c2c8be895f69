/*
 * Plain holder for nullable id and title strings and a nullable integer axisId.
 */
package evdanix.awl.repositories.models

data class LinkMedia(
    val id: String?,
    val title: String?,
    val axisId: Int?
)
