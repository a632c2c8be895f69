/*
 * Contract for blackout checks built from a BlackoutRequest: it returns the past blackout time
 * ranges, or a single blackout verdict, each as a promise.
 */
package ca.zenvazo.jasper.usecase

import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.player.models.JasperBlackoutTimeRange
import ca.zenvazo.jasper.usecase.request.BlackoutRequest

import com.mirego.trikot.streams.reactive.promise.Promise

interface BlackoutUseCase {
    fun pastBlackout(request: BlackoutRequest): Promise<List<JasperBlackoutTimeRange>>

    fun verifyBlackout(request: BlackoutRequest): Promise<JasperBlackout>
}
