/*
 * Optional authentication attributes; all fields are mutable and default to null.
 */
package axis.androidtv.sdk.app.mparticleanalytics.events

data class AuthenticationEventAttributes(
        var customerType: String? = null,
        var profileType: String? = null,
        var bduProvider: String? = null,
        var subscriptionType: String? = null
)
