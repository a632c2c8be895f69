/*
 * Read-only contract of nullable text fields describing a content item, such as its name, media
 * type, season, episode, genres and show.
 */
package axis.androidtv.sdk.app.player.viewmodel

interface AdobeParamsProvider {

    val contentName: String?
    val mediaType: String?
    val contentType: String?
    val mediaId: String?
    val contentPackageId: String?
    val season: String?
    val episodeNumber: String?
    val firstAirDate: String?
    val destinationCode: String?
    val genres: String?
    val originator: String?
    val showName: String?
}
