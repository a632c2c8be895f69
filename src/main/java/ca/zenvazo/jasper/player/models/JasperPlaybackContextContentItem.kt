package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.model.JasperGenre
import ca.zenvazo.jasper.api.model.JasperOwner
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.api.model.JasperTag

/**
 * The content item a playback context describes, for its metadata (cast content, live related
 * content); the type keeps its name (both enums list the same kinds).
 */
internal fun JasperPlaybackContext.toContentItem() = JasperContentItem(
    id = id,
    name = name,
    description = description,
    type = type?.let { type -> JasperContentItem.Type.entries.firstOrNull { it.name == type.name } },
    media = media,
    contentPackages = contentPackage?.let { listOf(it) },
    images = images,
    broadcastDateTime = broadcastDateTime,
    ratingWarnings = ratingWarnings,
    agvotCode = agvotCode,
    qfrCode = qfrCode,
    season = season,
    episode = episode?.toIntOrNull(),
    genres = genres?.map { JasperGenre(id = "", name = it) },
    channelAffiliate = channelAffiliate,
    owner = ownerName?.let { JasperOwner(it) },
    revShares = revShares,
    adTarget = adTarget,
    tags = tags?.map { JasperTag(it) },
    spokenLanguage = spokenLanguage,
)
