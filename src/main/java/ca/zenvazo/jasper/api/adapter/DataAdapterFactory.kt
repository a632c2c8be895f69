/*
 * Declares one creator method for each of nine data adapter kinds. Whether repeated calls return
 * new instances is left to implementations.
 */
package ca.zenvazo.jasper.api.adapter

interface DataAdapterFactory {
    fun createUpNextDataAdapter(): UpNextDataAdapter
    fun createScheduleDataAdapter(): ScheduleDataAdapter
    fun createPlaybackContextDataAdapter(): PlaybackContextDataAdapter
    fun createManifestDataAdapter(): ManifestDataAdapter
    fun createPreviewPlayerDataAdapter(): PreviewPlayerDataAdapter
    fun createRelatedContentDataAdapter(): RelatedContentDataAdapter
    fun createSeriesDataAdapter(): SeriesDataAdapter
    fun createHeartbeatDataAdapter(): HeartbeatDataAdapter
    fun createBlackoutDataAdapter(): BlackoutDataAdapter
}
