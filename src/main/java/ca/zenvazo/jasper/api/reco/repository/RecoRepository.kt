/*
 * Declares the bookmark operations of the recommendation API, each returning a Promise. Reading
 * and writing a bookmark needs an access token, while the interval lookup takes none.
 */
package ca.zenvazo.jasper.api.reco.repository

import ca.zenvazo.jasper.api.reco.model.JasperRecoBookmarkInterval
import ca.zenvazo.jasper.api.reco.model.RecoBookmark
import com.mirego.trikot.streams.reactive.promise.Promise

interface RecoRepository {
    fun addBookmark(contentId: String, contentPackageId: String, destination: String, playbackLanguage: String, mediaId: String, title: String, accessToken: String, offset: Long, duration: Long, season: String?, episode: String?, contentType: String?): Promise<String>
    fun getBookmark(contentId: String, accessToken: String): Promise<RecoBookmark>
    fun getBookmarkInterval(): Promise<JasperRecoBookmarkInterval>
}
