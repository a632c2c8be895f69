/*
 * Names the authorization schemes a request may carry, or none at all.
 */
package evdanix.awl.network.core

enum class AuthorizationMethod {
    NONE,
    BASIC,
    BEARER
}
