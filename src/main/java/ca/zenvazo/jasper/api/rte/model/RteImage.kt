/*
 * Serializable image entry holding a type label, URL and pixel dimensions.
 */
package ca.zenvazo.jasper.api.rte.model

import kotlinx.serialization.Serializable

@Serializable
class RteImage(
    val type: String,
    val url: String,
    val width: Int,
    val height: Int,
)
