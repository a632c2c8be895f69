/*
 * Serializable tag whose optional name decodes to null when missing.
 */
package ca.zenvazo.jasper.api.model

import kotlinx.serialization.Serializable

@Serializable
data class JasperTag(
    val name: String? = null,
)
