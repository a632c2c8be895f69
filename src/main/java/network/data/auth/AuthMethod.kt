/*
 * Enumerates three authentication kinds: none, basic and bearer.
 */
package network.data.auth

@Deprecated("Need to remove this as this was part of the legacy awl-network")
enum class AuthMethod {
    NONE,
    BASIC,
    BEARER,
}
