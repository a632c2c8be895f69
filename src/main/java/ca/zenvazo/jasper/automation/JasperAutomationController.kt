/*
 * Declares the controller that automation drives. Besides JasperNavigationDelegate navigation, it
 * must authenticate for a brand and return a Promise, close the web player, and open the player
 * with a playback request, brand, destination, language and configuration override.
 */
package ca.zenvazo.jasper.automation

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.viewmodels.base.JasperNavigationDelegate
import com.mirego.trikot.streams.reactive.promise.Promise

interface JasperAutomationController : JasperNavigationDelegate {

    fun authenticate(brand: JasperBrand): Promise<Unit>
    fun closeWebPlayer()
    fun navigateToPlayer(
            playbackRequest: JasperPlaybackRequest,
            brand: JasperBrand,
            destination: String,
            playbackLanguage: JasperLanguage,
            configurationOverride: JasperBrandConfiguration
    )
}
