/*
 * Supplies a CAPI-backed implementation for each data adapter interface, all drawing on the same
 * CapiRepository. Each adapter is created lazily on first read of its property and then cached for
 * later reads. The constructor parameters are not stored as fields. The lazy lambdas capture them
 * instead.
 */
package ca.zenvazo.jasper.api.capi.adapter.impl

import ca.zenvazo.jasper.api.adapter.BlackoutDataAdapter
import ca.zenvazo.jasper.api.adapter.DataAdapterProvider
import ca.zenvazo.jasper.api.adapter.HeartbeatDataAdapter
import ca.zenvazo.jasper.api.adapter.ManifestDataAdapter
import ca.zenvazo.jasper.api.adapter.PlaybackContextDataAdapter
import ca.zenvazo.jasper.api.adapter.PreviewPlayerDataAdapter
import ca.zenvazo.jasper.api.adapter.RelatedContentDataAdapter
import ca.zenvazo.jasper.api.adapter.ScheduleDataAdapter
import ca.zenvazo.jasper.api.adapter.SeriesDataAdapter
import ca.zenvazo.jasper.api.adapter.UpNextDataAdapter
import ca.zenvazo.jasper.api.capi.repository.CapiRepository
import ca.zenvazo.jasper.api.capi.repository.ScheduleRepository

import org.reactivestreams.Publisher

internal class CapiDataAdapterProviderImpl(
    capiRepository: CapiRepository,
    isAuthenticated: Publisher<Boolean>
) : DataAdapterProvider {

    /**
     * Kotlin's default lazy is synchronized, so even concurrent first reads build only one
     * instance per adapter.
     */
    override val blackoutDataAdapter: BlackoutDataAdapter by lazy {
        CapiBlackoutDataAdapterImpl(
            capiRepository
        )
    }

    override val heartbeatDataAdapter: HeartbeatDataAdapter by lazy {
        CapiHeartbeatDataAdapterImpl(
            capiRepository
        )
    }

    override val manifestDataAdapter: ManifestDataAdapter by lazy {
        CapiManifestDataAdapterImpl(
            capiRepository
        )
    }

    /**
     * The playback context, related content, up next and preview player adapters also receive
     * isAuthenticated, so they can react to login state.
     */
    override val playbackContextDataAdapter: PlaybackContextDataAdapter by lazy {
        CapiPlaybackContextDataAdapterImpl(
            capiRepository,
            isAuthenticated
        )
    }

    override val relatedContentDataAdapter: RelatedContentDataAdapter by lazy {
        CapiRelatedContentDataAdapterImpl(
            capiRepository,
            isAuthenticated
        )
    }

    /**
     * Precondition: the repository must also implement ScheduleRepository. Otherwise the first
     * read of this property throws ClassCastException.
     */
    override val scheduleDataAdapter: ScheduleDataAdapter by lazy {
        CapiScheduleDataAdapterImpl(
            capiRepository as ScheduleRepository
        )
    }

    override val seriesDataAdapter: SeriesDataAdapter by lazy {
        CapiSeriesDataAdapterImpl(
            capiRepository
        )
    }

    override val upNextDataAdapter: UpNextDataAdapter by lazy { CapiUpNextDataAdapterImpl(capiRepository, isAuthenticated) }
    override val previewPlayerDataAdapter: PreviewPlayerDataAdapter by lazy { CapiPreviewPlayerDataAdapterImpl(capiRepository, isAuthenticated) }
}
