/*
 * Builds the Rte DataAdapterProvider, mixing adapters backed by RteRepository (playback context,
 * schedule, up next, preview player) with adapters backed by CapiRepository (blackout, heartbeat,
 * manifest, related content, series). Each adapter is created on first access and then reused.
 */
package ca.zenvazo.jasper.api.rte.adapter.impl

import ca.zenvazo.jasper.api.adapter.BlackoutDataAdapter
import ca.zenvazo.jasper.api.adapter.DataAdapterProvider
import ca.zenvazo.jasper.api.adapter.HeartbeatDataAdapter
import ca.zenvazo.jasper.api.adapter.ManifestDataAdapter
import ca.zenvazo.jasper.api.adapter.PreviewPlayerDataAdapter
import ca.zenvazo.jasper.api.adapter.UpNextDataAdapter
import ca.zenvazo.jasper.api.capi.adapter.impl.CapiBlackoutDataAdapterImpl
import ca.zenvazo.jasper.api.capi.adapter.impl.CapiHeartbeatDataAdapterImpl
import ca.zenvazo.jasper.api.capi.adapter.impl.CapiManifestDataAdapterImpl
import ca.zenvazo.jasper.api.capi.adapter.impl.CapiRelatedContentDataAdapterImpl
import ca.zenvazo.jasper.api.capi.adapter.impl.CapiSeriesDataAdapterImpl
import ca.zenvazo.jasper.api.capi.repository.CapiRepository
import ca.zenvazo.jasper.api.rte.repository.RteRepository
import com.mirego.trikot.streams.reactive.just

/**
 * The two repositories are plain constructor parameters that the lazy initializers below capture
 * rather than stored properties.
 */
internal class RteDataAdapterProviderImpl(rteRepository: RteRepository, capiRepository: CapiRepository) : DataAdapterProvider {
    override val blackoutDataAdapter: BlackoutDataAdapter by lazy { CapiBlackoutDataAdapterImpl(capiRepository) }
    override val heartbeatDataAdapter: HeartbeatDataAdapter by lazy { CapiHeartbeatDataAdapterImpl(capiRepository) }
    override val manifestDataAdapter: ManifestDataAdapter by lazy {
        CapiManifestDataAdapterImpl(capiRepository)
    }
    /**
     * Playback context and preview player both call RteRepository.getContentPlaybackContext,
     * through separate adapter instances.
     */
    override val playbackContextDataAdapter by lazy { RteContentDataAdapterImpl(rteRepository) }
    /**
     * just(true) gives the related content adapter a fixed publisher that emits the single value
     * true.
     */
    override val relatedContentDataAdapter by lazy { CapiRelatedContentDataAdapterImpl(capiRepository, just(true)) }
    override val scheduleDataAdapter by lazy { RteScheduleDataAdapterImpl(rteRepository) }
    override val seriesDataAdapter by lazy { CapiSeriesDataAdapterImpl(capiRepository) }
    override val upNextDataAdapter: UpNextDataAdapter by lazy {
        RteUpNextDataAdapterImpl(rteRepository)
    }
    override val previewPlayerDataAdapter: PreviewPlayerDataAdapter by lazy {
        RtePreviewPlayerDataAdapterImpl(rteRepository)
    }
}
