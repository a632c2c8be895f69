/*
 * Subscribes to the shared telemetry stream, keeps only Moat events, and hands the ad-loaded ones
 * to the platform Moat provider on the UI thread. Along with each event it passes the autoplay
 * flag and brand partner code fixed at construction. The subscription lasts as long as the
 * CancellableManager given to startMonitoring, and each call adds one more subscription.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.analytics.moat.JasperPlatformMoatAnalyticsProvider
import ca.zenvazo.jasper.api.config.models.JasperBrandMoatAnalyticsConfiguration
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.models.JasperMoatTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperMoatTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperMoatTelemetryEventType
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.subscribe

/**
 * Listens for Moat telemetry events and forwards ad loaded events, on the UI thread,
 * to the platform Moat analytics provider.
 */
class MoatAnalyticsTelemetryListener(
    private val telemetryEventPublisher: JasperTelemetryEventPublisher,
    private val moatAnalyticsProvider: JasperPlatformMoatAnalyticsProvider,
    private val moatAnalyticsConfiguration: JasperBrandMoatAnalyticsConfiguration,
    private val autoPlayEnabled: Boolean
) : TelemetryListener {

    override fun startMonitoring(cancellableManager: CancellableManager) {
        // The cast in map cannot fail, because filter has already dropped every event that is not
        // a JasperMoatTelemetryEvent.
        telemetryEventPublisher.telemetryEventPublisher
            .filter { it is JasperMoatTelemetryEvent }
            .map { it as JasperMoatTelemetryEvent }
            .subscribe(cancellableManager) { event ->
                when (event.type) {
                    // Only AD_LOADED reaches the provider; every other Moat event type is dropped
                    // silently.
                    JasperMoatTelemetryEventType.AD_LOADED -> logAdLoadedEvent(event.properties)
                    else -> { /* Ignore */ }
                }
            }
    }

    private fun logAdLoadedEvent(properties: JasperMoatTelemetryEventProperties) {
        // The provider call is queued onto the UI thread, so it runs after this subscription
        // callback returns.
        UIThreadDispatchQueue().dispatch {
            // A null htmlPartnerCode is turned into an empty string, so the provider never
            // receives null for the partner code.
            moatAnalyticsProvider.onLogAdLoadedEvent(
                properties.event,
                properties.adsManager,
                properties.adsContainer,
                properties.viewMode,
                properties.screenWidth,
                properties.screenHeight,
                autoPlayEnabled,
                moatAnalyticsConfiguration.htmlPartnerCode.orEmpty()
            )
        }
    }
}
