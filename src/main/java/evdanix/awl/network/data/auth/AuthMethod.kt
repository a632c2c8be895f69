/*
 * Lists three authentication schemes: none, basic credentials or a bearer token.
 */
package evdanix.awl.network.data.auth

enum class AuthMethod {
    NONE,
    BASIC,
    BEARER
}
