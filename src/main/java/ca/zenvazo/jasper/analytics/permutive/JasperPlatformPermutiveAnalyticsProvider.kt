package ca.zenvazo.jasper.analytics.permutive

import ca.zenvazo.jasper.analytics.JasperAnalyticsProvider

/**
 * The platform's Permutive reporter: the player hands it each playback session start.
 */
interface JasperPlatformPermutiveAnalyticsProvider : JasperAnalyticsProvider<JasperPlatformPermutiveAnalyticsConfiguration> {
    fun onSessionStarted(content: JasperPermutiveContent)
}
