package ca.zenvazo.jasper.api.rte.mapper

import ca.zenvazo.jasper.advertising.JasperAdRule
import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.extension.fromCapiTypeValue
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.api.rte.model.RteContentMetadata

internal object RtePlaybackContextMapper : Mapper<RteContentMetadata, JasperPlaybackContext>() {
    /**
     * Uses the capi type parser here, not fromRteTypeValue.
     */
    override fun mapNotNull(model: RteContentMetadata) =
        JasperPlaybackContext(
            id = model.contentId,
            name = model.name,
            description = model.description,
            type = JasperPlaybackContext.ContentType.fromCapiTypeValue(model.contentType),
            media = RteMediaMapper.map(model.media),
            contentPackage = RteContentPackageMapper.mapNotNull(model.contentPackage),
            isFree = model.locked,
            images = RteImageMapper.mapAll(model.images),
            startDateTime = model.broadcastDateTime,
            ratings = RteRatingWarningMapper.mapAll(model.ratingWarnings),
            agvotCode = model.agvotCode.orEmpty(),
            qfrCode = model.qfrCode.orEmpty(),
            season = RteSeasonMapper.map(model.season),
            episodeNumber = model.episodeNumber,
            genres = model.genres,
            policyCode = null,
            owner = model.owner,
            revShare = RteRevShareMapper.mapAll(model.revShares),
            adTarget = model.adTarget,
            tags = model.tags,
            keywordsUrl = model.keywords,
            adRule = JasperAdRule.fromStringValue(model.videoAdRule),
            originalLanguage = model.originalLanguage
        )
}
