/*
 * Defines the playback callbacks a platform Comscore integration implements, on top of the generic
 * provider configured with JasperPlatformComscoreAnalyticsConfiguration. Playing, buffering,
 * scrubbing-end and ad-resume events carry the current content and a position in milliseconds.
 * Pause, end and several ad events carry nothing, so an implementation that needs content there
 * must keep it from earlier calls.
 */
package ca.zenvazo.jasper.analytics.comscore

import ca.zenvazo.jasper.analytics.JasperAnalyticsProvider
import ca.zenvazo.jasper.player.models.JasperAdContent

interface JasperPlatformComscoreAnalyticsProvider :
    JasperAnalyticsProvider<JasperPlatformComscoreAnalyticsConfiguration> {
    fun onReady(
        comscoreContent: JasperComscoreContent
    )

    fun onPlaying(
        comscoreContent: JasperComscoreContent,
        positionInMs: Long
    )
    fun onPaused()
    fun onEnded()

    fun onBuffering(
        comscoreContent: JasperComscoreContent,
        positionInMs: Long
    )
    fun onStopBuffering(
        comscoreContent: JasperComscoreContent,
        positionInMs: Long
    )

    fun onAdBreakStarted()
    fun onAdsPaused()
    fun onAdEnded()
    fun onAdBreakEnded(
        comscoreContent: JasperComscoreContent
    )
    /**
     * This is the only callback that receives the ad's own metadata.
     */
    fun onAdStarted(comscoreContent: JasperComscoreContent, adContent: JasperAdContent, positionInMs: Long)
    fun onAdsResumed(comscoreContent: JasperComscoreContent, positionInMs: Long)

    fun onStartScrubbing()
    fun onStopScrubbing(
        comscoreContent: JasperComscoreContent,
        positionInMs: Long
    )
}
