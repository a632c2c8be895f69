/*
 * Builds the warning shown when player loading takes too long, offering a retry button. Visibility
 * comes from the small-player mode and the timeout flag. The title's and button's accessibility
 * both derive from that visibility. On Android TV the title's text is folded into the button's
 * spoken label, and the title itself is removed from accessibility. Pressing retry reloads the
 * player and then reports a LOADING_RETRY interaction.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.JasperLoadingTimeoutWarningViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

class LoadingTimeoutWarningViewModelImpl(
    i18n: I18N,
    platform: JasperPlatform,
    isSmallPlayerDisplayMode: Publisher<Boolean>,
    reloadPlayer: () -> Unit,
    loadingTimeoutReached: Publisher<Boolean>,
    private val onUserInteraction: (JasperUserInteraction) -> Unit
) : MutableViewModel(), JasperLoadingTimeoutWarningViewModel {
    /**
     * switchMap swaps the inner source whenever the mode changes. In small-player mode the warning
     * is always hidden. Otherwise it shows exactly when the timeout flag is true: small false with
     * timeout true gives hidden false.
     */
    override var hidden: Publisher<Boolean> =
        isSmallPlayerDisplayMode.switchMap { isSmallPlayer -> if (isSmallPlayer) just(true) else loadingTimeoutReached.reverse() }

    override var title: LabelViewModel = label {
        this.text = just(i18n.get(JasperKWordTranslation.LOADING_TIMEOUT_WARNING_TITLE))
        // On Android TV the title never becomes an accessibility element, because the retry
        // button's label already reads the title. Elsewhere it is accessible only while the
        // warning is visible.
        this.accessibilityElement = if (platform == JasperPlatform.ANDROID_TV) just(false) else this@LoadingTimeoutWarningViewModelImpl.hidden.reverse()
    }

    override var retryButton: ButtonViewModel = button {
        this.accessibilityElement = this@LoadingTimeoutWarningViewModelImpl.hidden.reverse()
        // The combined label reads as the title text, a period, then the retry text.
        this.accessibilityLabel = if (platform == JasperPlatform.ANDROID_TV) {
            just(
                "${i18n.get(JasperKWordTranslation.LOADING_TIMEOUT_WARNING_TITLE)}. ${i18n.get(
                    JasperKWordTranslation.LOADING_TIMEOUT_WARNING_RETRY_BUTTON
                )}"
            )
        } else {
            just(i18n.get(JasperKWordTranslation.LOADING_TIMEOUT_WARNING_RETRY_BUTTON))
        }
        this.text = just(i18n.get(JasperKWordTranslation.LOADING_TIMEOUT_WARNING_RETRY_BUTTON))
        // The reload runs before the interaction is reported.
        this.action = just(ViewModelAction {
            reloadPlayer()
            onUserInteraction(JasperUserInteractionType.LOADING_RETRY.toUserInteraction())
        })
    }
}
