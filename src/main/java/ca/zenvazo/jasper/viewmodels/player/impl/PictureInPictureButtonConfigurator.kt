/*
 * Sets up the picture-in-picture button with a translated accessibility label, a fixed normal and
 * highlighted image pair, an action that stops or starts picture-in-picture from the player's
 * current state, and a hidden stream. When the configuration disables the feature, hidden is
 * always true. Otherwise it follows scrubbing, web casting and player availability through
 * PictureInPictureSwitch.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.api.config.models.isPictureInPictureEnabled
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import org.reactivestreams.Publisher

internal class PictureInPictureButtonConfigurator(
    private val i18n: I18N,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val shouldBeAccessible: Publisher<Boolean>
) : Function1<MutableButtonViewModel, Unit> {
    override fun invoke(button: MutableButtonViewModel) {

        button.accessibilityLabel = i18n.get(JasperKWordTranslation.ACCESSIBILITY_PICTURE_IN_PICTURE_BUTTON).just()

        // Mapping the active flag rebuilds the action on every change, so a tap toggles relative
        // to the latest emitted state.
        button.action = viewModel.player.platformPlayer.isPictureInPictureActive
            .map(PictureInPictureActionFactory(viewModel))

        button.imageResource = StateSelector<JasperImageResource>(
            JasperImageResource.PICTURE_IN_PICTURE_BUTTON,
            JasperImageResource.PICTURE_IN_PICTURE_BUTTON_HIGHLIGHTED
        ).just()

        button.hidden = if (viewModel.playerConfiguration.isPictureInPictureEnabled) {
            // switchMap drops the previous inner stream whenever either the scrubbing flag or the
            // web-casting flag changes.
            viewModel.hideControlsWhileScrubbing.safeCombine(viewModel.isCastingOnWeb)
                .switchMap(PictureInPictureSwitch(viewModel))
        } else {
            true.just()
        }

        // This reads button.hidden, so it must stay after the hidden assignment above.
        button.accessibilityElement = viewModel.andNotHidden(shouldBeAccessible, button.hidden)
    }
}
