/*
 * Declares how cast requests are built and how host analytics data is supplied to them. The two
 * buildCastRequest overloads differ only in where the content id, location and start time come
 * from: a streaming playback request, or separate arguments. Both return a nullable request, so
 * callers must handle the case where nothing can be cast.
 */
package ca.zenvazo.jasper.cast

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.models.JasperLocation
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.models.JasperAuthToken
import ca.zenvazo.jasper.player.models.JasperCastRequest
import ca.zenvazo.jasper.player.models.JasperCastRequestHostAnalyticsData
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest

interface JasperCastRequestUseCase {
    /**
     * The data is set separately from building, so it applies to every request built afterwards
     * rather than being passed to each build call.
     */
    fun setHostAnalyticsData(hostAnalyticsData: JasperCastRequestHostAnalyticsData)
    fun buildCastRequest(
        playbackRequest: JasperPlaybackRequest.Streaming,
        configuration: JasperBrandConfiguration,
        isLive: Boolean,
        destinationCode: String,
        uiLanguage: JasperLanguage,
        playbackLanguage: JasperLanguage,
        authToken: JasperAuthToken
    ): JasperCastRequest?

    fun buildCastRequest(
        contentId: String,
        location: JasperLocation?,
        configuration: JasperBrandConfiguration,
        isLive: Boolean,
        destinationCode: String,
        uiLanguage: JasperLanguage,
        playbackLanguage: JasperLanguage,
        startTimeInMs: Long,
        authToken: JasperAuthToken
    ): JasperCastRequest?
}
