package ca.zenvazo.jasper.player

import com.dralanor.trikot.datasources.DataState
import kotlin.time.Duration

private class JasperKorePlayerMonitorShouldStartCasting21(private val player: JasperKorePlayer) :(Triple<DataState.Data<JasperPlaybackSessionInfo, Throwable>, Boolean, Duration>) -> Unit {
    override fun invoke(it: Triple<DataState.Data<JasperPlaybackSessionInfo, Throwable>, Boolean, Duration>) {
        // Heartbeat and picture-in-picture stop before the platform is told casting started; the
        // triple's values are unused.
        player.heartbeatManager.stopHeartbeat()
        player.stopPictureInPicture()
        player.dependencyProvider.uiQueue.dispatch(JasperKorePlayerMonitorShouldStartCasting211(player))
    }
}
