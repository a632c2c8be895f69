/*
 * Holds one season's number, resource codes, episodes and metadata upgrades.
 */
package bond.precious.api

import bond.raace.model.MetaDataUpgrade

data class SeasonDetails(
    val seasonNumber: Int?,
    val resourceCodes: List<String>?,
    val episodes: List<EpisodeItem>,
    val metadataUpgrade: List<MetaDataUpgrade>?,
)
