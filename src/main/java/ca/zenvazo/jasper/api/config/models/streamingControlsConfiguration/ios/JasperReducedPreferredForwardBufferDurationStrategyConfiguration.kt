/*
 * Serializable strategy with an optional enabled flag and a duration in milliseconds, where null
 * means unset. DEFAULT sets only enabled, to false, and leaves the duration null.
 */
package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.ios

import kotlinx.serialization.Serializable

@Serializable
data class JasperReducedPreferredForwardBufferDurationStrategyConfiguration(
    val enabled: Boolean? = null,
    val durationInMilliseconds: Int? = null,
) {
    companion object {
        const val ENABLED_DEFAULT = false
        val DEFAULT = JasperReducedPreferredForwardBufferDurationStrategyConfiguration(enabled = ENABLED_DEFAULT)
    }
}
