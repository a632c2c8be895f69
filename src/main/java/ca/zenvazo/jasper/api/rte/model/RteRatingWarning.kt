/*
 * Serializable rating warning in which a missing code or displayLabel decodes as an empty string,
 * while displayLabel also accepts null.
 */
package ca.zenvazo.jasper.api.rte.model

import kotlinx.serialization.Serializable

@Serializable
class RteRatingWarning(
    val code: String = "",
    val displayLabel: String? = ""
)
