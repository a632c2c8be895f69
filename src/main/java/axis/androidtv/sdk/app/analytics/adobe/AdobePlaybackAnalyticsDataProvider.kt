/*
 * Supplies the Adobe media-analytics parameters for the current playback by reading from one of
 * two view models exposed by PlaybackAnalyticsDataProvider. Each getter checks isLive() when it is
 * read: live playback reads the CAPI content held by CapiPlayerViewModel, and other playback reads
 * the playback item and ItemDetail held by PlayerViewModel. Nothing is cached, so every read
 * reflects whatever the view models hold at that moment. Several values are built into composite
 * title strings for Adobe, and several empty or null values are passed through checkNotSet before
 * they are returned.
 */
package axis.androidtv.sdk.app.analytics.adobe

import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.config.CustomFieldsUtils
import axis.android.sdk.service.model.ItemDetail
import axis.androidtv.sdk.app.adobeanalytics.heartbeat.ShowType
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.extension.getCraveLiveAdobeAssetName
import axis.androidtv.sdk.app.extension.getRevshare
import axis.androidtv.sdk.app.interactor.AccountInteractor
import axis.androidtv.sdk.app.player.viewmodel.AdobeParamsProvider
import axis.androidtv.sdk.app.player.viewmodel.CapiPlayerViewModel
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel
import axis.androidtv.sdk.app.utils.formatAdobeDate
import axis.androidtv.sdk.app.utils.getMediaId
import axis.androidtv.sdk.app.utils.getAdobeLanguageFromLive
import axis.androidtv.sdk.app.utils.getEpisodeTitle

import bell.util.ConfigUtil

import capi.identity.repositories.net.model.content.Content

import java.util.Locale

class AdobePlaybackAnalyticsDataProvider(accountInteractor: AccountInteractor,
                                         val playbackDataProvider: PlaybackAnalyticsDataProvider,
                                         private val configActions: ConfigActions) : AdobeParamsProvider {
    private val accountInteractor: AccountInteractor = accountInteractor

    /**
     * Read again on each access rather than stored, so a view model swapped inside
     * playbackDataProvider is picked up without rebuilding this object.
     */
    private val capiPlayerViewModel: CapiPlayerViewModel get() = playbackDataProvider.capiPlayerViewModel

    private val playerViewModel: PlayerViewModel
        get() = playbackDataProvider.playerViewModel

    fun isLive(): Boolean {
        return playbackDataProvider.isLive()
    }

    /**
     * Every parameter below follows the same split: a live stream reads CAPI content, and anything
     * else reads the PlayerViewModel playback item or ItemDetail.
     */
    override val contentPackageId: String? get() {
        return if (isLive()) {
            capiPlayerViewModel.contentPackageId
        } else {
            playerViewModel.playbackItem?.getContentPackageId()
        }
    }

    override val destinationCode: String? get() {
        return if (isLive()) {
            capiPlayerViewModel.getDestinationCode()
        } else {
            playerViewModel.getDestination()
        }
    }

    override val contentType: String? get() {
        return if (isLive()) {
            capiPlayerViewModel.getContentType()
        } else {
            playerViewModel.playbackItem?.getContentType()
        }
    }

    override val contentName: String? get() {
        return if (isLive()) {
            capiPlayerViewModel.content?.name
        } else {
            playerViewModel.getContentName()
        }
    }

    override val episodeNumber: String? get() {
        return if (isLive()) capiPlayerViewModel.content?.episode?.toString() else playerViewModel.playbackItem?.getEpisodeNumber()?.toString()
    }

    override val firstAirDate: String? get() {
        return if (isLive()) capiPlayerViewModel.content?.broadcastDate else this.item?.broadcastDate
    }

    override val genres: String? get() {
        // The genre list is joined with commas and no spaces, so ["Drama", "Comedy"] becomes
        // "Drama,Comedy"; a missing list reaches checkNotSet as null.
        return (if (isLive()) capiPlayerViewModel.content?.genres?.joinToString(",") else this.item?.genres?.joinToString(",")).checkNotSet()
    }

    override val mediaType: String? get() {
        return if (isLive()) capiPlayerViewModel.content?.media?.type else this.item?.mediaType
    }

    override val showName: String? get() {
        return if (isLive()) capiPlayerViewModel.content?.media?.name else playerViewModel.playbackItem?.getShowName()
    }

    override val originator: String? get() {
        return if (isLive()) capiPlayerViewModel.content?.owner?.name else this.item?.ownerName
    }

    override val season: String? get() {
        return if (isLive()) capiPlayerViewModel.content?.season?.number?.toString() else this.item?.seasonNumber?.toString()
    }

    override val mediaId: String? get() {
        return if (isLive()) capiPlayerViewModel.content?.media?.id?.toString() else this.item?.let { it.getMediaId() }
    }

    /**
     * ItemDetail of non-live playback, which is the source of the date, genre, owner, season,
     * media type and media id values above.
     */
    val item: ItemDetail?
        get() = playerViewModel.getItem()


    fun getContent(): Content? {
        return capiPlayerViewModel.content
    }

    /**
     * The result is never null even though the type allows it. In the live case, a missing content
     * id turns into the text "null" through toString before checkNotSet. In the non-live case, the
     * id stays "" when there is no playback item or no media id.
     */
    fun getId(): String? {
        var id: String = ""
        if (isLive()) {
            id = (getContent()?.id.toString()).checkNotSet()
        } else {
            playerViewModel.playbackItem?.getMediaId()?.let {
                id = it
            }
        }
        return id
    }

    fun getMediaName(): String {
        // Non-live names use adobeAssetTitle, for example "Show:S03xE07:Pilot:episode". Live names
        // use the CAPI asset-name extension, or "" when there is no content.
        return if (isLive()) (getContent()?.let { it.getCraveLiveAdobeAssetName() } ?: "") else adobeAssetTitle.checkNotSet()
    }

    fun getVideoLanguage(): String {
        return if (isLive()) getAdobeLanguageFromLive()
                else playbackDataProvider.getPlaybackLanguage().checkNotSet()
    }

    /**
     * Reads the CAPI content type even for non-live playback. A null type gives UNKNOWN, and any
     * other value goes through getTypeFromCapi.
     */
    fun getShowType(): ShowType {
        val contentType = capiPlayerViewModel.content?.type
        if (contentType != null) {
            val type = getTypeFromCapi(contentType)
            if (type != null) {
                return type
            }
        }
        return ShowType.UNKNOWN
    }

    fun getRevshare(): String? {
        return (if (isLive()) capiPlayerViewModel.content?.getRevshare() else this.item?.getRevshare()).checkNotSet()
    }

    /**
     * For non-live playback, episodes report the show name and anything else reports its own
     * title. Null falls back to "" in both branches.
     */
    fun getCTVShowName(): String {
        return if (isLive()) getContent()?.media?.name ?: "" else (if (isEpisode()) playerViewModel.playbackItem?.getShowName() else playerViewModel.playbackItem?.getTitle())
                ?: ""
    }

    fun getEpisodeName(): String {
        return if (isLive()) getContent()?.name ?: "" else ctvEpisodeName
    }

    fun getOwnerName(): String {
        return if (isLive()) getContent()?.owner?.name
                ?: "" else playerViewModel.playbackItem?.getOwnerName() ?: ""
    }

    /**
     * The live date is passed through as stored. The non-live date goes through
     * formatAdobeDate, and null becomes "".
     */
    fun getBroadCastDate(): String {
        return if (isLive()) getContent()?.broadcastDate ?: "" else formatAdobeDate(this@AdobePlaybackAnalyticsDataProvider.item?.broadcastDate)
                ?: ""
    }

    fun getRootScreen(): String? {
        return playerViewModel.rootScreen
    }

    fun resolveBDUProvider(): String? {
        return accountInteractor.resolveBDUProvider()
    }

    /**
     * Maps CAPI content type strings to ShowType: "episode" maps to FULL_EPISODE, "promo" maps to
     * PREVIEW_TRAILER, and the listed short-form types map to CLIP. Any unrecognised string,
     * including a differently cased one such as "Episode", gives OTHER.
     */
    private fun getTypeFromCapi(type: String): ShowType? {
        var showType: ShowType? = null
        when (type) {
            "episode" -> showType = ShowType.FULL_EPISODE
            "highlight" -> showType = ShowType.CLIP
            "news" -> showType = ShowType.CLIP
            "song" -> showType = ShowType.CLIP
            "extra" -> showType = ShowType.CLIP
            "promo" -> showType = ShowType.PREVIEW_TRAILER
            "story" -> showType = ShowType.CLIP
            "commercial" -> showType = ShowType.CLIP
            "segment" -> showType = ShowType.CLIP
            else -> showType = ShowType.OTHER
        }
        return showType
    }

    /**
     * The content type is always appended after a colon. A movie titled "Heat" from 1995 of type
     * "movie" gives "Heat(1995):Heat:movie". A missing playback item makes the suffix the text
     * "null".
     */
    val adobeAssetTitle: String
        get() {
            val title = if (isEpisode()) generateEpisodeTitleForAnalytics() else movieTitleForAdobe
            return "$title:${playerViewModel.playbackItem?.getContentType()}"
        }

    /**
     * Unlike adobeAssetTitle, the movie branch here carries no content-type suffix, but the
     * episode branch still does.
     */
    private val ctvEpisodeName: String
        get() = if (isEpisode()) adobeAssetTitle else movieTitleForAdobe

    private fun isEpisode(): Boolean {
        return playerViewModel.isEpisode()
    }

    /**
     * When the season number is missing, only the episode title is returned, with no show title or
     * numbering. Otherwise, with show "Show", season 3, episode 7 and title "Pilot", the numbers
     * are zero-padded to two digits and the result is "Show:S03xE07:Pilot".
     */
    private fun generateEpisodeTitleForAnalytics(): String? {
        val mediaTitle: String? = playerViewModel.getPlaybackTitle()
        val episodeTitle: String? = getEpisodeTitle(playerViewModel.playbackItem?.itemDetail)
        if (playerViewModel.playbackItem?.getSeasonNumber() == null) {
            return episodeTitle
        }
        // Locale.ROOT keeps the digits ASCII whatever the device locale is.
        val seasonNumber = String.format(Locale.ROOT, "%02d", playerViewModel.playbackItem?.getSeasonNumber())
        val episodeNumber = String.format(Locale.ROOT, "%02d", playerViewModel.playbackItem?.getEpisodeNumber())
        val seasonEpisodeNumbers = "S${seasonNumber}xE$episodeNumber:$episodeTitle"
        return "$mediaTitle:$seasonEpisodeNumbers"
    }

    /**
     * The release years take priority: "Title(years):Title". Without them, CTV builds give
     * "Title:contentType" and other builds give the bare title. With no playback item the result
     * is "".
     */
    private val movieTitleForAdobe: String
        get() {
            return playerViewModel.playbackItem?.let {
                var title = it.getTitle().checkNotSet()
                val releaseYears = it.getReleaseYears()
                if (releaseYears != null) "$title($releaseYears):$title" else if (ConfigUtil.isCtv()) "$title:${it.getContentType()}" else title
            } ?: ""
        }

    /**
     * Only the exact text "true" enables Adobe. An absent custom field or any other value, such as
     * "TRUE" or "1", gives false.
     */
    fun isAdobeEnabled(): Boolean {
        val customField = configActions.configModel.getCustomField(CustomFieldsUtils.getAdobeEnabledCustomFieldName())
        return customField.map { value -> value == "true" }.orElse(false)!!
    }
}
