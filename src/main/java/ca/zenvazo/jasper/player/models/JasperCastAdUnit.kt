package ca.zenvazo.jasper.player.models

import kotlinx.serialization.Serializable

/**
 * Represents an ad unit to be sent to the chromecast
 *
 * @property hierarchy Is the [JasperCastAdUnitHierarchy] Object containing all the values
 */
@Serializable
data class JasperCastAdUnit(val hierarchy: JasperCastAdUnitHierarchy)
