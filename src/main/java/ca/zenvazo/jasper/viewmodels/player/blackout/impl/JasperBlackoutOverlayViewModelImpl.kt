/*
 * Builds the blackout overlay's view models from one blackout stream: a background image, a
 * fallback text label, a back button and the overlay's own visibility. The image loads from the
 * blackout's image URL and reports its load state. The label reads that state to decide whether
 * the translated blackout message must appear as text instead. The back button's visibility
 * mirrors shouldShowBackButton, and its action calls navigateBackBlock.
 */
package ca.zenvazo.jasper.viewmodels.player.blackout.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.blackout.JasperBlackoutOverlayViewModel
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.ImageFlow
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ImageState
import com.mirego.trikot.viewmodels.properties.SimpleImageFlow
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

open class JasperBlackoutOverlayViewModelImpl(
    i18N: I18N,
    blackout: Publisher<JasperBlackout>,
    shouldShowBackButton: Publisher<Boolean>,
    navigateBackBlock: () -> Unit
) : MutableViewModel(), JasperBlackoutOverlayViewModel {
    private val imageFlowPublisher: Publisher<ImageFlow> = blackout.map {
        SimpleImageFlow(
            url = it.imageUrlOrDefault()
        )
    }

    override val backgroundImage: MutableImageViewModel = MutableImageViewModel { _, _ -> imageFlowPublisher }.also { image ->
        image.accessibilityElement = just(true)
        image.accessibilityLabel = just(i18N.get(JasperKWordTranslation.MANIFEST_ERROR_BLACKOUT_MESSAGE))
        // startWith(true) hides the image until its first state arrives. After that it shows only
        // in the SUCCESS state, and repeated identical states are dropped.
        image.hidden = image.imageState
            .distinctUntilChanged()
            .map { it != ImageState.SUCCESS }
            .startWith(true)
    }

    override val fallbackLabel: MutableLabelViewModel = label {
        text = just(i18N.get(JasperKWordTranslation.MANIFEST_ERROR_BLACKOUT_MESSAGE))
        // The label hides only when the blackout has an image URL and the image has not failed.
        // With no URL, or with state ERROR, the message is shown as text instead.
        hidden = blackout.safeCombine(backgroundImage.imageState).map { (jasperBlackout, state) ->
            jasperBlackout.imageUrlOrDefault() != null && state != ImageState.ERROR
        }
    }

    override val backButton: MutableButtonViewModel = button {
        hidden = shouldShowBackButton.reverse()
        action = just(ViewModelAction { navigateBackBlock() })
    }

    /**
     * Follows the blackout's active flag inverted: active true gives hidden false, so the overlay
     * shows only during an active blackout.
     */
    override var hidden: Publisher<Boolean> = blackout
        .distinctUntilChanged()
        .map { jasperBlackout -> jasperBlackout.active }
        .reverse()
}
