/*
 * Reads and writes the given player's currentPlaybackInformation directly, so a value set here
 * replaces the player's current one, including null.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperPlaybackInformation

private class JasperKorePlayerStartDLARBeaconingDlarBeaconingTelemetryListener2(private val
    player: JasperKorePlayer) {
  fun get(): JasperPlaybackInformation? = player.currentPlaybackInformation

  fun set(`value`: JasperPlaybackInformation?) {
    player.currentPlaybackInformation = value
  }
}
