/*
 * Scheme prefixes the interceptors write ahead of a token in Authorization.
 */
package evdanix.awl.network.core

object AwlHeaderValues {
    const val BASIC = "Basic"
    const val BEARER = "Bearer"
}
