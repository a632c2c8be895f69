/*
 * Holds one season's id, title, number and upgrade entries, built per season below.
 */
package bond.precious.api

data class SeasonInfo(
    val id: String?,
    val title: String?,
    val seasonNumber: Int?,
    val seasonMetadataUpgrade: List<SeasonMetadataUpgrade>?,
)
