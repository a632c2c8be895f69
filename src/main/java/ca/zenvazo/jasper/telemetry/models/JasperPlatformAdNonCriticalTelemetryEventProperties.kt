/*
 * Non-critical ad details; unlike errors, the code is required and there is no message.
 */
package ca.zenvazo.jasper.telemetry.models

data class JasperPlatformAdNonCriticalTelemetryEventProperties(override val debugMessage: String, val code: String): JasperTelemetryEventProperties
