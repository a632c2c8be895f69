/*
 * Describes a season's package, its resource code, the user's subscription state and a flag for
 * showing the package name.
 */
package network.api

data class SeasonSubscription(
    val packageName: String,
    val subscriptionResourceCode: String,
    val userIsSubscribed: Boolean,
    val displayPackageName: Boolean,
)
