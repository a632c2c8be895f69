/*
 * Builds the ordered remote-control buttons from player state, two skip-disabled flags and the
 * live-stream flag. Each control is built, then kept or dropped by takeIf, and filterNotNull
 * removes the dropped ones, leaving skip backward, play or pause, then skip forward. Exactly one
 * of play and pause is always present, so the list holds one to three entries.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.player.remote.JasperPlayerCommand
import ca.zenvazo.jasper.viewmodels.player.remote.JasperPlayerControl
import com.mirego.trikot.streams.reactive.processors.NTuple4

/**
 * Only PAUSED and PAUSED_AD count as paused, so BUFFERING or ENDED show pause; during either ad
 * state both skips are hidden, e.g. (PAUSED_AD, false, false, false) yields only play.
 */
internal val RemoteControlsMapper: Mapper<NTuple4<JasperPlayerState, Boolean, Boolean, Boolean>, List<JasperPlayerControl>> = { input ->
    val (playerState, isSkipForwardDisabled, isSkipBackwardDisabled, isLiveStream) = input

    val isPaused = playerState == JasperPlayerState.PAUSED || playerState == JasperPlayerState.PAUSED_AD
    val pauseButtonResource = if (isLiveStream) {
        JasperImageResource.STOP_BUTTON_SMALL
    } else {
        JasperImageResource.PAUSE_BUTTON_SMALL
    }
    val isAdPlaying = playerState == JasperPlayerState.PLAYING_AD || playerState == JasperPlayerState.PAUSED_AD

    listOf(
        JasperPlayerControl(
            imageResource = JasperImageResource.SKIP_BACKWARD_BUTTON_SMALL,
            command = JasperPlayerCommand.SKIP_BACKWARD
        ).takeIf { !isSkipBackwardDisabled && !isAdPlaying },
        JasperPlayerControl(
            imageResource = JasperImageResource.PLAY_BUTTON_SMALL,
            command = JasperPlayerCommand.PLAY
        ).takeIf { isPaused },
        JasperPlayerControl(
            imageResource = pauseButtonResource,
            command = JasperPlayerCommand.PAUSE
        ).takeIf { !isPaused },
        JasperPlayerControl(
            imageResource = JasperImageResource.SKIP_FORWARD_BUTTON_SMALL,
            command = JasperPlayerCommand.SKIP_FORWARD
        ).takeIf { !isSkipForwardDisabled && !isAdPlaying }
    ).filterNotNull()
}
