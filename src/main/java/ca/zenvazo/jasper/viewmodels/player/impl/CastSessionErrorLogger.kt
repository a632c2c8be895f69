/*
 * Logs a failed cast-session request as an error under the overlay view model's tag, including the
 * throwable's message.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger

internal object CastSessionErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        JasperLogger.instance.e(
            "JasperPlayerOverlayViewModel",
            "Unable to request cast session ${throwable.message}"
        )
    }
}
