/*
 * Resolves the thumbnail URL for playback: a streaming request's own non-empty thumbnail URL wins,
 * otherwise the URL is looked up through the content image use case from the content metadata.
 * Each choice is written to the shared isThumbnailOverridden subject, which is true only when the
 * request's own URL is used.
 */
package ca.zenvazo.jasper.player.helper

import ca.zenvazo.jasper.api.capi.usecase.ContentImageUseCase
import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.switchMap

import org.reactivestreams.Publisher

class ThumbnailHelper(
    private val contentImageUseCase: ContentImageUseCase,
    private val isThumbnailOverridden: BehaviorSubject<Boolean>
) {
    fun currentThumbnailImageUrl(
        playbackRequestDataState: Publisher<DataState<JasperPlaybackRequest, Throwable>>,
        capiContentMetadataDataState: Publisher<DataState<JasperCapiContentMetadata, Throwable>>
    ): Publisher<JasperOptional<String>> {
        return playbackRequestDataState.filterValue().switchMap {
            // A non-streaming request, where asStreamingRequest gives null, falls back to the
            // metadata lookup the same way an empty URL does.
            if (it.asStreamingRequest()?.thumbnailUrl.isNullOrEmpty()) {
                isThumbnailOverridden.value = false
                currentThumbnailImageUrl(
                    capiContentMetadataDataState
                )
            } else {
                isThumbnailOverridden.value = true
                JasperOptional(it.asStreamingRequest()?.thumbnailUrl).just()
            }
        }
    }

    fun currentThumbnailImageUrl(
        capiContentMetadataDataState: Publisher<DataState<JasperCapiContentMetadata, Throwable>>
    ): Publisher<JasperOptional<String>> = capiContentMetadataDataState.switchMap {
        // Pending and error metadata states emit an empty optional rather than failing, so no
        // thumbnail is shown until metadata data arrives.
        if (it is DataState.Data) {
            val resolvedContent = it.value
            contentImageUseCase.getThumbnailImageUrl(
                resolvedContent.contentMetadata.contentId,
                resolvedContent.manifestMetadata.destination,
                null
            )
        } else {
            JasperOptional<String>(null).just()
        }
    }
}
