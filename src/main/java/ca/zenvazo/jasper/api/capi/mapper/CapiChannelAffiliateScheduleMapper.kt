/*
 * Maps a CAPI channel affiliate schedule entry to its Jasper model. Scalar fields are copied as
 * they are, and images and ratings go through their own mappers.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.models.CapiChannelAffiliateSchedule
import ca.zenvazo.jasper.api.model.JasperChannelAffiliateSchedule

object CapiChannelAffiliateScheduleMapper : Mapper<CapiChannelAffiliateSchedule, JasperChannelAffiliateSchedule>() {
    /**
     * The list fields directors, genres, qualifiers and topCast turn null into an empty list, so
     * none of them is null in the result. Scalars such as startTime or episodeNumber pass through
     * unchanged, null included.
     */
    override fun mapNotNull(model: CapiChannelAffiliateSchedule) = JasperChannelAffiliateSchedule(
        shortDescription = model.shortDescription,
        directors = model.directors ?: emptyList(),
        duration = model.duration,
        endTime = model.endTime,
        entityType = model.entityType,
        episodeNumber = model.episodeNumber,
        gameId = model.gameId,
        genres = model.genres ?: emptyList(),
        images = CapiImageMapper.mapAll(model.images),
        isBlackedOut = model.isBlackedOut,
        longDescription = model.longDescription,
        name = model.name,
        qualifiers = model.qualifiers ?: emptyList(),
        ratings = CapiRatingWarningMapper.mapAll(model.ratings),
        releaseYear = model.releaseYear,
        seasonNumber = model.seasonNumber,
        startTime = model.startTime,
        subType = model.subType,
        title = model.title,
        topCast = model.topCast ?: emptyList(),
    )
}
