package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperPlatformPlayerError

/**
 * Sends each platform error to the player's manifest check.
 */
internal class ManifestErrorVerifier(
    private val player: JasperKorePlayer
) : (JasperPlatformPlayerError) -> Unit {
    override operator fun invoke(it: JasperPlatformPlayerError) {
        player.verifyManifestError(it)
    }
}
