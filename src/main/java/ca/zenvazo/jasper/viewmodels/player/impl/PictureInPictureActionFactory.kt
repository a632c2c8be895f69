/*
 * Wraps a toggle that is fixed to one picture-in-picture state into a view model action. Each new
 * state the player emits builds a fresh action.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import com.mirego.trikot.viewmodels.properties.ViewModelAction

internal class PictureInPictureActionFactory(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : Function1<Boolean, ViewModelAction> {
    override fun invoke(isPictureInPictureActive: Boolean): ViewModelAction {
        return ViewModelAction(PictureInPictureToggleAction(isPictureInPictureActive, viewModel))
    }
}
