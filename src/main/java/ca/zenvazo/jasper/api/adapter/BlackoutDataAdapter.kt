/*
 * Declares an asynchronous blackout check that emits a JasperBlackout for a request, or null.
 */
package ca.zenvazo.jasper.api.adapter

import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.usecase.request.BlackoutRequest

import org.reactivestreams.Publisher

interface BlackoutDataAdapter {
    fun verifyBlackout(request: BlackoutRequest): Publisher<JasperBlackout?>
}
