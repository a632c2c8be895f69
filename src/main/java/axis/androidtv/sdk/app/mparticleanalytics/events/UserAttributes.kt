/*
 * Holds user profile attributes. Both subscription lists default to a single "-" entry rather than
 * being empty.
 */
package axis.androidtv.sdk.app.mparticleanalytics.events

data class UserAttributes(
    var email: String? = null,
    var customerId: String? = null,
    var customerType: String? = null,
    var bduProvider: String? = null,
    var accountCreationDate: String? = null,
    var subscriptionType: List<String> = listOf("-"),
    var subscriptionPartners: List<String> = listOf("-")
)
