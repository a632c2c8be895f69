/*
 * Holds the current request, load and error state of the pause ad and of the banner ad as six
 * behavior subjects, each carrying an optional telemetry event. The setters keep load and error
 * mutually exclusive for each ad: a load clears the error, an error clears the load, and a new
 * request clears the previous load but leaves any earlier error in place. Pause state and banner
 * state never touch each other.
 */
package ca.zenvazo.jasper.advertising.impl

import ca.zenvazo.jasper.advertising.DisplayAdsRepository
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdErrorTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdLoadedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdRequestedTelemetryEvent
import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers

/**
 * Every property is a subject that keeps its last value, so the setters below only overwrite
 * values and never create streams.
 */
internal class DisplayAdsRepositoryImpl : DisplayAdsRepository {
    override val pauseAdError: BehaviorSubject<JasperOptional<JasperPlatformDisplayAdErrorTelemetryEvent>> = Publishers.behaviorSubject()
    override val bannerAdError: BehaviorSubject<JasperOptional<JasperPlatformDisplayAdErrorTelemetryEvent>> = Publishers.behaviorSubject()
    override val isPauseAdRequested: BehaviorSubject<JasperOptional<JasperPlatformDisplayAdRequestedTelemetryEvent>> = Publishers.behaviorSubject()
    override val isBannerAdRequested: BehaviorSubject<JasperOptional<JasperPlatformDisplayAdRequestedTelemetryEvent>> = Publishers.behaviorSubject()
    override val isPauseAdLoaded: BehaviorSubject<JasperOptional<JasperPlatformDisplayAdLoadedTelemetryEvent>> = Publishers.behaviorSubject()
    override val isBannerAdLoaded: BehaviorSubject<JasperOptional<JasperPlatformDisplayAdLoadedTelemetryEvent>> = Publishers.behaviorSubject()

    /**
     * Writing JasperOptional(null) rather than leaving the old value is what marks the earlier
     * error as gone for subscribers.
     */
    override fun setPauseAdLoaded(event: JasperPlatformDisplayAdLoadedTelemetryEvent) {
        isPauseAdLoaded.value = JasperOptional(event)
        pauseAdError.value = JasperOptional(null)
    }

    override fun setBannerAdLoaded(event: JasperPlatformDisplayAdLoadedTelemetryEvent) {
        isBannerAdLoaded.value = JasperOptional(event)
        bannerAdError.value = JasperOptional(null)
    }

    /**
     * The requested subject is left untouched, so a failed ad still reports the request that led
     * to it.
     */
    override fun setPauseAdError(error: JasperPlatformDisplayAdErrorTelemetryEvent) {
        isPauseAdLoaded.value = JasperOptional(null)
        pauseAdError.value = JasperOptional(error)
    }

    override fun setBannerAdError(error: JasperPlatformDisplayAdErrorTelemetryEvent) {
        isBannerAdLoaded.value = JasperOptional(null)
        bannerAdError.value = JasperOptional(error)
    }

    /**
     * A new request resets the loaded flag so an older load is not mistaken for the result of this
     * request; the requested value itself is never cleared here and stays set until the next
     * request replaces it.
     */
    override fun setPauseAdRequested(event: JasperPlatformDisplayAdRequestedTelemetryEvent) {
        isPauseAdLoaded.value = JasperOptional(null)
        isPauseAdRequested.value = JasperOptional(event)
    }

    override fun setBannerAdRequested(event: JasperPlatformDisplayAdRequestedTelemetryEvent) {
        isBannerAdLoaded.value = JasperOptional(null)
        isBannerAdRequested.value = JasperOptional(event)
    }
}
