/*
 * Builds the blackout overlay's view model from a player and a stream of blackout changes. It
 * passes in translations, a back-button visibility flag and a back action that calls the player's
 * navigateBack.
 */
package ca.zenvazo.jasper.viewmodels.player.blackout

import ca.zenvazo.jasper.api.config.models.isBackArrowEnabled
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.viewmodels.player.blackout.impl.JasperBlackoutOverlayViewModelImpl
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import org.reactivestreams.Publisher

class JasperBlackoutOverlayComponent(
    player: JasperKorePlayer,
    blackoutChangeFlow: Publisher<JasperBlackout?>,
    i18n: I18N
) {
    /**
     * The back-button flag is read from the brand configuration only once, when the component is
     * built, so later configuration changes never reach this stream.
     */
    val viewModel: JasperBlackoutOverlayViewModelImpl = JasperBlackoutOverlayViewModelImpl(
        i18N = i18n,
        // No blackout information reads as NotSet, which keeps the overlay hidden.
        blackout = blackoutChangeFlow.map { it ?: JasperBlackout.NotSet },
        shouldShowBackButton = just(player.brandConfiguration.playerConfiguration.isBackArrowEnabled),
        navigateBackBlock = { player.navigateBack() }
    )
}
