/*
 * Checks the remote-control commands and images that the mapper builds from a tuple of player
 * state, skip flags and live flag, comparing the command lists in display order.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.player.remote.JasperPlayerCommand
import com.mirego.trikot.streams.reactive.processors.NTuple4
import org.junit.Assert.assertEquals
import org.junit.Test

class RemoteControlsMapperTest {
    /**
     * Builds the tuple in the order state, skip-forward disabled, skip-backward disabled, live,
     * with every flag false unless named.
     */
    private fun controls(state: JasperPlayerState, skipForwardDisabled: Boolean = false, skipBackwardDisabled: Boolean = false, live: Boolean = false) =
        RemoteControlsMapper(NTuple4(state, skipForwardDisabled, skipBackwardDisabled, live))

    @Test
    fun controlsFollowPlaybackAdAndLiveState() {
        assertEquals(
            listOf(JasperPlayerCommand.SKIP_BACKWARD, JasperPlayerCommand.PAUSE, JasperPlayerCommand.SKIP_FORWARD),
            controls(JasperPlayerState.PLAYING).map { it.command }
        )
        // A disabled skip forward drops only that command, and PAUSED shows PLAY where PLAYING
        // shows PAUSE.
        assertEquals(listOf(JasperPlayerCommand.SKIP_BACKWARD, JasperPlayerCommand.PLAY), controls(JasperPlayerState.PAUSED, skipForwardDisabled = true).map { it.command })
        // No skipping during an ad.
        assertEquals(listOf(JasperPlayerCommand.PLAY), controls(JasperPlayerState.PAUSED_AD).map { it.command })
        // Live shows the stop image for the pause command.
        val live = controls(JasperPlayerState.PLAYING, live = true).single { it.command == JasperPlayerCommand.PAUSE }
        assertEquals(JasperImageResource.STOP_BUTTON_SMALL, live.imageResource)
    }
}
