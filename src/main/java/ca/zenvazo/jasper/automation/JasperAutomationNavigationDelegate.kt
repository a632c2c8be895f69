/*
 * Declares an internal delegate with the same navigation, web-player and player methods as
 * JasperAutomationController. The only difference is that authenticate also takes a username and
 * password along with the brand, and it still returns a Promise.
 */
package ca.zenvazo.jasper.automation

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.viewmodels.base.JasperNavigationDelegate
import com.mirego.trikot.streams.reactive.promise.Promise

internal interface JasperAutomationNavigationDelegate : JasperNavigationDelegate {

    fun authenticate(brand: JasperBrand, username: String, password: String): Promise<Unit>
    fun closeWebPlayer()
    fun navigateToPlayer(
            playbackRequest: JasperPlaybackRequest,
            brand: JasperBrand,
            destination: String,
            playbackLanguage: JasperLanguage,
            configurationOverride: JasperBrandConfiguration
    )
}
