package bond.core

/**
 * Property changed events
 */
sealed class PropertyChangedEvent {

    /**
     * Access tokens (JWT and Refresh)
     */
    data class AccessTokens(val jwt: String?, val refresh: String?) : PropertyChangedEvent() {
        /**
         * Overrides the data class toString so token values never reach logs; only whether each
         * token is set is shown.
         */
        override fun toString(): String {
            return "Jwt(jwt=${if (jwt != null) "[REDACTED]" else "null"}, refresh=${if (refresh != null) "[REDACTED]" else "null"})"
        }
    }

    /**
     * Device ID
     */
    data class DeviceId(val value: String?) : PropertyChangedEvent()
}
