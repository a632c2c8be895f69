package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.model.JasperMedia
import ca.zenvazo.jasper.api.model.JasperSeason
import kotlinx.datetime.Instant

/**
 * The content item that a downloaded title's saved metadata describes, for playing it offline
 * (the reverse of [JasperContentMetadata.toOfflineMetadata]); the saved season has a number but no id.
 */
fun JasperOfflineContentMetadata.toContentItem(): JasperContentItem = JasperContentItem(
    id = id,
    name = contentName ?: mediaName ?: "", // a downloaded movie's saved metadata names it as its media only
    description = description,
    media = if (mediaName != null || mediaType != null) JasperMedia(mediaName = mediaName, type = mediaType) else null,
    broadcastDateTime = broadcastDateTime?.let { Instant.fromEpochMilliseconds(it.toEpochMilliseconds()) },
    ratingWarnings = ratingWarnings,
    agvotCode = agvotCode ?: "",
    qfrCode = qfrCode ?: "",
    season = seasonNumber?.let { JasperSeason(id = "", number = it) },
    episode = episodeNumber,
)
