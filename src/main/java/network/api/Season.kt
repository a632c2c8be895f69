/*
 * Holds a season's id, title, number, resource codes and metadata upgrades, all nullable.
 */
package network.api

data class Season(
    val id: String?,
    val title: String?,
    val seasonNum: Int?,
    val resourceCodes: List<String>?,
    val metaDataUpgrade: List<MetadataUpgrade>?,
)
