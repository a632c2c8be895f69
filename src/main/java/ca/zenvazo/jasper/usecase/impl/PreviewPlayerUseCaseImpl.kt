/*
 * Produces preview metadata for a playback request. It reads the UI language from JasperBootstrap,
 * fetches the playback context by content id and wraps it in content metadata with an empty
 * tracking guid and a last position of 0. It then picks a thumbnail, and live content with a
 * channel gets a one-shot live schedule taken at the current time. A new UI language restarts the
 * whole chain through switchMap.
 */
package ca.zenvazo.jasper.usecase.impl

import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.api.adapter.PreviewPlayerDataAdapter
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerLiveScheduleConfiguration
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPreviewContentMetadata
import ca.zenvazo.jasper.usecase.PreviewPlayerUseCase
import ca.zenvazo.jasper.usecase.ScheduleUseCase

import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.switchMap

import kotlinx.datetime.Clock

import org.reactivestreams.Publisher

public class PreviewPlayerUseCaseImpl(
    private val previewPlayerDataAdapter: PreviewPlayerDataAdapter,
    private val playerConfiguration: JasperPlayerConfiguration,
    private val brandConfiguration: JasperBrandConfiguration,
    private val scheduleUseCase: ScheduleUseCase
) : PreviewPlayerUseCase {
    override fun fetchPreviewContentMetadata(
        playbackRequest: JasperPlaybackRequest?
    ): Publisher<JasperPreviewContentMetadata> {
        // The language comes from JasperBootstrap, not from a constructor argument. A null request
        // yields an empty publisher, so nothing is emitted for that language.
        return JasperBootstrap.uiLanguage.switchMap { language ->
            playbackRequest?.let { fetchPreviewContentMetadata(it, language) } ?: Publishers.empty()
        }
    }

    private fun fetchPreviewContentMetadata(
        playbackRequest: JasperPlaybackRequest,
        language: JasperLanguage
    ): Publisher<JasperPreviewContentMetadata> {
        return previewPlayerDataAdapter.getPlaybackContextById(
            request = PreviewPlayerDataAdapter.GetPlaybackContextByIdRequest(
                id = playbackRequest.contentId,
                uiLanguage = language,
                destinationCode = playerConfiguration.destinationCode
            )
        )
            .map { contentItem ->
                JasperPreviewContentMetadata(
                    contentMetadata = JasperContentMetadata(
                        contentItem = contentItem,
                        userTrackingGuid = "",
                        lastPosition = 0f,
                        uiLanguage = language
                    ),
                    thumbnailUrl = getThumbnailUrl(playbackRequest, contentItem)
                )
            }
            .switchMap { previewContentMetadata ->
                // Live content with a channel also gets its live schedule
                val channel = previewContentMetadata.contentMetadata.channel
                // Non-live content, and live content without a channel, skip the schedule lookup
                // and pass through once.
                if (previewContentMetadata.contentMetadata.isLive && channel != null) {
                    fetchLiveSchedule(channel, previewContentMetadata)
                } else {
                    just(previewContentMetadata)
                }
            }
    }

    private fun fetchLiveSchedule(
        channel: String,
        previewContentMetadata: JasperPreviewContentMetadata
    ): Publisher<JasperPreviewContentMetadata> {
        // Clock.System.now() is read each time this method runs, so the schedule matches the
        // moment the preview metadata arrived and is not refreshed afterwards.
        return scheduleUseCase.fetchLiveSchedule(
            channel = channel,
            destinationCode = playerConfiguration.destinationCode,
            channelCode = previewContentMetadata.contentMetadata.channelCode,
            contentId = previewContentMetadata.contentMetadata.contentId,
            currentDateTime = just(Clock.System.now()),
            liveSchedule = brandConfiguration.playerConfiguration?.liveSchedule
                ?: JasperBrandPlayerLiveScheduleConfiguration.DEFAULT
        ).map { liveSchedule ->
            if (liveSchedule.value != null) {
                // A null schedule value leaves the preview metadata as it was.
                previewContentMetadata.withSchedule(liveSchedule.value)
            } else {
                previewContentMetadata
            }
        }
    }

    /**
     * The request's own thumbnail wins only when the request is a streaming request with a
     * non-empty URL. If asStreamingRequest returns null, or the URL is empty, isNullOrEmpty is
     * true and the content item's thumbnailImageUrl is used.
     */
    private fun getThumbnailUrl(
        playbackRequest: JasperPlaybackRequest,
        contentItem: JasperPlaybackContext
    ): String? = if (playbackRequest.asStreamingRequest()?.thumbnailUrl.isNullOrEmpty()) {
        contentItem.thumbnailImageUrl
    } else {
        playbackRequest.asStreamingRequest()?.thumbnailUrl
    }

    public companion object {
        public const val OPTIMIZED_IMAGE_SIZE: Int = 1920
    }
}
