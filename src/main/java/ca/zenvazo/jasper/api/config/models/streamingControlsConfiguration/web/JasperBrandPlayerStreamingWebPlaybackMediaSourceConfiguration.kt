package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.web

import kotlinx.serialization.Serializable

/**
 * A web player section of the remote configuration; it has no field this player reads.
 */
@Serializable
class JasperBrandPlayerStreamingWebPlaybackMediaSourceConfiguration
