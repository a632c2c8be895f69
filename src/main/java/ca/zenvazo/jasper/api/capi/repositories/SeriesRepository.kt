/*
 * Declares the series calls, each a Promise: the seasons of a media, and the episodes of one
 * season, both in the given language.
 */
package ca.zenvazo.jasper.api.capi.repositories

import ca.zenvazo.jasper.api.capi.models.CapiEpisode
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.model.JasperSeason

import com.mirego.trikot.streams.reactive.promise.Promise

interface SeriesRepository {
    fun getEpisodeList(
        destination: String,
        mediaId: String,
        seasonId: String,
        language: JasperLanguage,
        include: String? = null
    ): Promise<List<CapiEpisode>>

    fun getSeasonList(
        destination: String,
        mediaId: String,
        language: JasperLanguage,
        include: String? = null
    ): Promise<List<JasperSeason>>
}
