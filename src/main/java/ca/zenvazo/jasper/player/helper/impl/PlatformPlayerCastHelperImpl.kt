/*
 * Casts the current playback session's streaming request to a remote device. The public
 * castContent converts the platform player's initial cast time from milliseconds to a Duration,
 * clamping negative values to zero, and passes it to the private overload. That overload combines
 * the session info, the live flag and the cast duration into a Promise bound to the cancellable
 * manager. On success it sets the request's start position in whole seconds and hands the request,
 * with both configurations, to the platform player.
 */
package ca.zenvazo.jasper.player.helper.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.JasperPlatformPlayer
import ca.zenvazo.jasper.player.JasperPlaybackSession
import ca.zenvazo.jasper.player.JasperPlaybackSessionInfo
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.helper.PlatformPlayerCastHelper
import ca.zenvazo.jasper.player.sessionInfo
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.reactivestreams.Publisher

class PlatformPlayerCastHelperImpl(
    private val platformPlayer: JasperPlatformPlayer,
    private val playerConfiguration: JasperPlayerConfiguration,
    private val brandConfiguration: JasperBrandConfiguration,
    private val cancellableManager: CancellableManager,
) : PlatformPlayerCastHelper {
    override fun castContent(
        currentPlaybackSession: BehaviorSubject<JasperPlaybackSession>,
        isLive: Publisher<Boolean>,
        startPosition: Duration?,
    ): Promise<Triple<DataState.Data<JasperPlaybackSessionInfo, Throwable>, Boolean, Duration>> {
        // Example: -250 ms becomes 0, and 90500 ms becomes 90.5 seconds, which is later truncated
        // to 90.
        val initialCastDuration = platformPlayer.initialCastTime.map { it.coerceAtLeast(0).toDuration(DurationUnit.MILLISECONDS) }
        return castContent(currentPlaybackSession, isLive, initialCastDuration, startPosition)
    }

    private fun castContent(
        currentPlaybackSession: BehaviorSubject<JasperPlaybackSession>,
        isLive: Publisher<Boolean>,
        initialCastDuration: Publisher<Duration>,
        startPosition: Duration?,
    ): Promise<Triple<DataState.Data<JasperPlaybackSessionInfo, Throwable>, Boolean, Duration>> {
        // filterIsData drops session states that are not data, so the cast waits for real session
        // info. The promise resolves with the combined triple, not with any result of the cast
        // itself.
        return Promise.from(
            safeCombine(
                currentPlaybackSession.sessionInfo().filterIsData(),
                isLive,
                initialCastDuration,
            ),
            cancellableManager,
        ).onSuccess { (sessionInfo, isLive, initialCastDuration) ->
            sessionInfo.value.playbackRequest.asStreamingRequest()?.let { playbackRequest ->
                (startPosition ?: initialCastDuration).inWholeSeconds.let { initialTimeOffset ->
                    val update = playbackRequest.copy(startPositionInSeconds = initialTimeOffset)
                    // Nothing is cast unless the request converts to a streaming request. An
                    // explicit startPosition takes precedence over the initial cast time, and
                    // inWholeSeconds truncates, so 12.9 s starts playback at 12.
                    platformPlayer.castContent(
                        update,
                        isLive,
                        playerConfiguration,
                        brandConfiguration,
                    )
                }
            }
        }
    }
}
