package ca.zenvazo.jasper.player.models

import kotlinx.serialization.Serializable

/**
 * This data class is used in [JasperClosedCaptionsPosition] as a parameter
 * to hold the coordinates to determine the position for
 * closed captions styles.
 *
 * @property left left coordinate of the position.
 * @property top top coordinate of the position.
 * @property right right coordinate of the position.
 * @property bottom bottom coordinates of the position.
 */
@Serializable
data class JasperClosedCaptionsCoordinates(
    val left: Float? = null,
    val top: Float? = null,
    val right: Float? = null,
    val bottom: Float? = null
) {
    companion object {
        /**
         * No coordinate set: the captions stay at their default position.
         */
        val default = JasperClosedCaptionsCoordinates()
    }
}
