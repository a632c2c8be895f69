/*
 * Single-method callback; LogOutInterceptor invokes it whenever a response returns 401.
 */
package evdanix.awl.network.core

fun interface IJwtRefreshFailable {
    fun doOnJwtRefreshFailure()
}
