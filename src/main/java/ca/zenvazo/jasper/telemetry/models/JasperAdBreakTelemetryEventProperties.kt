/*
 * Ad-break payload: a required debug message, plus ad-break and ad content that default to null
 * when omitted.
 */
package ca.zenvazo.jasper.telemetry.models

import ca.zenvazo.jasper.player.models.JasperAdBreakContent
import ca.zenvazo.jasper.player.models.JasperAdContent

data class JasperAdBreakTelemetryEventProperties(
    override val debugMessage: String,
    val adBreakContent: JasperAdBreakContent? = null,
    val adContent: JasperAdContent? = null,
) : JasperTelemetryEventProperties
