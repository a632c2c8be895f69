/*
 * Pairs a package and its subscription resource code with a flag for whether the user is
 * subscribed.
 */
package evdanix.awl.network.api

data class SeasonSubscription(
    val packageName: String,
    val subscriptionResourceCode: String,
    val userIsSubscribed: Boolean,
)
