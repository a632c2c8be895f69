/*
 * Lists the seasons of a series identified by mediaId and the episodes of one season; the episode
 * call also needs a seasonId. Both stream their results as Publishers.
 */
package ca.zenvazo.jasper.api.capi.repository

import ca.zenvazo.jasper.api.capi.models.CapiEpisode
import ca.zenvazo.jasper.api.capi.models.CapiSeason
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import org.reactivestreams.Publisher

interface CapiSeriesRepository {
    fun getSeasonList(destination: String, mediaId: String, language: JasperLanguage, include: String? = null): Publisher<List<CapiSeason>>
    fun getEpisodeList(destination: String, mediaId: String, seasonId: String, language: JasperLanguage, include: String? = null): Publisher<List<CapiEpisode>>
}
