/*
 * Change events for the tokens and the device id. AccessTokens prints only whether each token is
 * set, never its value.
 */
package evdanix.awl.network.data.auth

sealed class PropertyChangedEvent {
    data class AccessTokens(val jwt: String?, val refresh: String?) : PropertyChangedEvent() {
        override fun toString(): String {
            return "Jwt(jwt=${if (jwt != null) "[REDACTED]" else "null"}, refresh=${if (refresh == null) "null" else "[REDACTED]"})"
        }
    }

    data class DeviceId(val value: String?) : PropertyChangedEvent()
}
