/*
 * Maps each DRM system to the mixed-case name used for New Relic.
 */
package ca.zenvazo.jasper.analytics.newrelic

internal enum class JasperNewRelicDRMType(val newRelicName: String) {
    WIDEVINE(newRelicName = "Widevine"),
    PLAY_READY(newRelicName ="PlayReady"),
    FAIR_PLAY(newRelicName ="FairPlay")
}
