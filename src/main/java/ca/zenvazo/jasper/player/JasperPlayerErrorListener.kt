/*
 * Error callback with one method that receives a player error and returns a Boolean.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperPlayerError

interface JasperPlayerErrorListener {
    fun handleError(error: JasperPlayerError): Boolean
}
