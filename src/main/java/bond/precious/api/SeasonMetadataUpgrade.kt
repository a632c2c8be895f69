/*
 * Holds one package upgrade entry for a season; any field may be null.
 */
package bond.precious.api

data class SeasonMetadataUpgrade(
    val packageName: String?,
    val userIsSubscribed : Boolean?,
    val displayPackageName : Boolean?
)
