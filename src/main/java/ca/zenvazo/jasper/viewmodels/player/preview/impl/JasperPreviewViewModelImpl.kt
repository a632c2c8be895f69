/*
 * Assembles the pre-playback screen from player state, a thumbnail URL stream and a play callback.
 * The thumbnail stream feeds the background image. A tap on play runs the callback and sets
 * playActionDone. The loading indicator combines that flag with player state.
 */
package ca.zenvazo.jasper.viewmodels.player.preview.impl

import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.preview.JasperPreviewViewModel
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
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

class JasperPreviewViewModelImpl(
    i18n: I18N,
    playerState: Publisher<JasperPlayerState>,
    thumbnailUrl: Publisher<JasperOptional<String>>,
    brandImageFlowProvider: JasperImageFlowProvider,
    playButtonAction: () -> Unit
) : JasperPreviewViewModel, MutableViewModel() {
    /**
     * Starts false and becomes true only through the play action. Nothing here resets it, so after
     * the first tap the indicator depends only on player state.
     */
    var playActionDone: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)

    override val backgroundImage: MutableImageViewModel

    override val playButtonTooltip: LabelViewModel

    override val playButton: MutableButtonViewModel

    override val loadingIndicator: MutableViewModel

    private val imageFlowPublisher: Publisher<ImageFlow> = thumbnailUrl.map {
        // A null, empty or blank URL uses the brand placeholder directly. Otherwise the URL is
        // loaded, with that same placeholder as its placeholder flow.
        if (it.value.isNullOrBlank()) {
            brandImageFlowProvider.contentPlaceholderImageFlow()
        } else {
            SimpleImageFlow(
                url = it.value,
                placeholder = just(
                    brandImageFlowProvider.contentPlaceholderImageFlow()
                )
            )
        }
    }

    init {
        // The factory ignores both of its arguments and always returns the same flow publisher.
        backgroundImage = MutableImageViewModel({ _, _ -> imageFlowPublisher }).also {
            // Hidden starts as true, so nothing shows before the first image state arrives. After
            // that, the image is hidden only on ERROR. Repeated identical states are dropped
            // before mapping.
            it.hidden = it.imageState
                .distinctUntilChanged()
                .map { imageState -> imageState == ImageState.ERROR }
                .startWith(true)
        }

        playButtonTooltip = label {
            text = just(
                i18n.get(
                    JasperKWordTranslation.TOOLTIP_PLAY
                )
            )
        }

        playButton = button {
            accessibilityElement = just(true)
            accessibilityLabel = just(
                i18n.get(
                    JasperKWordTranslation.ACCESSIBILITY_PLAY_BUTTON
                )
            )
            imageResource = just(StateSelector(JasperImageResource.PLAY_BUTTON))
            action = just(
                ViewModelAction {
                    playButtonAction()
                    // The flag is set after the callback runs, and it is what allows the loading
                    // indicator to appear.
                    playActionDone.value = true
                }
            )
        }

        loadingIndicator = MutableViewModel().also {
            it.hidden = playerState.safeCombine(
                playActionDone
            ).map { (playerState, playButtonClicked) ->
                playButtonClicked.not() || (
                    playerState != JasperPlayerState.NOT_SET &&
                        playerState != JasperPlayerState.READY_TO_PLAY
                    )
            }
        }
    }
}
