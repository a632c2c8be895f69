package ca.zenvazo.jasper.i18n

import ca.zenvazo.jasper.player.models.JasperPlayerError
import org.reactivestreams.Publisher

/**
 * The user-facing text of a player error, following the UI language.
 */
interface JasperErrorMessages {
    fun errorMessage(error: JasperPlayerError): Publisher<String>
}
