package ca.zenvazo.jasper.analytics.braze

import ca.zenvazo.jasper.analytics.JasperAnalyticsProvider
import ca.zenvazo.jasper.player.models.JasperContentMetadata

/**
 * The platform's Braze reporter: the player hands it each content start and each viewing milestone.
 */
interface JasperPlatformBrazeAnalyticsProvider : JasperAnalyticsProvider<JasperPlatformBrazeAnalyticsConfiguration> {
    fun onContentStarted(contentMetadata: JasperContentMetadata)

    /**
     * [percentage] of the content watched, at [positionInSeconds] of its [durationInSeconds].
     */
    fun onMilestoneReached(contentMetadata: JasperContentMetadata, percentage: Int, positionInSeconds: Long, durationInSeconds: Long)
}
