/*
 * Adapts a ControlOverlayViewModelImpl into a one-argument function that forwards each user
 * interaction to its onUserInteraction.
 */
package ca.zenvazo.jasper.viewmodels.player.control.impl

import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction

private class VolumeControlOnUserInteraction(private val receiver: ControlOverlayViewModelImpl) :
    Function1<JasperUserInteraction, Unit> {
    override fun invoke(p1: JasperUserInteraction) = receiver.onUserInteraction(p1)
}
