/*
 * Exposes one API client of type TYPE for each authorization method, looked up by
 * AuthorizationMethod.
 */
package evdanix.awl.repositories

import evdanix.awl.network.core.AuthorizationMethod

interface IApiHolder<TYPE> {
    val apiMap: Map<AuthorizationMethod, TYPE>
}
