/*
 * Wraps a JasperKorePlayer as an Int function that passes each value to setVolume unchanged.
 */
package ca.zenvazo.jasper.viewmodels.player.control.impl

import ca.zenvazo.jasper.player.JasperKorePlayer

private class VolumeControlSetVolume(private val receiver: JasperKorePlayer) : Function1<Int, Unit> {
    override fun invoke(p1: Int) = receiver.setVolume(p1)
}
