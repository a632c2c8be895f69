/*
 * TV variant of the blackout overlay that adds remote-control handling on top of the inherited
 * view models. The BACK key triggers the same action as the back button. Every other key returns
 * false and is left unhandled here.
 */
package ca.zenvazo.jasper.viewmodels.player.blackout.impl

import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.viewmodels.base.JasperTvGenericRemoteAction
import ca.zenvazo.jasper.viewmodels.base.JasperViewModelTvAction
import ca.zenvazo.jasper.viewmodels.player.blackout.JasperTvBlackoutOverlayViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

class TvBlackoutOverlayViewModelImpl(
    i18N: I18N,
    blackout: Publisher<JasperBlackout>,
    shouldShowBackButton: Publisher<Boolean>,
    navigateBackBlock: () -> Unit
) : BlackoutOverlayViewModelImpl(i18N, blackout, shouldShowBackButton, navigateBackBlock),
    JasperTvBlackoutOverlayViewModel {
    override val remoteAction = JasperViewModelTvAction<JasperTvGenericRemoteAction> { remoteAction ->
        when (remoteAction) {
            JasperTvGenericRemoteAction.BACK -> onBackInteraction()
            else -> false
        }
    }

    private fun onBackInteraction(): Boolean {
        // Promise.from takes the back button's current action from its publisher and runs it once.
        // True is returned without waiting for the action, and whether or not the button is
        // hidden.
        Promise.from(backButton.action).onSuccess { action: ViewModelAction -> action.execute() }
        return true
    }
}
