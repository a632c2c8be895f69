package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.api.model.JasperLiveSchedule

/**
 * What a preview shows of a content: its metadata and the image shown before it plays.
 */
data class JasperPreviewContentMetadata(
    val contentMetadata: JasperContentMetadata,
    val thumbnailUrl: String?,
) {
    fun withSchedule(schedule: JasperLiveSchedule) = copy(contentMetadata = contentMetadata.withSchedule(schedule))
}
