package ca.zenvazo.jasper.api.papi.models

import kotlinx.serialization.Serializable

/**
 * The descriptive part of a recommendation; the watch-next overlay shows [contentName].
 */
@Serializable
data class JasperPapiDesc(
    val contentName: String? = null,
)
