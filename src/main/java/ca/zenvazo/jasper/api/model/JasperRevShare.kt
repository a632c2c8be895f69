/*
 * Serializable rev share model whose two fields are nullable and default to null.
 */
package ca.zenvazo.jasper.api.model

import kotlinx.serialization.Serializable

@Serializable
data class JasperRevShare(
    val revShareCode: String? = null,
    val isExclusive: Boolean? = null,
)
