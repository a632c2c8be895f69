package ca.zenvazo.jasper.player.helper

import ca.zenvazo.jasper.player.JasperPlaybackSession
import ca.zenvazo.jasper.player.JasperPlaybackSessionInfo

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.promise.Promise

import kotlin.time.Duration

import org.reactivestreams.Publisher

/**
 * Hands the current playback over to a cast device, from [startPosition] or where the platform
 * player stands.
 */
interface PlatformPlayerCastHelper {
    fun castContent(
        currentPlaybackSession: BehaviorSubject<JasperPlaybackSession>,
        isLive: Publisher<Boolean>,
        startPosition: Duration? = null,
    ): Promise<Triple<DataState.Data<JasperPlaybackSessionInfo, Throwable>, Boolean, Duration>>
}
