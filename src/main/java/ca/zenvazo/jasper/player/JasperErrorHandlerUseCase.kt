/*
 * Declares two error operations. One takes an optional platform player error, a subject of player
 * errors and a callback for manifest verification errors. The other maps any throwable to a player
 * error.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperPlatformPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.streams.reactive.BehaviorSubject

interface JasperErrorHandlerUseCase {
    fun handlePlatformPlayerError(
        platformPlayerError: JasperOptional<JasperPlatformPlayerError>,
        jasperPlayerError: BehaviorSubject<JasperPlayerError>,
        verifyManifestError: (JasperPlatformPlayerError) -> Unit,
    )

    fun getMediaError(error: Throwable): JasperPlayerError
}
