/*
 * Converts a schedule entry into JasperChannelAffiliateSchedule. It maps images and ratings
 * through their own mappers and passes the other fields through.
 */
package ca.zenvazo.jasper.api.rte.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.model.JasperChannelAffiliateSchedule
import ca.zenvazo.jasper.api.rte.model.RteSchedule

internal object RteScheduleMapper : Mapper<RteSchedule, JasperChannelAffiliateSchedule>() {
    /**
     * description fills shortDescription, while longDescription comes from its own field. Null
     * genres become an empty list, and every other field keeps its nullability.
     */
    override fun mapNotNull(model: RteSchedule): JasperChannelAffiliateSchedule {
        return JasperChannelAffiliateSchedule(
            shortDescription = model.description,
            name = model.name,
            episodeNumber = model.episodeNumber,
            seasonNumber = model.seasonNumber,
            longDescription = model.longDescription,
            startTime = model.startTime,
            endTime = model.endTime,
            images = RteImageMapper.mapAll(model.images),
            title = model.title,
            genres = model.genres ?: emptyList(),
            ratings = RteRatingWarningMapper.mapAll(model.ratings)
        )
    }

}
