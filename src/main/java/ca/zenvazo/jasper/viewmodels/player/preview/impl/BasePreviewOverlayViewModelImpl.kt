/*
 * Builds a preview overlay whose background image, play button, loading indicator and titles are
 * all derived from the publishers passed to the constructor. Pressing play runs the injected
 * action and then sets playActionDone, which is combined with playerState to decide whether the
 * loading indicator shows. The three title labels come from one OverlayTitleViewModelFactoryImpl,
 * fed by the content metadata projected out of the preview metadata. setPlaybackRequest does
 * nothing here and is open so subclasses can feed the metadata publisher.
 */
package ca.zenvazo.jasper.viewmodels.player.preview.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPreviewContentMetadata
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.factory.impl.OverlayTitleViewModelFactoryImpl
import ca.zenvazo.jasper.viewmodels.player.preview.JasperPreviewOverlayViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.onErrorReturn
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.viewmodels.ImageFlow
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ImageState
import com.mirego.trikot.viewmodels.properties.SimpleImageFlow
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

@Suppress("LongParameterList")
open class BasePreviewOverlayViewModelImpl(
    playerConfiguration: JasperBrandPlayerConfiguration? = null,
    i18n: I18N,
    playerState: Publisher<JasperPlayerState>,
    brandImageFlowProvider: JasperImageFlowProvider,
    playButtonAction: () -> Unit,
    previewContentMetadata: Publisher<JasperPreviewContentMetadata>,
    isFullscreen: Publisher<Boolean>,
    controlsShouldBeAccessible: Publisher<Boolean>
) : MutableViewModel(),
    JasperPreviewOverlayViewModel {
    /**
     * Starts false so the loading indicator stays hidden until play is pressed; nothing in this
     * class sets it back to false.
     */
    private var playActionDone: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)

    // Thumbnail when available, falling back to the brand placeholder when missing or on error
    private val imageFlowPublisher: Publisher<ImageFlow> = previewContentMetadata.map { metadata ->
        if (!metadata.thumbnailUrl.isNullOrBlank()) {
            // A thumbnail that fails to load falls back to the placeholder through onError; a
            // blank URL such as " " skips the thumbnail entirely because of isNullOrBlank.
            SimpleImageFlow(
                url = metadata.thumbnailUrl,
                onError = brandImageFlowProvider.contentPlaceholderImageFlow().just()
            )
        } else {
            brandImageFlowProvider.contentPlaceholderImageFlow()
        }
    }.onErrorReturn {
        brandImageFlowProvider.contentPlaceholderImageFlow()
    }

    override val backgroundImage: MutableImageViewModel = MutableImageViewModel { _, _ ->
        imageFlowPublisher
    }.apply {
        // Hidden starts as true, then follows the image state and stays hidden only while that
        // state is ERROR; distinctUntilChanged drops repeats of the same state.
        hidden = (
            this.imageState.distinctUntilChanged().map {
                it == ImageState.ERROR
            }.startWith(true)
        )
    }

    override val playButtonTooltip: LabelViewModel = label {
        text = (i18n[JasperKWordTranslation.TOOLTIP_PLAY].just())
    }

    override val playButton: MutableButtonViewModel = button {
        accessibilityElement = (true.just())
        accessibilityLabel = (i18n[JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON].just())
        imageResource = (StateSelector(default = JasperImageResource.PLAY_BUTTON).just())
        action = (
            ViewModelAction {
                playButtonAction()
                // Set after the injected action runs, so the loading indicator can only become
                // visible once play has actually been requested.
                playActionDone.value = (true)
            }.just()
        )
    }

    override val loadingIndicator: MutableViewModel = MutableViewModel().apply {
        hidden = (
            playerState.safeCombine(playActionDone).map {
                val playerState = it.first
                val playActionDone = it.second
                // Example: before the press, playActionDone is false, so hidden is true. After the
                // press, NOT_SET or READY_TO_PLAY gives false and the indicator shows; any other
                // state gives true and hides it.
                !playActionDone ||
                    (playerState != JasperPlayerState.NOT_SET && playerState != JasperPlayerState.READY_TO_PLAY)
            }
        )
    }

    private val contentMetadata: Publisher<JasperContentMetadata> =
        previewContentMetadata.map { it.contentMetadata }

    /**
     * One factory serves all three titles, so they share the same fullscreen, configuration and
     * accessibility inputs.
     */
    private val overlayTitleViewModelFactory: OverlayTitleViewModelFactoryImpl = OverlayTitleViewModelFactoryImpl(
        i18n,
        isFullscreen,
        playerConfiguration,
        controlsShouldBeAccessible
    )

    override val contentTitle: LabelViewModel =
        overlayTitleViewModelFactory.createContentTitle(contentMetadata)

    override val contentMainTitle: LabelViewModel =
        overlayTitleViewModelFactory.createContentMainTitle(contentMetadata)

    override val contentSeriesSubtitle: LabelViewModel =
        overlayTitleViewModelFactory.createContentSeriesSubtitle(contentMetadata)

    /**
     * Left empty in the base class, so metadata comes only from the publisher passed to the
     * constructor.
     */
    override fun setPlaybackRequest(playbackRequest: JasperPlaybackRequest) {
        // Can be overridden in subclasses
    }
}
