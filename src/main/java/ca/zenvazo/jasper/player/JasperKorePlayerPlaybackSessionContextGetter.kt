/*
 * Returns the current value of a bound playback-session-context property each time it is invoked,
 * including null.
 */
package ca.zenvazo.jasper.player

import kotlin.reflect.KMutableProperty0

private class JasperKorePlayerPlaybackSessionContextGetter(private val `property`: KMutableProperty0<JasperPlaybackSessionContext?>) :() -> JasperPlaybackSessionContext? {
    override fun invoke(): JasperPlaybackSessionContext? = `property`.get()
}
