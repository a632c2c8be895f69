/*
 * Season number, resource codes, episodes and metadata upgrades; only episodes is non-null.
 */
package evdanix.awl.repositories.models

data class SeasonDetails(
    val seasonNumber: Int?,
    val resourceCodes: List<String>?,
    val episodes: List<EpisodeItem>,
    val metadataUpgrade: List<MetaDataUpgrade>?
)
