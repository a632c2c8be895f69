/*
 * Builds a JasperPlaybackContext from content metadata and hands the nested parts to the other
 * mappers here: media, content package, images, rating warnings, season and rev shares. Most
 * scalar fields pass through unchanged. Missing rating codes become empty strings, and the ad rule
 * and content type are parsed from strings.
 */
package ca.zenvazo.jasper.api.rte.mapper

import ca.zenvazo.jasper.advertising.JasperAdRule
import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.extension.fromCapiTypeValue
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.api.rte.model.RteContentMetadata

internal object RtePlaybackContextMapper : Mapper<RteContentMetadata, JasperPlaybackContext>() {
    /**
     * The content package goes straight to mapNotNull, while media and season go through map, so
     * the contentPackage field must already be non-null to compile. The type is parsed by
     * fromCapiTypeValue rather than by the rteStringValue strings.
     */
    override fun mapNotNull(model: RteContentMetadata) =
        JasperPlaybackContext(
            id = model.contentId,
            name = model.name,
            description = model.description,
            type = JasperPlaybackContext.ContentType.fromCapiTypeValue(model.contentType),
            media = RteMediaMapper.map(model.media),
            contentPackage = RteContentPackageMapper.mapNotNull(model.contentPackage),
            isLocked = model.locked,
            images = RteImageMapper.mapAll(model.images),
            broadcastDateTime = model.broadcastDateTime,
            ratingWarnings = RteRatingWarningMapper.mapAll(model.ratingWarnings),
            agvotCode = model.agvotCode.orEmpty(),
            qfrCode = model.qfrCode.orEmpty(),
            season = RteSeasonMapper.map(model.season),
            episode = model.episodeNumber,
            genres = model.genres,
            ownerName = model.owner,
            revShares = RteRevShareMapper.mapAll(model.revShares),
            adTarget = model.adTarget,
            tags = model.tags,
            keywords = model.keywords,
            adRule = JasperAdRule.fromStringValue(model.videoAdRule),
            spokenLanguage = model.originalLanguage
        )
}
