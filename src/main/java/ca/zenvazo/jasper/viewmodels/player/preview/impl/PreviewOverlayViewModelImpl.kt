/*
 * Extends the base preview overlay by owning the preview metadata subject and filling it from a
 * playback request. setPlaybackRequest fetches metadata through the dependency provider's preview
 * use case and writes the result into the subject. The base class then maps that subject into the
 * background image and titles. The subject defaults to an empty one, so those views stay without
 * metadata until a fetch succeeds.
 */
package ca.zenvazo.jasper.viewmodels.player.preview.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPreviewContentMetadata
import ca.zenvazo.jasper.player.provider.PreviewPlayerDependencyProvider

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

class PreviewOverlayViewModelImpl(
    playerConfiguration: JasperBrandPlayerConfiguration? = null,
    i18n: I18N,
    playerState: Publisher<JasperPlayerState>,
    brandImageFlowProvider: JasperImageFlowProvider,
    playButtonAction: () -> Unit,
    private val previewContentMetadata: BehaviorSubject<JasperPreviewContentMetadata> = Publishers.behaviorSubject(),
    private val dependencyProvider: PreviewPlayerDependencyProvider,
    isFullscreen: Publisher<Boolean>,
    controlsShouldBeAccessible: Publisher<Boolean>
) : BasePreviewOverlayViewModelImpl(
    playerConfiguration,
    i18n,
    playerState,
    brandImageFlowProvider,
    playButtonAction,
    previewContentMetadata,
    isFullscreen,
    controlsShouldBeAccessible
) {

    override fun setPlaybackRequest(playbackRequest: JasperPlaybackRequest) {
        // The promise resolves with the first value the fetch emits. Only success writes to the
        // subject, so a failed fetch leaves whatever metadata was shown before.
        Promise.from(fetchContentMetadata(playbackRequest))
            .onSuccess {
                previewContentMetadata.value = (it)
            }
    }

    /**
     * Exposes the use case publisher unchanged; caching and errors depend on the provider's
     * implementation.
     */
    private fun fetchContentMetadata(playbackRequest: JasperPlaybackRequest): Publisher<JasperPreviewContentMetadata> {
        return dependencyProvider
            .previewPlayerUseCase
            .fetchPreviewContentMetadata(playbackRequest)
    }
}
