/*
 * Builds one JasperContentMetadata data state from a CAPI metadata data state, an optional
 * affiliate schedule and optional custom metadata. The schedule decides which mapper converts the
 * metadata through mapData. Custom metadata, when present, is then overlaid on that converted
 * result.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.capi.models.JasperChannelAffiliateSchedule
import ca.zenvazo.jasper.api.capi.models.JasperCustomMetadata
import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.mapData

internal object ContentMetadataCombiner :
    (Triple<DataState<JasperCapiContentMetadata, Throwable>, JasperOptional<JasperChannelAffiliateSchedule>, JasperOptional<JasperCustomMetadata>>) -> DataState<JasperContentMetadata, Throwable> {
    override operator fun invoke(
        it: Triple<DataState<JasperCapiContentMetadata, Throwable>, JasperOptional<JasperChannelAffiliateSchedule>, JasperOptional<JasperCustomMetadata>>
    ): DataState<JasperContentMetadata, Throwable> {
        val metadata = it.first
        val schedule = it.second
        val customMetadata = it.third
        // The mapper is chosen by whether the schedule holds a value, not by the metadata state
        // itself.
        var result = if (schedule.value != null) {
            metadata.mapData(ContentMetadataFromSchedule(schedule))
        } else {
            metadata.mapData(ContentMetadataFallback)
        }
        // The overlay runs after the schedule or fallback mapping, so it sees the already
        // converted metadata; with no custom value the result is returned unchanged.
        customMetadata.value?.let { metadata ->
            result = result.mapData(CustomMetadataOverlay(metadata)) ?: result
        }
        return result
    }
}
