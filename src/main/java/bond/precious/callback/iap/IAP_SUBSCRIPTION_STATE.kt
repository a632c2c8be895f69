/*
 * Enumerates subscription states and maps a string back to a state by exact name.
 */
package bond.precious.callback.iap

enum class IAP_SUBSCRIPTION_STATE {
    ACTIVE, CANCELLED, GRACE_PERIOD, ON_HOLD, PAUSED, EXPIRED, UNKNOWN;

    companion object {
        /**
         * Matching is case-sensitive and untrimmed, so "active" or " ACTIVE" returns null rather
         * than UNKNOWN.
         */
        fun fromString(input: String): IAP_SUBSCRIPTION_STATE? {
            for (state in values()) {
                if (state.name == input) {
                    return state
                }
            }
            return null
        }
    }
}
