/*
 * Logs any connectivity listener error, including a null one, at error level.
 */
package axis.android.sdk.client.base

import axis.android.sdk.common.log.AxisLogger

private object ConnectivityErrorLogger : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        AxisLogger.instance().e("Connectivity listener error", error)
    }
}
