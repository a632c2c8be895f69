/*
 * Pairs an account id with its subscription state, both as plain strings.
 */
package bond

data class UserSubscriptionState(
    val accountId: String,
    val subscriptionState: String
)
