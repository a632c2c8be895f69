/*
 * Lists the two API data sources, serialized by kotlinx.serialization under their constant names.
 */
package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

@Serializable
enum class JasperApiDataSource {
    CAPI, RTE
}
