/*
 * Holds a milestone event's payload: a debug message, the content's metadata and the list of
 * milestones reached.
 */
package ca.zenvazo.jasper.telemetry.models

import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.telemetry.dispatchers.JasperMilestone as Milestone

data class JasperMilestoneTelemetryEventProperties (override val debugMessage: String, val contentMetadata: JasperContentMetadata, val milestones: List<Milestone>) : JasperTelemetryEventProperties
