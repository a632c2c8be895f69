package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.player.JasperPlayerState
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.scan
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.startWith
import org.reactivestreams.Publisher

/**
 * Tells whether the content (not an ad) has started playing: false until the player first reaches
 * PLAYING, then true until a new content starts loading (CREATED, IDLE or NOT_SET).
 */
class PlayerStartedPlayingContentDispatcher(playerState: Publisher<JasperPlayerState>) {
    val playerStartedPlayingContent: Publisher<Boolean> = playerState
        .scan(false) { startedPlaying, state ->
            when (state) {
                JasperPlayerState.PLAYING -> true
                JasperPlayerState.CREATED, JasperPlayerState.IDLE, JasperPlayerState.NOT_SET -> false
                else -> startedPlaying
            }
        }
        .startWith(false)
        .distinctUntilChanged()
        .shared()
}
