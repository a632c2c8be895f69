/*
 * Keeps app-wide connection state in a singleton: updateConnectivityState stores a State and
 * pushes it to a relay that replays the latest one to new subscribers, while isPoorConnectivity
 * compares the current time against responseTimeMillis.
 */
package axis.android.sdk.common.network

import com.jakewharton.rxrelay2.BehaviorRelay
import java.util.Calendar
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object ConnectivityModel {

    enum class State {
        DISCONNECTED,
        POOR_CONNECTIVITY,
        CONNECTED
    }

    enum class Type {
        WIFI,
        MOBILE,
        ETHERNET,
        UNKNOWN
    }

    private val POOR_CONNECTIVITY_TIMEOUT = 3000.toDuration(DurationUnit.MILLISECONDS)

    var responseTimeMillis: Duration = Calendar.getInstance().timeInMillis.toDuration(DurationUnit.MILLISECONDS)

    val connectivityChangesRelay: BehaviorRelay<State> = BehaviorRelay.create()

    @JvmStatic
    var state: State = State.DISCONNECTED
        private set

    var type: Type = Type.WIFI

    fun updateConnectivityState(state: State) {
        this.state = state
        connectivityChangesRelay.accept(state)
    }

    fun isPoorConnectivity(): Boolean {
        // Example: responseTimeMillis at 10,000 ms and now at 13,500 ms gives 3,500 > 3,000, so
        // any state other than DISCONNECTED counts as poor.
        return state != State.DISCONNECTED &&
                ((Calendar.getInstance().timeInMillis.toDuration(DurationUnit.MILLISECONDS) - responseTimeMillis) > POOR_CONNECTIVITY_TIMEOUT)
    }
}
