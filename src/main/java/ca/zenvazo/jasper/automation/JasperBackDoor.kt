/*
 * Exposes internal player and bootstrap state to automation code. It swaps the global HTTP request
 * factory held by JasperBootstrap and forwards the listener properties to it. It also surfaces a
 * player's error subject and its current playback request. The expected order is replace, then
 * reset, which restores the factory captured in rootHttpRequestFactory. It can also build a
 * playback-context use case straight from configuration, bypassing the normal wiring.
 */
package ca.zenvazo.jasper.automation

import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.JasperInternalAPI
import ca.zenvazo.jasper.api.JasperHttpRequestFactory
import ca.zenvazo.jasper.api.adapter.impl.DataAdapterProviderFactoryImpl
import ca.zenvazo.jasper.api.capi.models.CapiContentItem
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.models.JasperApiDataSource
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.playbackRequest
import ca.zenvazo.jasper.usecase.JasperPlaybackContextUseCase
import ca.zenvazo.jasper.usecase.impl.PlaybackContextUseCaseImpl
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.just
import org.reactivestreams.Publisher
import kotlin.reflect.KClass

@JasperInternalAPI
object JasperBackDoor {
    /**
     * Captured once, when this object is first initialized, so a factory swapped into
     * JasperBootstrap before that first access becomes the value that reset restores.
     */
    val rootHttpRequestFactory = JasperBootstrap.httpRequestFactory

    fun playerError(player: JasperKorePlayer): BehaviorSubject<JasperPlayerError> = player.jasperPlayerError

    /**
     * Replaces the process-wide factory, so every later request through JasperBootstrap uses it
     * until resetHttpRequestFactory is called.
     */
    fun replaceHttpRequestFactory(httpRequestFactory: JasperHttpRequestFactory) {
        JasperBootstrap.httpRequestFactory = httpRequestFactory
    }

    fun resetHttpRequestFactory() {
        JasperBootstrap.httpRequestFactory = rootHttpRequestFactory
    }

    // Both listeners read and write straight through to JasperBootstrap
    var playerInstanceListener by JasperBootstrap::playerInstanceListener

    var castViewModelListener by JasperBootstrap::castViewModelListener

    fun currentPlaybackRequest(player: JasperKorePlayer): Publisher<DataState<JasperPlaybackRequest, Throwable>> =
        player.currentPlaybackSession.playbackRequest()

    /**
     * The adapter factory gets a constant publisher of true as its third argument. Of the created
     * provider, only playbackContextDataAdapter is passed on, together with the caller's language
     * stream.
     */
    fun getContentUseCase(
        brandConfiguration: JasperBrandConfiguration,
        apiDataSource: JasperApiDataSource,
        language: Publisher<JasperLanguage>
    ): JasperPlaybackContextUseCase = DataAdapterProviderFactoryImpl(brandConfiguration, apiDataSource, just(true))
        .create()
        .let { PlaybackContextUseCaseImpl(it.playbackContextDataAdapter, language) }

    /**
     * The cast is unchecked because of erasure, so a T unrelated to CapiContentItem is not caught
     * here but only where the KClass is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> capiContentItemType() = CapiContentItem::class as KClass<T>
}
