/*
 * Toggles fullscreen, runs the interaction callback, then emits a telemetry event chosen from the
 * state before the toggle.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.telemetry.models.JasperPlayerControlTelemetryEventType

internal class FullscreenToggleHandler(
    private val player: JasperKorePlayer,
    private val onPlayerInteraction: () -> Unit
) : (Boolean) -> Unit
{
    override fun invoke(fullsceeen: Boolean)
    {
        player.toggleFullscreen()
        onPlayerInteraction()
        // The flag holds the value from before the toggle, so true means this tap exited
        // fullscreen and false means it entered fullscreen.
        if (fullsceeen)
        {
            player.telemetryPlayerControlEventPublisher.value = JasperPlayerControlTelemetryEventType.EXIT_FULLSCREEN_BUTTON_INTERACTION
        }
        else
        {
            player.telemetryPlayerControlEventPublisher.value = JasperPlayerControlTelemetryEventType.ENTER_FULLSCREEN_BUTTON_INTERACTION
        }
    }
}
