/*
 * Wraps a JasperKorePlayer as a Boolean function that passes each flag to setMute.
 */
package ca.zenvazo.jasper.viewmodels.player.control.impl

import ca.zenvazo.jasper.player.JasperKorePlayer

private class VolumeControlSetMute(private val receiver: JasperKorePlayer) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = receiver.setMute(p1)
}
