/*
 * Carries whether the user is subscribed and a package name, either of which may be null.
 */
package network.api

data class MetadataUpgrade(
    val userIsSubscribed: Boolean?,
    val packageName: String?,
)
