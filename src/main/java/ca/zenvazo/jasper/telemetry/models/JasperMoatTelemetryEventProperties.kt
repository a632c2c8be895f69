/*
 * Holds ad-load details; event, adsManager and adsContainer are typed Any, so using them needs
 * casts.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperMoatTelemetryEventProperties(override val debugMessage: String, val event: Any, val adsManager: Any, val adsContainer: Any, val viewMode: String, val screenWidth: Int, val screenHeight: Int) : JasperTelemetryEventProperties
