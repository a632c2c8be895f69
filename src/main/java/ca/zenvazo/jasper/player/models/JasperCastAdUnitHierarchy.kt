package ca.zenvazo.jasper.player.models

import kotlinx.serialization.Serializable

/**
 * Represents an ad unit hierarchy that is part of the [JasperCastAdUnit]
 *
 * @property attributes Is the [JasperCastAdUnitHierarchyAttributes] that contains all the parameters regarding
 * the [JasperCastAdUnitHierarchy] to be sent to the chromecast
 */
@Serializable
data class JasperCastAdUnitHierarchy(val attributes: JasperCastAdUnitHierarchyAttributes)
