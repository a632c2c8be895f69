/*
 * Exposes the same nine adapter kinds as properties, so one object hands callers a full adapter
 * set; whether values are cached depends on implementations.
 */
package ca.zenvazo.jasper.api.adapter

interface DataAdapterProvider {
    val upNextDataAdapter: UpNextDataAdapter
    val scheduleDataAdapter: ScheduleDataAdapter
    val playbackContextDataAdapter: PlaybackContextDataAdapter
    val manifestDataAdapter: ManifestDataAdapter
    val previewPlayerDataAdapter: PreviewPlayerDataAdapter
    val relatedContentDataAdapter: RelatedContentDataAdapter
    val seriesDataAdapter: SeriesDataAdapter
    val heartbeatDataAdapter: HeartbeatDataAdapter
    val blackoutDataAdapter: BlackoutDataAdapter
}
