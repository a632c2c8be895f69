/*
 * Decides the blackout status for a request and returns it as a promise. verifyBlackout checks
 * three sources in order: a fixed NotSet value when blackout is disabled, then the configured
 * custom override when that override is enabled, and otherwise the adapter's lookup. pastBlackout
 * calls the adapter on every call and keeps only its past time ranges.
 */
package ca.zenvazo.jasper.usecase.impl

import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.api.adapter.BlackoutDataAdapter
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.player.models.JasperBlackoutTimeRange
import ca.zenvazo.jasper.usecase.BlackoutUseCase
import ca.zenvazo.jasper.usecase.request.BlackoutRequest
import ca.zenvazo.jasper.utils.toPromise
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

internal class BlackoutUseCaseImpl(private val blackoutService: BlackoutDataAdapter, private val blackoutEnabled: Boolean) :
    BlackoutUseCase {
    override fun verifyBlackout(request: BlackoutRequest) = fetchBlackout(request).toPromise()

    private fun fetchBlackout(request: BlackoutRequest) = when {
        !blackoutEnabled -> JasperBlackout.NotSet.just()
        JasperConfiguration.customBlackoutOverride.enabled -> JasperConfiguration.customBlackoutOverride.toBlackout().just()
        else -> fetchCapiBlackout(request)
    }

    override fun pastBlackout(
        request: BlackoutRequest
    ): Promise<List<JasperBlackoutTimeRange>> {
        // This skips both the enabled flag and the custom override, so past ranges come from the
        // adapter even when blackout is turned off.
        return fetchCapiBlackout(request).map { it.pastBlackouts }.toPromise()
    }

    private fun fetchCapiBlackout(request: BlackoutRequest): Publisher<JasperBlackout> =
        blackoutService.verifyBlackout(request)
}
