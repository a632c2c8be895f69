/*
 * Declares the read operations against the RTE backend: seasons of a media, episodes of a season,
 * playback context for a content or its up-next item, and a channel's schedules, each returned as
 * a Publisher.
 */
package ca.zenvazo.jasper.api.rte.repository

import ca.zenvazo.jasper.api.rte.model.RteContentPlaybackContextResponse
import ca.zenvazo.jasper.api.rte.model.RteSchedule
import ca.zenvazo.jasper.api.rte.model.serie.RteEpisode
import ca.zenvazo.jasper.api.rte.model.serie.RteSeason
import org.reactivestreams.Publisher

interface RteRepository {
    fun getSeasons(mediaId: String): Publisher<List<RteSeason>>
    fun getEpisodes(seasonId: String): Publisher<List<RteEpisode>>
    fun getContentPlaybackContext(contentId: String): Publisher<RteContentPlaybackContextResponse>
    fun getUpNextContentPlaybackContext(contentId: String): Publisher<RteContentPlaybackContextResponse>
    fun getSchedules(channelId: String, startTime: String, endTime: String): Publisher<List<RteSchedule>>
}
