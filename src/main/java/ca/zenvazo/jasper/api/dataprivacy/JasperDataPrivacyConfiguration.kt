package ca.zenvazo.jasper.api.dataprivacy

import kotlinx.serialization.Serializable

/**
 * Each flag has three states: null means unset and never overrides in mergeWith, while an explicit
 * false does override an earlier true.
 */
@Serializable
data class JasperDataPrivacyConfiguration(
    val personalization: Boolean? = null,
    val analytics: Boolean? = null,
    val advertising: Boolean? = null,
    val geolocation: Boolean? = null,
) {

    /**
     * Merges another configuration into this one, where non-null configuration values in the other object will take
     * precedence over the values in this one.
     *
     * @param other The other configuration to merge with this one.
     * @return A new configuration that is the result of merging this configuration and the other one.
     */
    fun mergeWith(other: JasperDataPrivacyConfiguration) = JasperDataPrivacyConfiguration(
        personalization = other.personalization ?: personalization,
        analytics = other.analytics ?: analytics,
        advertising = other.advertising ?: advertising,
        geolocation = other.geolocation ?: geolocation,
    )

    /**
     * Merging none into any configuration returns an equal configuration, and none.mergeWith(x)
     * equals x, so it can seed a chain of merges.
     */
    companion object {

        /**
         * A configuration for which no value is set.
         */
        val none = JasperDataPrivacyConfiguration()
    }
}
