package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 *
 * Data class containing brand configuration for performance restrictions by media type.
 *
 * @property live Configuration for live performance restrictions.
 * @property vod Configuration for VOD performance restrictions.
 *
 */
@Serializable
data class JasperBrandPlayerPerformanceRestrictionsConfiguration(
        val live: JasperBrandPerformanceRestrictionsGroup? = null,
        val vod: JasperBrandPerformanceRestrictionsGroup? = null,
) {
    /**
     * Both groups stay null, so merging a configuration over this keeps only the groups that
     * configuration supplies, each filled from the group defaults.
     */
    companion object {
        /**
         * Default configuration values.
         */
        val DEFAULT = JasperBrandPlayerPerformanceRestrictionsConfiguration()
    }
}
