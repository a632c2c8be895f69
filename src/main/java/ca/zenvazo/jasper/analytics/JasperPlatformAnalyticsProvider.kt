/*
 * Groups the platform-specific analytics providers behind one interface, so a platform implements
 * a single object that exposes every service it supports.
 */
package ca.zenvazo.jasper.analytics

import ca.zenvazo.jasper.analytics.adobeheartbeat.JasperPlatformAdobeHeartbeatAnalyticsProvider
import ca.zenvazo.jasper.analytics.braze.JasperPlatformBrazeAnalyticsProvider
import ca.zenvazo.jasper.analytics.comscore.JasperPlatformComscoreAnalyticsProvider
import ca.zenvazo.jasper.analytics.moat.JasperPlatformMoatAnalyticsProvider
import ca.zenvazo.jasper.analytics.mparticle.JasperPlatformMParticleAnalyticsProvider
import ca.zenvazo.jasper.analytics.newrelic.JasperPlatformNewRelicAnalyticsProvider
import ca.zenvazo.jasper.analytics.permutive.JasperPlatformPermutiveAnalyticsProvider

/**
 * Supplies one platform-specific provider per analytics service; a platform without one gives null and the
 * player reports nothing to that service.
 */
interface JasperPlatformAnalyticsProvider {
    /**
     * Each property is nullable and read-only here, so an implementation may return a fixed
     * instance or compute one on each access, and callers must handle null for every service.
     */
    val adobeHeartbeatAnalyticsProvider: JasperPlatformAdobeHeartbeatAnalyticsProvider?
    val brazeAnalyticsProvider: JasperPlatformBrazeAnalyticsProvider?
    val comscoreAnalyticsProvider: JasperPlatformComscoreAnalyticsProvider?
    val mParticleAnalyticsProvider: JasperPlatformMParticleAnalyticsProvider?
    val newRelicAnalyticsProvider: JasperPlatformNewRelicAnalyticsProvider?
    val moatAnalyticsProvider: JasperPlatformMoatAnalyticsProvider?
    val permutiveAnalyticsProvider: JasperPlatformPermutiveAnalyticsProvider?
}
