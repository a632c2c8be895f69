/*
 * Extends the shared analytics provider for Moat, configured by the brand Moat settings, and adds
 * one ad-loaded callback.
 */
package ca.zenvazo.jasper.analytics.moat

import ca.zenvazo.jasper.analytics.JasperAnalyticsProvider
import ca.zenvazo.jasper.api.config.models.JasperBrandMoatAnalyticsConfiguration

interface JasperPlatformMoatAnalyticsProvider : JasperAnalyticsProvider<JasperBrandMoatAnalyticsConfiguration> {
    /**
     * The event, ads manager and ads container arrive untyped and nullable, so an implementation
     * has to check their types before using them.
     */
    fun onLogAdLoadedEvent(
        event: Any?,
        adsManager: Any?,
        adsContainer: Any?,
        viewMode: String?,
        screenWidth: Int,
        screenHeight: Int,
        autoPlayEnabled: Boolean,
        htmlPartnerCode: String?
    )
}
