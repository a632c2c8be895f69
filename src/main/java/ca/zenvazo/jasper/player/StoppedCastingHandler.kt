package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import com.dralanor.trikot.datasources.DataState
import com.dralanor.trikot.streams.reactive.processors.NTuple5
import kotlin.time.Duration

/**
 * Restores local playback once casting stops, either by loading the cast content or by resuming in
 * place.
 */
internal class StoppedCastingHandler(
    private val player: JasperKorePlayer
) : (NTuple5<DataState.Data<JasperPlaybackRequest, Throwable>, Duration, String, Boolean, Boolean>) -> Unit {
    override operator fun invoke(it: NTuple5<DataState.Data<JasperPlaybackRequest, Throwable>, Duration, String, Boolean, Boolean>) {
        val (streamingRequest, currentPosition, castingContentId, isLiveRequest, isAtLiveEdge) = it
        // Requests that are not streaming requests are ignored.
        val request = streamingRequest.value.asStreamingRequest() ?: return

        // Cast content differs from local content: load it locally, otherwise resume at the cast position
        if (request.contentId != castingContentId) {
            // Truncated to whole seconds, so 90750 ms becomes 90.
            val position = currentPosition.inWholeSeconds

            player.updateCurrentPlaybackRequest(
                JasperPlaybackRequest.Streaming(
                    contentId = castingContentId,
                    location = request.location,
                    currentPlaybackPosition = position,
                    isLive = isLiveRequest
                ),
                JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.CAST)
            )
        } else {
            // Seeks in milliseconds and resumes only through the seek callback.
            player.platformPlayer.seekTo(
                currentPosition.inWholeMilliseconds,
                StoppedCastingResume(isLive = isAtLiveEdge, player = player)
            )
        }
    }
}
