/*
 * Holds one season's id, title, number and upgrade entries, all nullable.
 */
package evdanix.awl.repositories.models

data class SeasonInfo(
    val id: String?,
    val title: String?,
    val seasonNumber: Int?,
    val seasonMetadataUpgrade: List<SeasonMetadataUpgrade>?
)
