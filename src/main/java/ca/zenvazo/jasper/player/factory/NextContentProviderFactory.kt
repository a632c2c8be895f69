/*
 * Declares the single-method factory that turns a player configuration, an up-next use case and
 * streams of related items, live status and up-next display type into a NextContentProvider.
 */
package ca.zenvazo.jasper.player.factory

import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import ca.zenvazo.jasper.player.provider.NextContentProvider
import ca.zenvazo.jasper.usecase.UpNextUseCase
import com.mirego.trikot.datasources.DataState
import org.reactivestreams.Publisher

fun interface NextContentProviderFactory {
    /**
     * As a fun interface, a lambda taking these five parameters can stand in for an
     * implementation.
     */
    fun build(
        playerConfiguration: JasperPlayerConfiguration,
        upNextUseCase: UpNextUseCase,
        relatedContentItems: Publisher<DataState<List<JasperPlaybackContext>, Throwable>>,
        isLive: Publisher<Boolean>,
        upNextDisplayType: Publisher<JasperUpNextDisplayType>
    ): NextContentProvider
}
