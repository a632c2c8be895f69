/*
 * Builds the blackout overlay from a blackout publisher: a background image loaded from the
 * blackout's image URL, a fallback message label, and an optional back button. The whole overlay
 * is hidden whenever the blackout is not active. The image and the label both read the image view
 * model's imageState, so the label shows when there is no image URL or the image fails to load.
 * The class is open so the TV variant can reuse these view models.
 */
package ca.zenvazo.jasper.viewmodels.player.blackout.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.resource.JasperImageResource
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
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

open class BlackoutOverlayViewModelImpl(
    i18N: I18N,
    blackout: Publisher<JasperBlackout>,
    shouldShowBackButton: Publisher<Boolean>,
    navigateBackBlock: () -> Unit
) : MutableViewModel(), JasperBlackoutOverlayViewModel {
    private val imageFlowPublisher: Publisher<ImageFlow> = blackout.map {
        SimpleImageFlow(imageURL = it.imageUrlOrDefault())
    }

    override val backgroundImage = MutableImageViewModel { _, _ ->
        imageFlowPublisher
    }.apply {
        accessibilityElement = just(true)
        accessibilityLabel = just(i18N[JasperKWordTranslation.MANIFEST_ERROR_BLACKOUT_MESSAGE])
        // Hidden from the start until the load reports SUCCESS. distinctUntilChanged runs before
        // map, so a repeated state is dropped, but two different non-success states can each emit
        // true.
        hidden = imageState.distinctUntilChanged().map { it != ImageState.SUCCESS }.startWith(true)
    }

    override val fallbackLabel: MutableLabelViewModel = label {
        text = just(i18N[JasperKWordTranslation.MANIFEST_ERROR_BLACKOUT_MESSAGE])
        // The label is hidden only while a URL exists and the image has not failed. Example: a
        // null URL, or a URL whose load reports ERROR, gives false and the message shows. While
        // the image is still loading, both the label and the image are hidden.
        hidden = blackout.safeCombine(backgroundImage.imageState).map { (blackout, state) ->
            blackout.imageUrlOrDefault() != null && state != ImageState.ERROR
        }
    }

    override val backButton: MutableButtonViewModel = button {
        accessibilityLabel = just(i18N[JasperKWordTranslation.ACCESSIBILITY_BACK_BUTTON])
        imageResource = just(StateSelector(JasperImageResource.BACK_BUTTON, JasperImageResource.BACK_BUTTON_HIGHLIGHTED))
        action = just(ViewModelAction { navigateBackBlock() })
        // The back button is visible exactly when shouldShowBackButton emits true.
        hidden = shouldShowBackButton.reverse()
    }

    /**
     * distinctUntilChanged compares whole blackout objects, so a blackout re-emitted unchanged
     * does not produce another hidden value.
     */
    override var hidden = blackout.distinctUntilChanged()
        .map { it.active }
        .reverse()
}
