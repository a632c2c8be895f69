/*
 * Names the Google Play subscription states. stringToState maps an exact, case-sensitive name to
 * its constant and any other text, lowercase included, to UNKNOWN.
 */
package axis.androidtv.sdk.app.template.page.iap.model

enum class GooglePlaySubscriptionState {
    ACTIVE, CANCELLED, GRACE_PERIOD, ON_HOLD, PAUSED, EXPIRED, UNKNOWN;

    companion object {
        fun stringToState(value: String): GooglePlaySubscriptionState {
            return when (value) {
                "ACTIVE" -> ACTIVE
                "CANCELLED" -> CANCELLED
                "GRACE_PERIOD" -> GRACE_PERIOD
                "ON_HOLD" -> ON_HOLD
                "PAUSED" -> PAUSED
                "EXPIRED" -> EXPIRED
                else -> UNKNOWN
            }
        }
    }
}
