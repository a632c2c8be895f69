package ca.zenvazo.jasper.player.models

import kotlinx.serialization.Serializable

/**
 * The ad unit hierarchy attributes sent with a cast request.
 */
@Serializable
data class JasperCastAdUnitHierarchyAttributes(
    val product: String?,
    val heroBrand: String?,
)
