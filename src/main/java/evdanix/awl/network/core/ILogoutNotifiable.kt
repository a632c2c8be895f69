/*
 * Exposes a SharedFlow of Unit events that collectors can observe.
 */
package evdanix.awl.network.core

import kotlinx.coroutines.flow.SharedFlow

interface ILogoutNotifiable {
    val logoutEvent: SharedFlow<Unit>
}
