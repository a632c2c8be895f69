/*
 * Closed set of change events carrying either a token pair or a device id.
 */
package network.data.auth

@Deprecated("Need to remove this as this was part of the legacy awl-network")
sealed class PropertyChangedEvent {

    @Suppress("unused")
    data class AccessTokens(val jwt: String?, val refresh: String?) : PropertyChangedEvent() {
        /**
         * Prints [REDACTED] for each set token and null for absent ones.
         */
        override fun toString(): String = "Jwt(jwt=${jwt?.let { "[REDACTED]" }}, refresh=${refresh?.let { "[REDACTED]" }})"

    }

    data class DeviceId(val value: String?) : PropertyChangedEvent()
}
