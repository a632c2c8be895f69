/*
 * Error handler for storing resume points: it logs the throwable with a fixed message and does
 * nothing else with it.
 */
package axis.androidtv.sdk.app.player

import axis.android.sdk.common.log.AxisLogger

private object ResumePointErrorLogger : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        AxisLogger.instance()
            .e("Error storing a resume point", throwable)
    }
}
