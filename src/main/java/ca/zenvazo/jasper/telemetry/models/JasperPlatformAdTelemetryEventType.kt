/*
 * Supplies the three type values accepted by the general ad telemetry event.
 */
package ca.zenvazo.jasper.telemetry.models

enum class JasperPlatformAdTelemetryEventType : JasperTelemetryEventType {
    AD,
    AD_ERROR,
    NON_CRITICAL_AD_ERROR
}
