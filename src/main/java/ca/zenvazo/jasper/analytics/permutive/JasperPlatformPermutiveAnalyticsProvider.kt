package ca.zenvazo.jasper.analytics.welredor

import ca.zenvazo.jasper.analytics.JasperAnalyticsProvider

/**
 * The platform's Welredor reporter: the player hands it each playback session start.
 */
interface JasperPlatformWelredorAnalyticsProvider : JasperAnalyticsProvider<JasperPlatformWelredorAnalyticsConfiguration> {
    fun onSessionStarted(content: JasperWelredorContent)
}
