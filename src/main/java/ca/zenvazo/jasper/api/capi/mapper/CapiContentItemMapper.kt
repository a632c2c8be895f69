/*
 * Converts a CAPI content item into the player's JasperContentItem field by field, handing each
 * nested model to its own mapper. Optional lists go through mapAll only when present, so a missing
 * list stays null instead of becoming empty, while single nested values such as media, season,
 * channel affiliate and owner are passed to map directly, possibly null.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.models.CapiContentItem
import ca.zenvazo.jasper.api.capi.models.JasperAdRights
import ca.zenvazo.jasper.api.capi.models.JasperCapiAuthentication
import ca.zenvazo.jasper.api.capi.models.JasperContentItem

/**
 * A CAPI content item in the form the player reads: the type string becomes [JasperContentItem.Type]
 * (unknown types give null), the episode string an Int (a non-numeric episode gives null), and the
 * nested CAPI models their domain models.
 */
object CapiContentItemMapper : Mapper<CapiContentItem, JasperContentItem>() {
    /**
     * Authentication and ad rights are rebuilt inline instead of through a mapper: each
     * authentication resource keeps only its resourceCode, ad rights keep only videoAdRule, and a
     * missing block stays null. Fields with no mapper, such as broadcastDateTime, the rating
     * codes, adTarget, keywords and omniture, are copied unchanged.
     */
    override fun mapNotNull(model: CapiContentItem) = JasperContentItem(
        id = model.id,
        name = model.name,
        description = model.description,
        type = JasperContentItem.Type.fromTypeValue(model.type),
        media = CapiMediaMapper.map(model.media),
        contentPackages = model.contentPackages?.let { CapiContentPackageMapper.mapAll(it) },
        authentication = model.authentication?.let { authentication ->
            JasperCapiAuthentication(
                isRequired = authentication.isRequired,
                resources = authentication.resources?.map { JasperCapiAuthentication.Resource(it.resourceCode) },
            )
        },
        images = model.images?.let { CapiImageMapper.mapAll(it) },
        broadcastDateTime = model.broadcastDateTime,
        ratingWarnings = model.ratingWarnings?.let { CapiRatingWarningMapper.mapAll(it) },
        agvotCode = model.agvotCode,
        qfrCode = model.qfrCode,
        season = CapiSeasonMapper.map(model.season),
        episode = model.episode?.toIntOrNull(),
        genres = model.genres?.let { CapiGenreMapper.mapAll(it) },
        channelAffiliate = ChannelAffiliateMapper.map(model.channelAffiliate),
        owner = CapiOwnerMapper.map(model.owner),
        revShares = model.revShares?.let { CapiRevShareMapper.mapAll(it) },
        adTarget = model.adTarget,
        tags = model.tags?.let { CapiTagMapper.mapAll(it) },
        keywords = model.keywords,
        adRights = model.adRights?.let { JasperAdRights(videoAdRule = it.videoAdRule) },
        spokenLanguage = model.spokenLanguage,
        omniture = model.omniture,
    )
}
