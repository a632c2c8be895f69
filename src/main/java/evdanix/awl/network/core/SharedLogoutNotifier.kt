package evdanix.awl.network.core

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * A singleton notifier for logout events that allows multiple subscribers to receive
 * notifications without overwriting each other.
 */
@Singleton
internal class SharedLogoutNotifier @Inject constructor(
    private val coroutineScope: CoroutineScope
) : IJwtRefreshFailable, ILogoutNotifiable {

    /**
     * No replay or buffer: a logout emitted with no active subscriber is lost, and later
     * subscribers never see earlier logouts.
     */
    private val _logoutEvent = MutableSharedFlow<Unit>()
    override val logoutEvent: SharedFlow<Unit> = _logoutEvent.asSharedFlow()

    override fun doOnJwtRefreshFailure() {
        // Launched so the caller returns at once while emit suspends until every current
        // subscriber has taken the event.
        coroutineScope.launch {
            _logoutEvent.emit(Unit)
        }
    }
}
