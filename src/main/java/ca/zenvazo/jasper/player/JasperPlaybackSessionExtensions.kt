/*
 * Turns a stream of playback sessions into streams of the current session's values. The helpers
 * that read a session use switchMap, so each newly emitted session replaces the previous one as
 * the source.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.datasources.extensions.mapData
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.switchMap
import org.reactivestreams.Publisher

internal fun Publisher<JasperPlaybackSession>.playerStateFromSSAI(): Publisher<JasperPlayerState> {
    return switchMap { it.playerStateFromSSAI }
}

internal fun Publisher<JasperPlaybackSession>.sessionInfo(): Publisher<DataState<JasperPlaybackSessionInfo, Throwable>> {
    return switchMap { it.sessionInfo }
}

internal fun Publisher<JasperPlaybackSession>.playbackRequest(): Publisher<DataState<JasperPlaybackRequest, Throwable>> {
    // Builds on sessionInfo, so only data values are mapped to their request and other states pass
    // through.
    return sessionInfo().mapData { it.playbackRequest }
}

internal fun Publisher<JasperPlaybackSession>.isLinearPlaybackRequired(): Publisher<Boolean> {
    return switchMap { it.isLinearPlaybackRequired }
}

internal fun Publisher<JasperPlaybackSession>.isOffline(): Publisher<Boolean> {
    // Non-data states are filtered out, so nothing is emitted until session info holds data.
    return sessionInfo()
        .filterIsData()
        .map { it.value.playbackRequest.isOffline() }
}
