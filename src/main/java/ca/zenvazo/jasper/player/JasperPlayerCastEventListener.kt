/*
 * Callback interface for cast events; each of its three methods has an empty default body, so
 * implementers override only the events they need.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.cast.JasperCastPlayerState
import ca.zenvazo.jasper.cast.JasperCastState

interface JasperPlayerCastEventListener {
    fun onCastConnectionStateChanged(state: JasperCastState) {}
    fun onDevicesAreAvailableChanged(devicesAreAvailable: Boolean) {}
    fun onCastPlayerStateChanged(state: JasperCastPlayerState) {}
}
