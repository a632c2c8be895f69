/*
 * Loaded-event properties hold nothing beyond the debug message that the interface requires.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperPlatformDisplayAdLoadedTelemetryEventProperties(
    override val debugMessage: String
) : JasperTelemetryEventProperties
