/*
 * Reads a bound mutable playback-information property each time it is invoked, returning the
 * current value or null.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperPlaybackInformation
import kotlin.reflect.KMutableProperty0

private class JasperKorePlayerPlaybackInformationGetter(private val `property`: KMutableProperty0<JasperPlaybackInformation?>) :
    () -> JasperPlaybackInformation? {
  override fun invoke(): JasperPlaybackInformation? = `property`.get()
}
