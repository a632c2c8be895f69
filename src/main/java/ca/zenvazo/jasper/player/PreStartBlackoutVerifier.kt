/*
 * Passes the playback-allowed flag through unchanged. When playback is allowed and the manifest is
 * live, it first starts the player's live blackout monitoring.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperManifestMetadata
import com.mirego.trikot.streams.reactive.promise.Promise

private class PreStartBlackoutVerifier(
    private val manifestMetadata: JasperManifestMetadata,
    private val player: JasperKorePlayer
) :
    (Boolean) -> Promise<Boolean> {
    override fun invoke(isPlaybackAllowed: Boolean): Promise<Boolean> {
        if (isPlaybackAllowed && manifestMetadata.isLive) {
            player.monitorLivePlaybackBlackout()
        }
        return Promise.resolve(isPlaybackAllowed)
    }
}
