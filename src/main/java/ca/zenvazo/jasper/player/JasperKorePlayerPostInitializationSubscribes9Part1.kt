package ca.zenvazo.jasper.player

import com.dralanor.trikot.datasources.DataState
import kotlin.time.Duration

class JasperKorePlayerPostInitializationSubscribes9Part1(
    private val player: JasperKorePlayer
) : (Triple<DataState.Data<JasperPlaybackSessionInfo, Throwable>, Boolean, Duration>) -> Unit {
    override fun invoke(t: Triple<DataState.Data<JasperPlaybackSessionInfo, Throwable>, Boolean, Duration>) {
        this.player.heartbeatManager.stopHeartbeat()
        this.player.stopPictureInPicture()
        this.player.dependencyProvider.uiQueue.dispatch {
            this.player.platformPlayer.onCastStarted()
        }
    }
}
