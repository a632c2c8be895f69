/*
 * Holds the state of one playback session for the TV player: the current item, the next item to
 * chain to, a short related list and the play time built up across items. The caller sets the item
 * id through init and then loads it. loadItem fetches the item and, for an episode, its show,
 * before processItem installs it. loadNextItem and loadNextData then move the session on to the
 * next item. Progress is announced as PlaybackState pairs on playbackStateRelay. Other methods
 * read config and account data to choose titles, image types, ad units, languages, timeouts and
 * which endboard to show.
 */
package axis.androidtv.sdk.app.player.viewmodel

import android.content.Context
import android.util.Log
import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.base.viewmodel.BaseViewModel
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.multilingual.AppLanguages
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.service.model.DeviceRegisterResponse
import axis.android.sdk.service.model.DeviceValidateResponse
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.MediaFile
import axis.android.sdk.service.model.NextPlaybackItem
import axis.androidtv.sdk.app.account.ProfileMaturity
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.interactor.DeviceActionsInteractor
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel
import axis.androidtv.sdk.app.player.model.PlaybackItem
import axis.androidtv.sdk.app.player.util.AdBreakType
import axis.androidtv.sdk.app.player.util.buildGenericAdUrl
import axis.androidtv.sdk.app.player.util.getAdBreakType
import axis.androidtv.sdk.app.player.util.NagMessageHelper
import axis.androidtv.sdk.app.rx.AppTvRxBus
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.ui.image.AppImageType
import axis.androidtv.sdk.app.utils.getEpisodeMetadata
import axis.androidtv.sdk.app.utils.getItemPlayBackMetaDataVideoAdUnit
import axis.androidtv.sdk.app.utils.getEpisodeTitle
import axis.androidtv.sdk.app.utils.getLanguageCandidateForPlayback
import axis.androidtv.sdk.app.utils.getProfileUpdateRequest
import bell.config.appScope
import bell.util.ConfigUtil
import com.google.android.exoplayer2.analytics.PlaybackStatsListener
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Dependencies come in through the constructor; config, account and item actions are taken from
 * contentActions, so every lookup goes through that one object.
 */
class PlayerViewModel(
        private val contentActions: ContentActions,
        private val deviceActionsInteractor: DeviceActionsInteractor,
        val nagMessageHelper: NagMessageHelper,
        private val playbackInfoModel: PlaybackInfoModel
) : BaseViewModel() {

    /**
     * RELATED_PAGE_INDEX and RELATED_PAGE_SIZE limit the related request to page 1 with 3 items.
     * PARAMETER_REGEX is passed to substringBefore, which treats it as plain text, not as a
     * pattern. KEEP_ALIVE_SESSION_INTERVAL_VALUE is the fallback when the config field is missing
     * or zero.
     */
    companion object {
        private const val RELATED_PAGE_INDEX = 1
        private const val RELATED_PAGE_SIZE = 3
        private const val PREROLL_FREE_THRESHOLD_MIN = 45
        private const val PARAMETER_REGEX = "&"
        private const val KEEP_ALIVE_SESSION_INTERVAL_KEY = "mpPlaybackKeepAliveInterval"
        private const val KEEP_ALIVE_SESSION_INTERVAL_VALUE = 25L

        const val CAPI_CONTENT_TYPE_EXTRA = "extra"
        const val CAPI_CONTENT_TYPE_PROMO = "promo"
    }

    /**
     * Within this class, only ITEM_PREPARED, RELATED_LIST_PREPARED, STOP_COUNTDOWN and GOTO_PAGE
     * are emitted. The relay is public, so callers can push the other states.
     */
    enum class PlaybackState {
        ITEM_PREPARED, RELATED_LIST_PREPARED, PLAY_NEXT, STOP_COUNTDOWN, REPLAY_CURRENT, RESTORE_FROM_PIP,
        GOTO_PAGE,
        OPEN_SIGN_IN_PAGE,
        GO_BACK
    }

    /**
     * getEndboardScreenType picks one of these values.
     */
    enum class EndboardScreenType {
        SUGGESTED_SCREEN, NEXT_EPISODE_SCREEN, NAG_MESSAGE_SCREEN
    }

    var rootScreen: String? = null
    var playbackItem: PlaybackItem? = null
    var nextPlaybackItem: PlaybackItem? = null
    var relatedList: ItemList? = null
    var playbackStartPosition = 0
    /**
     * Holds the milliseconds played across consecutive items of the same show. loadNextData adds
     * to it, and shouldSkipPreroll compares it to the 45-minute threshold.
     */
    var totalPlayTimeMs = 0L
    var goToPath: String? = null
    var isGoToItemDetailPage: Boolean = false
    var pauseAdLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * The second value of the pair is the page path for GOTO_PAGE and null otherwise. A
     * PublishRelay does not replay, so subscribers miss events sent before they subscribed.
     */
    val playbackStateRelay = PublishRelay.create<Pair<PlaybackState, String?>>()

    private val configActions: ConfigActions = contentActions.configActions
    private val accountActions = contentActions.accountActions
    private val itemActions = contentActions.itemActions
    private var itemId: String? = null
    /**
     * Set only by getEpisodeShow, and used for the title shown while an episode plays.
     */
    private var currentItemShow: PlaybackItem? = null

    /**
     * The baseline for isTimeOut and the nag-message inactivity check; callers are expected to
     * refresh it on key presses.
     */
    var lastKeyTime: Long = System.currentTimeMillis()

    /**
     * Clears the item-level state, but leaves totalPlayTimeMs and playbackStartPosition untouched.
     * It must run before loadItem, which reads itemId.
     */
    fun init(itemId: String?, rootScreen: String?) {
        AxisLogger.instance().i("TAG_PLAYER", "PlayerViewModel.init")
        this.itemId = itemId
        this.playbackItem = null
        this.nextPlaybackItem = null
        this.relatedList = null
        this.currentItemShow = null
        this.rootScreen = rootScreen
        lastKeyTime = System.currentTimeMillis()
        goToPath = null
        isGoToItemDetailPage = false
    }

    fun publishGoToPage(pagePath: String?) {
        playbackStateRelay.accept(Pair(PlaybackState.GOTO_PAGE, pagePath))
    }

    /**
     * The show lookup runs first, and toSingleDefault then re-emits the item, so currentItemShow
     * is ready before processItem. If fetching the show fails, the whole load fails. Because of
     * doAfterSuccess, processItem runs after the completion signal has gone downstream.
     */
    fun loadItem(onLoaded: Action1<PlaybackItem>?): Completable {
        AxisLogger.instance().i("TAG_PLAYER", "loadItem")
        return itemActions.getItem(buildItemParams(itemId))
                .flatMap { itemDetail -> getEpisodeShow(itemDetail).toSingleDefault(itemDetail) }
                .doAfterSuccess { item -> processItem(PlaybackItem(item), onLoaded) }
                .doOnError { error -> AxisLogger.instance().e("TAG_PLAYER", "Failed to load an item $itemId", error) }
                .ignoreElement()
    }

    /**
     * nextPlaybackItem is cleared first, so a failed request cannot leave the previous next item
     * in place. The request uses whichever itemId is current.
     */
    fun loadNextItem(): Completable {
        AxisLogger.instance().i("TAG_PLAYER", "loadNextItem")
        this.nextPlaybackItem = null
        return requestNextItem(itemId)
                .doOnSuccess { nextItem -> this.nextPlaybackItem = PlaybackItem(nextItem.next) }
                .doOnError { AxisLogger.instance().e("TAG_PLAYER", "Failed to load a next item for $itemId") }
                .ignoreElement()
    }

    /**
     * Moves the next item into the current slot. If both show ids are null, for example for two
     * movies or when there is no next item, they compare equal, so time still accumulates.
     * Example: 30 minutes stored plus 20 played gives 50, which is over 45, so the preroll is
     * skipped. A different show resets the total to just the current play time.
     */
    fun loadNextData(onLoaded: Action1<PlaybackItem>?) {
        AxisLogger.instance().d("TAG_PLAYER", "loadNextData adding ${playbackStats.playbackStats?.totalPlayTimeMs} to current $totalPlayTimeMs")
        val isPartOfCurrentShow = playbackItem?.itemDetail?.season?.show?.id ==
                nextPlaybackItem?.itemDetail?.season?.show?.id
        val currentPlayTime = (playbackStats?.playbackStats?.totalPlayTimeMs ?: 0L)
        totalPlayTimeMs = if (isPartOfCurrentShow) totalPlayTimeMs.plus(currentPlayTime) else currentPlayTime

        itemId = null
        playbackItem = null
        relatedList = null
        val item = nextPlaybackItem
        nextPlaybackItem = null
        // If nextPlaybackItem was null, processItem posts the no-video error dialog and
        // playbackItem stays null.
        processItem(item, onLoaded)
    }

    /**
     * Returns the break type to use in place of the URL's own type. PRE becomes NONE and PREMID
     * becomes MID. A null result means the ad URL should be kept as it is, either because no
     * preroll is being skipped or because the break type has no preroll part.
     */
    fun getNoPrerollAdBreakType(adUrl: String?): AdBreakType? {
        if (shouldSkipPreroll()) {
            val currentAdType = getAdBreakType(adUrl)
            Log.d("TAG_PLAYER", "getNoPrerollAdBreakType called; currentAdType = $currentAdType")
            return when (currentAdType) {
                AdBreakType.PRE -> AdBreakType.NONE
                AdBreakType.PREMID -> AdBreakType.MID
                else -> null
            }
        }
        return null
    }

    /**
     * toMinutes truncates, so 45 minutes 59 seconds counts as 45 and does not pass the threshold;
     * 46 whole minutes does. Any resume position greater than zero also skips the preroll.
     */
    private fun shouldSkipPreroll() = TimeUnit.MILLISECONDS.toMinutes(totalPlayTimeMs) > PREROLL_FREE_THRESHOLD_MIN ||
            playbackStartPosition > 0

    /**
     * A null item raises the error dialog and changes no state. Otherwise onLoaded runs before
     * ITEM_PREPARED is emitted, so subscribers see a callback that has already finished.
     */
    private fun processItem(item: PlaybackItem?, onLoaded: Action1<PlaybackItem>?) {
        AxisLogger.instance().i("TAG_PLAYER", "processItem")
        if (item == null) {
            AppTvRxBus.getInstance().postPlayerErrorDialog(DialogType.NO_VIDEO_RESOURCE_FOUND_ERROR)
        } else {
            playbackItem = item
            itemId = item.getId()
            onLoaded?.call(item)
            playbackStateRelay.accept(Pair(PlaybackState.ITEM_PREPARED, null))
        }
    }

    /**
     * Returns an empty string when no playback language is set or no item is loaded.
     */
    fun getDestination(): String =
            playbackInfoModel.playbackLanguage?.let { playbackItem?.getDestination(it) } ?: ""

    fun getAvailableLanguage(): String? {
        return if (ConfigUtil.isCrave()) {
            getAvailableLanguageCrave() ?: getLanguageCandidateForPlayback()
        } else {
            getLanguageCandidateForPlayback()
        }
    }

    /**
     * Language choice, in order: the profile's playback language, then the account candidate, then
     * the first available language. Example: available [fr, en], playback language es, candidate
     * en gives en. An empty or null list yields null, and getAvailableLanguage then falls back to
     * the candidate.
     */
    private fun getAvailableLanguageCrave(): String? {
        return getItem()?.let { item -> item.availablePlaybackLanguages?.takeIf { it.size >=1 }
                        ?.let {    availableLanguages -> playbackInfoModel.playbackLanguage.takeIf { it in availableLanguages } ?:
                                getLanguageCandidateForPlayback().takeIf { it in availableLanguages } ?:
                                availableLanguages[0] } }
    }

    /**
     * The expand type depends on the app scope: PARENT for ctv and ANCESTORS for others. Signed-in
     * users go through the profile endpoint, everyone else through the anonymous one.
     */
    private fun requestNextItem(itemId: String?): Single<NextPlaybackItem> {
        val params = ItemParams(itemId)
        params.expandType = appScope {
            ctv { ItemParams.ExpandType.PARENT }
            other { ItemParams.ExpandType.ANCESTORS }
        }

        return if (accountActions.isAuthorized()) {
            contentActions.profileActions.getNextPlaybackItem(params)
        } else {
            itemActions.getAnonNextPlaybackItem(params)
        }
    }

    /**
     * The subscription is added to the caller's disposables, so the caller owns its lifetime.
     * Errors are only logged, and RELATED_LIST_PREPARED is then never emitted.
     */
    fun loadRelatedList(disposables: CompositeDisposable) {
        val params = ListParams(itemId)
        params.setPage(RELATED_PAGE_INDEX)
        params.setPageSize(RELATED_PAGE_SIZE)
        disposables.add(contentActions.listActions.getItemRelatedList(params)
                .doOnSuccess { relatedLst -> processRelatedList(relatedLst) }
                .subscribeWith(CommonSubscribers.Singles.listenToError(::logError)))
    }

    /**
     * Emits RELATED_LIST_PREPARED even for a null or empty list; consumers check
     * isRelatedListAvailable.
     */
    internal fun processRelatedList(relatedList: ItemList?) {
        this.relatedList = relatedList
        playbackStateRelay.accept(Pair(PlaybackState.RELATED_LIST_PREPARED, null))
    }

    /**
     * Used for both the played item and its show, so both requests ask for ancestors, progressive
     * delivery and 1080p.
     */
    private fun buildItemParams(id: String?): ItemParams {
        val params = ItemParams(id)
        params.setExpandType(ItemParams.ExpandType.ANCESTORS)
        params.setDelivery(listOf(MediaFile.DeliveryTypeEnum.PROGRESSIVE.toString().lowercase(Locale.ROOT)))
        params.setResolution(MediaFile.ResolutionEnum.HD_1080.toString())

        return params
    }

    /**
     * The config value is in minutes. Example: 90 becomes 5,400,000 ms.
     */
    private fun getPlayTimeout(): Long =
            TimeUnit.MINUTES.toMillis(configActions.configModel.chainPlayTimeout.toLong())

    /**
     * Falls back to "tile" when the episode image type in the config is null or empty.
     */
    fun getNextImageType(): ImageType = AppImageType.fromString(
            configActions.getImageTypeFromConfig(ItemList.ItemTypesEnum.EPISODE).takeIf { !it.isNullOrEmpty() } ?: "tile")

    fun getNextCountdown() = configActions.configModel.chainPlayCountdown

    fun isRelatedListAvailable(): Boolean = relatedList?.items?.isNotEmpty() ?: false

    fun getItem(): ItemDetail? = playbackItem?.itemDetail

    fun getNextItem(): ItemDetail? = nextPlaybackItem?.itemDetail

    /**
     * For an episode this returns the show title, which is an empty string until the show has
     * loaded.
     */
    fun getPlaybackTitle(): String? =
            if (playbackItem == null) {
                null
            } else if (isEpisode()) {
                getShowTitle()
            } else {
                playbackItem?.getTitle()
            }

    /**
     * Returns null for anything that is not an episode. An episode with no title passes an empty
     * string to the metadata builder.
     */
    fun getPlaybackEpisodeTitle(context: Context): String? {
            val playbackItemForLatestAddition = playbackItem
            return if (playbackItemForLatestAddition != null && playbackItemForLatestAddition.isEpisode()) {
                val itemDetail = playbackItemForLatestAddition.itemDetail as ItemSummary
                itemDetail.getEpisodeMetadata(context, itemDetail.getEpisodeTitle() ?: "")
            } else null
        }


    fun getNextPlaybackEpisodeTitle(): String? = getTitle(nextPlaybackItem)

    fun getPlaybackEpisodeTitle(): String? = getTitle(playbackItem)

    /**
     * The title is used unless it is null or empty, in which case the episode name is used.
     */
    private fun getTitle(item: PlaybackItem?): String? = item?.getTitle()?.takeIf { it.isNotEmpty() } ?: item?.getEpisodeName()

    fun isEpisode() = playbackItem?.isEpisode() ?: false

    fun isMovie() = playbackItem?.isMovie() ?: false

    fun isTrailer() = playbackItem?.isTrailer() ?: false

    private fun getImageTypeFromConfig(itemType: ItemSummary.TypeEnum) =
            configActions.getImageTypeFromConfig(ItemList.ItemTypesEnum.valueOf(itemType.name))

    /**
     * The type of the first related item decides the image type. With no related items, or no
     * config value for that type, it falls back to "poster".
     */
    fun getRelatedImageType(): ImageType {
        var imageType: ImageType = AppImageType.fromString("poster")
        if (!isRelatedListAvailable()) return imageType

        val itemType: ItemSummary.TypeEnum = relatedList?.items?.get(0)?.type ?: return imageType
        imageType = (getImageTypeFromConfig(itemType).takeIf { !it.isNullOrEmpty() }
                ?.let { AppImageType.fromString(it) } ?: AppImageType.fromString("poster"))

        return imageType
    }

    fun isAuthorized() = accountActions.isAuthorized()

    /**
     * A timeout of zero or less turns the check off. Example: with 90 minutes configured, true
     * once endTime is at least 5,400,000 ms after lastKeyTime.
     */
    fun isTimeOut(endTime: Long) = getPlayTimeout().let { timeOut ->
        timeOut > 0 && (endTime - lastKeyTime).let { time ->
            time >= timeOut
        }
    }

    /**
     * postValue lets this be called from a background thread; the value reaches observers on the
     * main thread.
     */
    fun verifyPauseAd(isPaused: Boolean) {
        pauseAdLiveData.postValue(isPaused)
    }

    private fun getShowTitle() = currentItemShow?.itemDetail?.title ?: ""

    /**
     * Fetches the show only for an episode that has a non-empty showId. Any other item completes
     * at once and leaves currentItemShow unchanged.
     */
    private fun getEpisodeShow(itemDetail: ItemDetail): Completable {
        val item = PlaybackItem(itemDetail)
        val showId = itemDetail.showId
        return if (item.isEpisode() && !showId.isNullOrEmpty()) {
            itemActions.getItem(buildItemParams(showId))
                    .doOnSuccess { showItem -> currentItemShow = PlaybackItem(showItem) }
                    .doOnError(::logError)
                    .ignoreElement()
        } else {
            Completable.complete()
        }
    }

    fun getDurationSeconds() = playbackItem?.getDuration() ?: 0

    /**
     * Reads only the first metadata entry's first destination, and keeps the ad unit text before
     * the first "&". Example: "a/b&x=1" becomes "a/b". A null or blank unit returns an empty
     * string.
     */
    fun getPauseAdUnitId(): String {
        return when (val extractUrl =
                playbackItem?.run { itemDetail?.playbackMetadata?.getOrNull(0)?.destinations?.getOrNull(0)?.videoAdUnit }) {
            null, "" -> {
                ""
            }
            else -> {
                Flavor.changePlatformType(
                        extractUrl.substringBefore(PARAMETER_REGEX)
                )
            }
        }
    }

    /**
     * The AtomicReference is a mutable holder written from inside the forEach lambda.
     */
    fun getVideoAdUnit(): String? {
        val extractUrl = AtomicReference("")
        playbackItem?.itemDetail?.playbackMetadata
                ?.forEach {
                    val playbackLanguage = playbackInfoModel.playbackLanguage
                    // Every matching entry overwrites the result, so the last match wins. With no
                    // playback language chosen, only the English-CA entry matches; otherwise the
                    // match ignores case. A matching entry without destinations is skipped.
                    // With no match, an empty string is passed on.
                    if(playbackLanguage == null && it.language == AppLanguages.ENGLISH_CA.languageCode || (it.language.equals(playbackLanguage, true))) it.destinations.firstOrNull()?.let { destination -> extractUrl.set(destination.videoAdUnit) }
                }
        return Flavor.changePlatformType(extractUrl.get())
    }

    private fun getLanguageCandidateForPlayback() =
            getLanguageCandidateForPlayback(accountActions)

    /**
     * Prefers the episode name and falls back to the title.
     */
    fun getContentName(): String? = playbackItem?.getEpisodeName() ?: playbackItem?.getTitle()

    /**
     * Returns null when no item is loaded or no ad unit matches the profile language. That
     * language defaults to en-CA when the profile has none.
     */
    fun buildVMapAdUrl(
            context: Context,
            contentPackageId: String
    ): String? =
            playbackItem?.itemDetail?.let { itemDetail ->
                val profileContentLanguage =
                        accountActions.accountModel.profileModel.languageCode ?: "en-CA"
                val unit = itemDetail.getItemPlayBackMetaDataVideoAdUnit(profileContentLanguage)

                if (!unit.isNullOrEmpty()) {
                    buildGenericAdUrl(
                            context = context,
                            adUnit = Flavor.changePlatformType(unit),
                            contentPackageId = contentPackageId,
                            item = itemDetail,
                            adCmsId = playbackInfoModel.adCmsId,
                            playBackLanguage = profileContentLanguage
                    )
                } else null
            }

    /**
     * The response object is passed on as its toString text.
     */
    fun validateDevice(deviceId: String): Observable<String> =
            deviceActionsInteractor.validateDevice(deviceId)
                    .map(DeviceValidateResponse::toString)

    fun registerDevice(deviceId: String): Observable<String> =
            deviceActionsInteractor.registerDevice(deviceId)
                    .map(DeviceRegisterResponse::getId)

    fun checkMaturity(accountActions: AccountActions) =
            ProfileMaturity.checkProfileAndItemMaturity(accountActions, getItem())

    /**
     * Resends the profile name and display language unchanged with the new playback language. Null
     * codes are sent as empty strings.
     */
    fun updateProfilePlaybackLanguage(playbackLanguageCode: String?) = accountActions.accountModel.profileModel
            .run {
                accountActions.updateProfile(profileId,
                        getProfileUpdateRequest(profileName, languageCode ?: "",
                                playbackLanguageCode ?: ""))
            }

    private fun isUserInactiveTooLong() =
            nagMessageHelper.isUserInactiveTooLong(lastKeyTime)

    private fun canPlayNextItem() = nextPlaybackItem != null

    /**
     * False when no item is loaded.
     */
    fun isPipEndBoardAvailable() = playbackItem?.isTrailer()?.not() ?: false

    fun isAutoplayEnabled(): Boolean = accountActions.accountModel.isAutoplayEnabled

    fun canShowPipEndBoard() = isMovie() || canPlayNextItem()

    /**
     * Trailers never get an endboard. CTV always shows one, Noovo only with a next item, and Crave
     * for movies or when there is a next item.
     */
    fun canShowEndBoard() = isTrailer().not() && (ConfigUtil.isCtv() ||
            (ConfigUtil.isNoovo() && canPlayNextItem()) ||
            (ConfigUtil.isCrave() && (isMovie() || canPlayNextItem())))

    fun stopCountdown() {
        playbackStateRelay.accept(Pair(PlaybackState.STOP_COUNTDOWN, null))
    }

    /**
     * Precedence: an inactive viewer watching an episode gets the nag screen even when a next item
     * exists. Otherwise, no next item gives the suggested screen, and the remaining case gives the
     * next-episode screen.
     */
    fun getEndboardScreenType(): EndboardScreenType = when {
        showNagMessageScreen() -> EndboardScreenType.NAG_MESSAGE_SCREEN
        showSuggestedScreen() -> EndboardScreenType.SUGGESTED_SCREEN
        else -> EndboardScreenType.NEXT_EPISODE_SCREEN
    }

    private fun showNagMessageScreen() = isUserInactiveTooLong() && isEpisode()

    private fun showSuggestedScreen() = !canPlayNextItem()

    internal fun logError(error: Throwable) {
        AxisLogger.instance().e("PlayerViewModel error", error)
    }

    /**
     * Created with keepHistory set to true. The callback only logs, and loadNextData reads
     * totalPlayTimeMs from this listener.
     */
    val playbackStats = PlaybackStatsListener(true) { eventTime, playbackStats ->
        AxisLogger.instance().d("TAG_PLAYER",
                "pos ${eventTime.currentPlaybackPositionMs} totalPlayTimeMs ${playbackStats.totalPlayTimeMs}")
    }

    fun isNextEpisodeAvailable(): Boolean = nextPlaybackItem?.isEpisode() ?: false
    /**
     * The raw config value, converted to Long with no unit change.
     */
    fun getHeartbeatFrequency(): Long = configActions.configModel.playbackHeartbeatFrequency.toLong()

    val amazonDeeplinkItemKey: String = ""

    /**
     * The config's double value is truncated, so 30.7 gives 30 and 0.5 gives 0. A zero result or a
     * missing general section falls back to 25.
     */
    internal fun getKeepAliveSessionInterval(): Long =
        configActions.configModel.general
            ?.let {
                CustomFieldsUtils.getCustomFieldDoubleValue(it.customFields, KEEP_ALIVE_SESSION_INTERVAL_KEY).toLong()
            }?.takeIf { it != 0L } ?: KEEP_ALIVE_SESSION_INTERVAL_VALUE

}
