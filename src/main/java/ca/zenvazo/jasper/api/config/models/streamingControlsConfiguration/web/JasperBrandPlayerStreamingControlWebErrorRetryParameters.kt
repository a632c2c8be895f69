/*
 * Holds optional retry and timeout settings for web streaming errors, read with
 * kotlinx.serialization.
 */
package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.web

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so input may omit any of these keys.
 */
@Serializable
data class JasperBrandPlayerStreamingControlWebErrorRetryParameters (
    val maxAttempts: Int? = null,
    val baseDelay: Int? = null,
    val backoffFactor: Int? = null,
    val fuzzFactor: Float? = null,
    val timeout: Int? = null,
    val stallTimeout: Int? = null,
    val connectionTimeout: Int? = null
)
