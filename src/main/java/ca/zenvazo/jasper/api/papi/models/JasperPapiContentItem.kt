/*
 * Serializable content item where every field is optional and null when absent; desc and content
 * nest other models.
 */
package ca.zenvazo.jasper.api.papi.models

import kotlinx.serialization.Serializable

@Serializable
data class JasperPapiContentItem(
    val type: String? = null,
    val desc: JasperPapiDesc? = null,
    val contentId: String? = null,
    val mediaId: String? = null,
    val content: JasperPapiContent? = null,
)
