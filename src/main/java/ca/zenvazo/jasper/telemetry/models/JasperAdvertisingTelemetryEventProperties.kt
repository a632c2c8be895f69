/*
 * Advertising payload: a debug message, ad content and related content metadata, all required and
 * non-null, unlike the ad-break payload.
 */
package ca.zenvazo.jasper.telemetry.models

import ca.zenvazo.jasper.player.models.JasperAdContent
import ca.zenvazo.jasper.player.models.JasperContentMetadata

data class JasperAdvertisingTelemetryEventProperties(
    override val debugMessage: String,
    val adContent: JasperAdContent,
    val relatedContentMetadata: JasperContentMetadata,
) : JasperTelemetryEventProperties
