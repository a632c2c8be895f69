/*
 * Builds a NextContentProviderImpl that combines streams passed on each call with the playback
 * request list, current session and brand configuration captured at construction. Every provider
 * built therefore shares those same upstream publishers.
 */
package ca.zenvazo.jasper.player.factory.impl

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.player.JasperPlaybackSession
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.factory.NextContentProviderFactory
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import ca.zenvazo.jasper.player.provider.impl.NextContentProviderImpl
import ca.zenvazo.jasper.usecase.UpNextUseCase
import com.mirego.trikot.datasources.DataState
import org.reactivestreams.Publisher

internal class NextContentProviderFactoryImpl(
    private val playbackRequests: Publisher<List<JasperPlaybackRequest>>,
    private val currentPlaybackSession: Publisher<JasperPlaybackSession>,
    private val brandConfiguration: JasperBrandConfiguration,
    private val playerConfiguration: JasperPlayerConfiguration
) : NextContentProviderFactory {

    /**
     * The playerConfiguration parameter shadows the constructor property of the same name, so the
     * parameter supplies the destination code. The player settings handed on come from the brand
     * configuration instead. Arguments are passed by position, so their order must match
     * NextContentProviderImpl's constructor.
     */
    override fun build(
        playerConfiguration: JasperPlayerConfiguration,
        upNextUseCase: UpNextUseCase,
        relatedContentItems: Publisher<DataState<List<JasperPlaybackContext>, Throwable>>,
        isLive: Publisher<Boolean>,
        upNextDisplayType: Publisher<JasperUpNextDisplayType>
    ) = NextContentProviderImpl(
        playerConfiguration.destinationCode,
        upNextUseCase,
        playbackRequests,
        currentPlaybackSession,
        relatedContentItems,
        brandConfiguration.playerConfiguration,
        upNextDisplayType,
        isLive
    )
}
