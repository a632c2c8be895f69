/*
 * Wraps an ItemDetail and gives the player the values it needs, mostly by passing calls to the
 * item or to extension functions. The type checks compare the item type with enum constants.
 * getDestination prefers a language-specific destination and falls back to the item's destination
 * code. It always returns a string, with an empty string in place of null.
 */
package axis.androidtv.sdk.app.player.model

import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.utils.getContentType
import axis.androidtv.sdk.app.utils.getItemPlaybackMetadataDestinationModel
import axis.androidtv.sdk.app.utils.getMediaId
class PlaybackItem(val itemDetail: ItemDetail) {

    fun getId(): String {
        return itemDetail.getId()
    }

    fun getCustomId(): String {
        return itemDetail.getCustomId()
    }

    fun isMovie(): Boolean {
        // Enum constants are singletons, so the identity check is enough; a null type gives false
        // in all three type checks.
        return ItemSummary.TypeEnum.MOVIE === itemDetail.type
    }

    fun isEpisode(): Boolean {
        return ItemSummary.TypeEnum.EPISODE === itemDetail.type
    }

    fun isTrailer(): Boolean {
        return ItemSummary.TypeEnum.TRAILER === itemDetail.type
    }

    fun getMediaId():String? {
        return itemDetail.getMediaId()
    }

    fun getEpisodeNumber():Int? {
        return itemDetail.getEpisodeNumber()
    }

    fun getSeasonNumber():Int? {
        return itemDetail.getSeasonNumber()
    }

    fun getTitle():String? {
        return itemDetail.getTitle()
    }

    fun getShowName(): String? {
        // Falls back to the item's own title when showName is null, so a movie with no show name
        // reports its title.
        return itemDetail.showName ?: itemDetail.title
    }

    fun getContentPackageId():String? {
        return itemDetail.getContentPackageId()
    }

    fun getContentType():String? {
        return itemDetail.getContentType()
    }

    fun getOwnerName():String? {
        return itemDetail.getOwnerName()
    }

    fun getReleaseYears():String? {
        return itemDetail.getReleaseYears()
    }

    fun getDestinationCode():String {
        return itemDetail.getDestinationCode()
    }

    fun getDestination(playbackLanguage: String?):String {
        // With a language given, the destination comes from that language's playback metadata
        // model; if that model or its destination is null, the destination code is used instead.
        val destination = if (playbackLanguage != null) {
            itemDetail.getItemPlaybackMetadataDestinationModel(playbackLanguage)?.destination
                    ?: itemDetail.getDestinationCode()
        } else {
            itemDetail.getDestinationCode()
        }
        // A null result becomes an empty string, so callers never receive null.
        return destination ?: ""
    }

    fun getEpisodeName(): String? {
        return itemDetail.getEpisodeName()
    }

    fun getDuration() : Int {
        // A null duration is reported as 0.
        return itemDetail.duration ?: 0
    }
}
