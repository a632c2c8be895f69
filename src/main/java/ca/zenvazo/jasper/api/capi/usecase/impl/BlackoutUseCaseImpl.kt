/*
 * Decides whether content is blacked out for the configured destination code and lists its past
 * blackout windows. verifyBlackout goes through fetchBlackout, which checks the enabled flag
 * first, then the global custom override, and only then asks the repository. pastBlackout calls
 * the repository directly, so neither the flag nor the override affects it.
 */
package ca.zenvazo.jasper.api.capi.usecase.impl

import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.api.capi.models.JasperCapiBlackout as CapiBlackout
import ca.zenvazo.jasper.api.capi.mapper.CapiBlackoutMapper
import ca.zenvazo.jasper.api.capi.repositories.CapiRepository
import ca.zenvazo.jasper.usecase.BlackoutUseCase
import ca.zenvazo.jasper.usecase.request.BlackoutRequest
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.player.models.JasperBlackoutTimeRange
import ca.zenvazo.jasper.utils.toPromise
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

internal class BlackoutUseCaseImpl(
    private val capiRepository: CapiRepository,
    private val destinationCode: String,
    private val blackoutEnabled: Boolean
) : BlackoutUseCase {

    override fun verifyBlackout(request: BlackoutRequest): Promise<JasperBlackout> =
        fetchBlackout(request)
            .toPromise()

    private fun fetchBlackout(request: BlackoutRequest): Publisher<JasperBlackout> =
        when {
            // The flag is checked before the override, so an enabled override has no effect when
            // blackoutEnabled is false.
            !blackoutEnabled -> JasperBlackout.NotSet.just()
            // The override from JasperConfiguration replaces the repository result, and no
            // repository call is made.
            JasperConfiguration.customBlackoutOverride.enabled -> JasperConfiguration.customBlackoutOverride.toBlackout().just()
            else -> fetchCapiBlackout(request).map { capiBlackout ->
                capiBlackout?.toJasperBlackout() ?: JasperBlackout.NotSet
            }
        }

    /**
     * Each repository time range is mapped to a JasperBlackoutTimeRange; a missing range list
     * gives an empty list.
     */
    override fun pastBlackout(request: BlackoutRequest): Promise<List<JasperBlackoutTimeRange>> =
        fetchCapiBlackout(request).map { capiBlackout -> capiBlackout?.timeRanges.orEmpty().map(CapiBlackoutMapper::toBlackoutTimeRange) }.toPromise()

    /**
     * Shared by both public methods; the destination code comes from the constructor, not from the
     * request.
     */
    private fun fetchCapiBlackout(request: BlackoutRequest): Promise<CapiBlackout> =
        capiRepository.verifyBlackout(request, destinationCode)

    private fun CapiBlackout.toJasperBlackout() = CapiBlackoutMapper.map(this)
}
