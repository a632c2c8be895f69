/*
 * Tests a cast state for CONNECTED, usable wherever a state-to-Boolean function is expected.
 */
package ca.zenvazo.jasper.common

import ca.zenvazo.jasper.cast.JasperCastState

internal object CastConnectedCheck : (JasperCastState) -> Boolean {
    override fun invoke(castState: JasperCastState) = castState == JasperCastState.CONNECTED
}
