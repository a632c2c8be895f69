/*
 * Sets up the ad overlay's learn-more button with fixed localized text, an accessibility label and
 * an accessibility hint. Its action and hidden state are both derived from the overlay's isCasting
 * stream. The action comes from AdBreakLearnMoreActionHandler, and visibility comes from
 * AdBreakLearnMoreHiddenMapper applied to the casting flag paired with the player's ad
 * click-through URL.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperKorePlayer
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel

internal class AdBreakLearnMoreButtonConfig(
    private val i18n: I18N,
    private val viewModel: JasperPlayerAdOverlayViewModelImpl,
    private val player: JasperKorePlayer,
    private val onPlayerInteraction: () -> Unit
) : (MutableButtonViewModel) -> Unit {
    override fun invoke(button: MutableButtonViewModel) {
        button.text = just(i18n[JasperKWordTranslation.AD_LEARN_MORE])
        button.accessibilityLabel = just(i18n[JasperKWordTranslation.ACCESSIBILITY_AD_LEARN_MORE])
        button.accessibilityHint = just(ViewModelAccessibilityHint(i18n[JasperKWordTranslation.ACCESSIBILITY_AD_LEARN_MORE_HINT]))
        // Mapping isCasting replaces the action object on every casting change; each new one
        // captures the same player and interaction callback.
        button.action = viewModel.isCasting.map(
            AdBreakLearnMoreActionHandler(player, onPlayerInteraction)
        )
        button.hidden = viewModel.isCasting.safeCombine(player.adBreakClickThroughUrl).map(
            AdBreakLearnMoreHiddenMapper
        )
    }
}
