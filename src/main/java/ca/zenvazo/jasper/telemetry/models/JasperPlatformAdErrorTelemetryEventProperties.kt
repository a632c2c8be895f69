/*
 * Ad error details; code and message may be null, debugMessage may not.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperPlatformAdErrorTelemetryEventProperties(override val debugMessage: String, val code: String?, val message: String?): JasperTelemetryEventProperties
