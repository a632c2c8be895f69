/*
 * Serializable holder for an optional owner name, which defaults to null.
 */
package ca.zenvazo.jasper.api.model

import kotlinx.serialization.Serializable

@Serializable
data class JasperOwner(
    val name: String? = null,
)
