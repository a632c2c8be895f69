package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * How the player retries after playback errors: whether the strategy is on and each platform's settings.
 */
typealias JasperBrandPlayerStreamingControlErrorStrategyConfiguration =
    ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.JasperBrandPlayerStreamingControlErrorStrategyConfiguration

/**
 * The Android player's retry settings: how many retries at least, the least delay between them and the
 * connection and read timeouts.
 */
@Serializable
data class JasperBrandPlayerStreamingControlAndroidErrorStrategyConfiguration(
    val minimumNumberOfRetries: Int? = null,
    val minimumDelayBetweenRetriesInMilliseconds: Int? = null,
    val connectionTimeoutInMilliseconds: Int? = null,
    val readTimeoutInMilliseconds: Int? = null
)
