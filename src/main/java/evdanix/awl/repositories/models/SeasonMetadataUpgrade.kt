/*
 * Describes a package, with nullable subscription and package-name display flags.
 */
package evdanix.awl.repositories.models

data class SeasonMetadataUpgrade(
    val packageName: String?,
    val userIsSubscribed: Boolean?,
    val displayPackageName: Boolean?,
)
