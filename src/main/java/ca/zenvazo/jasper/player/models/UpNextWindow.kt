/*
 * Serializable start/end pair. The default is the zero-length window 0.0 to 0.0.
 */
package ca.zenvazo.jasper.player.models

import kotlinx.serialization.Serializable

@Serializable
data class UpNextWindow(val start: Double, val end: Double) {

    companion object {
        val default: UpNextWindow = UpNextWindow(0.0, 0.0)
    }
}
