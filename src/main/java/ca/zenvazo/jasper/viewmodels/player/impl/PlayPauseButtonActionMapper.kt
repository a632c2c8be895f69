/*
 * Wraps a new PlayPauseButtonActionInvoker in a ViewModelAction for each incoming triple, so the
 * button's behavior is fixed to the values current at mapping time.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperPlayerState
import com.mirego.trikot.viewmodels.properties.ViewModelAction

internal class PlayPauseButtonActionMapper(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : Mapper<Triple<JasperPlayerState, Boolean, Boolean>, ViewModelAction> {

    override fun invoke(input: Triple<JasperPlayerState, Boolean, Boolean>): ViewModelAction {
        // Order is state, then shouldDisplayPause, then requiresLinearPlayback.
        val (playerState, shouldDisplayPause, requiresLinearPlayback) = input
        val invoker = PlayPauseButtonActionInvoker(
            playerState,
            viewModel, shouldDisplayPause,
            requiresLinearPlayback
        )
        return ViewModelAction(invoker)
    }
}
