/*
 * Error callback for the cast receiver selector: it logs the failure message at error level under
 * the overlay view model's tag.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger

internal object CastReceiverErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        JasperLogger.getInstance().e(
            "JasperPlayerAdOverlayViewModel",
            "Unable to request cast session ${error.message}"
        )
    }
}
