/*
 * Builds the JasperPlaybackContext from a CAPI content item paired with an optional content
 * package. Nested fields such as media, season, images, rev shares, rating warnings and channel
 * affiliate go through the other Capi mappers, and scalar fields are copied directly. Unlike the
 * object mappers, this is a class, because the locked state depends on a sign-in flag supplied
 * when it is built.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.advertising.JasperAdRule
import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.extension.fromCapiTypeValue
import ca.zenvazo.jasper.api.capi.models.CapiContentItem
import ca.zenvazo.jasper.api.capi.models.CapiContentPackage
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import kotlin.Pair

/**
 * isAuthenticated is a val, so an instance keeps the sign-in state it was built with, and isLocked
 * for later items does not follow later sign-ins.
 */
internal class CapiPlaybackContextMapper(private val isAuthenticated: Boolean) : Mapper<Pair<CapiContentItem, CapiContentPackage?>, JasperPlaybackContext>() {
    /**
     * The override has a non-null return type, so this mapper never returns null for a pair it
     * receives. The pair's second half may be null and is passed as is to
     * CapiContentPackageMapper.map.
     */
    override fun mapNotNull(model: Pair<CapiContentItem, CapiContentPackage?>): JasperPlaybackContext {
        // The content item supplies every field except contentPackage. Genres are reduced to names
        // with map, so unlike tags and keywords, no genre entries are dropped.
        val (contentItem, contentPackage) = model
        // isLocked is true only when the item requires authentication and the user
        // is not signed in, and a missing block gives false. Tags and keywords drop entries whose
        // name is null. adRule is null when adRights is absent.
        return JasperPlaybackContext(
            id = contentItem.id,
            name = contentItem.name,
            description = contentItem.description,
            type = JasperPlaybackContext.ContentType.fromCapiTypeValue(contentItem.type),
            media = CapiMediaMapper.map(contentItem.media),
            contentPackage = CapiContentPackageMapper.map(contentPackage),
            authentication = CapiAuthenticationMapper.map(contentItem.authentication),
            isLocked = contentItem.authentication?.isRequired == true && !isAuthenticated,
            images = CapiImageMapper.mapAll(contentItem.images),
            broadcastDateTime = contentItem.broadcastDateTime,
            revShares = CapiRevShareMapper.mapAll(contentItem.revShares),
            ratingWarnings = CapiRatingWarningMapper.mapAll(contentItem.ratingWarnings),
            agvotCode = contentItem.agvotCode,
            qfrCode = contentItem.qfrCode,
            season = CapiSeasonMapper.map(contentItem.season),
            episode = contentItem.episode,
            genres = contentItem.genres?.map { it.name },
            channelAffiliate = ChannelAffiliateMapper.map(contentItem.channelAffiliate),
            ownerName = contentItem.owner?.name,
            adTarget = contentItem.adTarget,
            tags = contentItem.tags?.mapNotNull { it.name },
            keywords = contentItem.keywords?.mapNotNull { it.name },
            adRule = contentItem.adRights?.let { JasperAdRule.fromStringValue(it.videoAdRule) },
            spokenLanguage = contentItem.spokenLanguage
        )
    }
}
