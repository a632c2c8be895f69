/*
 * Logs each connectivity state change at info level, adding the state's string form to a fixed
 * message.
 */
package axis.android.sdk.client.base

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.network.ConnectivityModel

private object ConnectivityStateLogger : (ConnectivityModel.State) -> Unit {
    override fun invoke(state: ConnectivityModel.State) {
        AxisLogger.instance().i("Connectivity state has been changed: " + state)
    }
}
