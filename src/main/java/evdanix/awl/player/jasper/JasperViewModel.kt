/*
 * Starts and tracks video playback on a player view, for both streamed content and downloaded
 * offline content. Streaming goes from doHandleIntent through doStartPlayback to
 * initializeStreamingPlayback, which reads the URI, sets the auth tokens, loads metadata, checks
 * device registration and the bookmark, and hands a PlaybackReqParams to jasperHandler. Offline
 * playback reads its values from URI query parameters and builds an OfflineReqParams from the
 * stored download. initHandler must run first, because both paths reach the player only through
 * jasperHandler?. and do nothing while it is null. A player event listener keeps the content
 * fields current for offline bookmarking and analytics. A Future plus a Timer keep the JWT
 * refreshed until onCleared cancels them.
 */
package evdanix.awl.player.jasper

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadRequest
import zenvazo.log.Log
import bond.core.BondApiAuthManager
import bond.precious.Precious
import bond.precious.model.ErrorCodes
import bond.precious.model.bookmark.SimpleBookmark
import bond.precious.model.jwt.SimpleJwt
import bond.precious.model.video.VideoMetadata
import bond.raace.model.MobileAxisContent
import bond.usermgmt.model.UserMgmtDevice
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.model.JasperMedia
import ca.zenvazo.jasper.api.model.JasperRatingWarning
import ca.zenvazo.jasper.api.config.JasperBrandConfigurationEnvironment
import ca.zenvazo.jasper.cast.JasperCastPlayerState
import ca.zenvazo.jasper.common.JasperConfigurator
import ca.zenvazo.jasper.common.cast.JasperCaster
import ca.zenvazo.jasper.common.ui.JasperPlayerView
import ca.zenvazo.jasper.player.JasperPlayerCastEventListener
import ca.zenvazo.jasper.player.JasperPlayerEventListener
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperOfflineContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.player.request.JasperOfflineData
import ca.zenvazo.lib.bond.offline.OfflineDownload
import ca.zenvazo.lib.bond.offline.OfflineDownloadProvider
import ca.zenvazo.lib.bond.offline.captioning.OfflineCaptionsDataSource
import ca.zenvazo.lib.bond.offline.model.OfflineMovie
import ca.zenvazo.lib.bond.offline.model.OfflineShow
import ca.zenvazo.lib.bond.offline.model.OfflineVideo
import com.mirego.trikot.foundation.date.Date
import evdanix.awl.analytics.newrelic.IJasperAnalyticsClient
import evdanix.awl.analytics.repository.AnalyticsRepository
import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.AwlPlayerApplication
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.application.IPrefsSmartId
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.core.util.Environment
import evdanix.awl.extensions.orDef
import evdanix.awl.inapprating.InAppRatingController
import evdanix.awl.network.core.IJwtTokenManager
import evdanix.awl.player.bookmarksyncmng.BookmarkSyncMng
import evdanix.awl.repositories.GraphQLRepo
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Future
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import kotlinx.datetime.toInstant

class JasperViewModel @Inject constructor(
    app: Application,
    private val precious: Precious,
    private val graphQLRepo: GraphQLRepo,
    private val authManager: BondApiAuthManager,
    private val brandConfiguration: BrandConfiguration,
    private val appData: AppData,
    internal val inAppRatingController: InAppRatingController,
    internal val bookmarkSyncMng: BookmarkSyncMng,
    private val analyticsRepository: AnalyticsRepository,
    private val smartIdPrefs: IPrefsSmartId,
    @Named("advertisingId") private val advertisingId: String?,
    @Named("isLimitAdTrackingEnabled") private val isLimitAdTrackingEnabled: Boolean?,
    private val jwtTokenManager: IJwtTokenManager
) : AndroidViewModel(app) {
    // Jasper playback request handler
    internal var jasperHandler: JasperHandler? = null

    /**
     * Held weakly so the view model, which can outlive its screen, does not keep the view alive.
     * Every use goes through get() and is skipped once the view has been collected.
     */
    private var jasperPlayerView: WeakReference<JasperPlayerView>? = null
    private val jasperPlayerEventListener = object : JasperPlayerEventListener {
        override fun onPlayerPlaybackSessionEnded() {
        }

        // axisContentId and durationInSeconds are always overwritten, even with null. Season,
        // episode, mediaId, title and type are replaced only when the new item supplies them, so
        // values from the previous item can remain.
        override fun onPlayerItemChanged(contentMetadata: JasperContentMetadata?) {
            axisContentId = contentMetadata?.contentId

            contentMetadata?.seasonNumber?.let { seasonNumber = it }
            contentMetadata?.episodeNumber?.let { episodeNumber = it }
            contentMetadata?.mediaId?.let { mediaId = it }
            contentMetadata?.episodeTitle?.let { title = it }

            contentMetadata?.contentType?.let {
                contentType = it.toString()
            }

            durationInSeconds = contentMetadata?.durationInSeconds
        }

        // Copied into locals because the fields are mutable vars and cannot be smart-cast. A
        // bookmark sync needs a numeric axisContentId plus both season and episode.
        override fun onPlayerPositionChanged(positionInSeconds: Int) {
            axisContentId?.toIntOrNull()?.let {
                val sNumber = seasonNumber
                val eNumber = episodeNumber
                if (sNumber != null && eNumber != null) {
                    if (positionInSeconds > -1) {
                        // The local position is stored on every non-negative tick, whether or not
                        // this is an offline session.
                        OfflineDownload.setPlaybackPosition(it, positionInSeconds)

                        // offline progress is synced every 15 seconds
                        if (isOfflineDownload && positionInSeconds != 0 && positionInSeconds % 15 == 0) {
                            // Launched in viewModelScope, so a pending save is cancelled when the
                            // view model is cleared.
                            viewModelScope.launch {
                                SaveBookmarkAtPosition(this@JasperViewModel, sNumber, eNumber, positionInSeconds, it)
                            }
                        }
                    }
                }
            }
        }

        override fun onPlayerStateChanged(state: JasperPlayerState) {
            // Reset on every state change, so isPlayingAd is true only while the latest state is
            // PLAYING_AD.
            isPlayingAd = false
            when (state) {
                // Runs only on the first PLAYING after creation or after DESTROYED. Pauses and
                // resumes therefore do not repeat the watched alert, the rating signal or the
                // start event.
                JasperPlayerState.PLAYING -> if (!hasStartedPlaying) {
                    hasStartedPlaying = true
                    if (isOfflineDownload) {
                        axisContentId?.toIntOrNull()?.let { contentId ->
                            OfflineDownload.alertOfflineVideoWatched(getApplication(), contentId)
                        }
                    }
                    inAppRatingController.onVideoPlaybackSuccess()
                    (getApplication<Application>() as? IJasperAnalyticsClient)?.recordVideoStart(true)
                }

                JasperPlayerState.PLAYING_AD -> isPlayingAd = true
                JasperPlayerState.DESTROYED -> hasStartedPlaying = false
                else -> { // no-op
                }
            }
        }

        override fun handleNavigationToWifiOnlySetting() {
            super.handleNavigationToWifiOnlySetting()
            // Posts 7 instead of null, so an observer of navigateBack can tell this route apart
            // from a plain back navigation.
            _navigateBack.postValue(7)
        }

        override fun navigateBack() {
            super.navigateBack()
            _navigateBack.postValue(null)
        }
    }
    /**
     * Shared with getVideoMetadata, so metadata failures are reported through the same path as
     * player errors.
     */
    internal val jasperPlayerErrorListener = ViewModelPlayerErrorListener(this)

    private val jasperPlayerCastEventListener = object : JasperPlayerCastEventListener {
        override fun onCastPlayerStateChanged(state: JasperCastPlayerState) {
            super.onCastPlayerStateChanged(state)
            // Casting reaching BUFFERING posts null, the same value navigateBack() sends.
            if (state == JasperCastPlayerState.BUFFERING) {
                _navigateBack.postValue(null)
            }
        }
    }

    /**
     * At most one refresh is tracked. doJwtRefresh cancels the previous one, and onCleared cancels
     * the last.
     */
    private var jwtRefreshFuture: Future<*>? = null
    /**
     * Set to null in onCleared, so a scheduleTimer call after clearing becomes a no-op through
     * timer?.run.
     */
    private var timer: Timer? = Timer()

    internal var hasStartedPlaying = false

    /**
     * Set by whichever initialize path ran last. It gates the offline watched alert and the
     * 15-second bookmark sync.
     */
    private var isOfflineDownload: Boolean = false

    internal var mediaId: String? = null
    private var axisContentId: String? = null
    private var seasonNumber: Int? = null
    private var episodeNumber: Int? = null
    internal var durationInSeconds: Float? = null
    internal var title: String? = null
    internal var contentType: String = ""

    internal var isPlayingAd: Boolean = false

    /**
     * Carries null for a plain back, 7 for the Wi-Fi-only setting, or ErrorCodes.NETWORK_FAIL when
     * registration fails. postValue lets callers on any thread use it.
     */
    private val _navigateBack = MutableLiveData<Int?>()
    internal val navigateBack: LiveData<Int?>
        get() = _navigateBack

    private val _hideSystemUI = MutableLiveData<Boolean>()
    val hideSystemUI: LiveData<Boolean>
        get() = _hideSystemUI

    /**
     * Detaches the listeners added in initHandler and stops both refresh mechanisms, so no refresh
     * fires for a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        jasperPlayerView?.get()?.removeErrorListener()
        jasperPlayerView?.get()?.removePlayerEventListener(jasperPlayerEventListener)
        timer?.cancel()
        timer = null
        jwtRefreshFuture?.cancel(true)
    }

    /**
     * Must be called before either initialize path. It replaces any earlier handler and attaches
     * the error and event listeners to the new view.
     */
    internal fun initHandler(
        jasperPlayer: JasperPlayerView,
        isCasting: Boolean
    ) {
        jasperPlayerView = WeakReference(jasperPlayer)
        jasperHandler =
            JasperHandler(
                WeakReference(jasperPlayer), smartIdPrefs,
                advertisingId, isLimitAdTrackingEnabled
            ).also {
                it.set(object : JasperHandler.JasperPlayerCallback {
                    override fun jasperStartPlaybackCompletion() {
                        // Set with .value, so this callback is expected on the main thread, as
                        // LiveData requires for setValue.
                        _hideSystemUI.value = true
                    }
                })
            }
        jasperHandler?.updateCastingState(isCasting)

        jasperPlayerView?.get()?.setErrorListener(jasperPlayerErrorListener)
        jasperPlayerView?.get()?.addPlayerEventListener(jasperPlayerEventListener)

        // When no UI language is set, or it has no player equivalent, the player language is left
        // unchanged.
        authManager.uiLanguage?.run {
            toJasperLanguage()?.let { jLang ->
                JasperConfigurator.setUILanguage(jLang)
            }
        }
    }

    suspend fun initializeOfflinePlayback(
        uri: Uri,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Set before parsing, so the flag is already true even if a missing contentid throws on
        // the next line.
        isOfflineDownload = true
        val contentIdParam = uri.getQueryParameter("contentid") ?: throw RuntimeException("Invalid content Id in URI")
        mediaId = uri.getQueryParameter("mediaid")
        seasonNumber = uri.getQueryParameter("season_number")?.toIntOrNull().orDef()
        episodeNumber = uri.getQueryParameter("episode_number")?.toIntOrNull().orDef()
        contentType = uri.getQueryParameter("contentType").orDef()
        val playbackLang = uri.getQueryParameter("playbackLanguage").orDef(JasperLanguage.EN.code)
        // Production and pre-production both use the player's PRODUCTION environment; every other
        // environment uses STAGING.
        val axisEnv = when (appData.currentEnvironment) {
            Environment.PRODUCTION, Environment.PRE_PRODUCTION -> {
                JasperBrandConfigurationEnvironment.PRODUCTION
            }

            else -> {
                JasperBrandConfigurationEnvironment.STAGING
            }
        }
        // The offline video lookup runs on the IO dispatcher.
        val video = withContext(Dispatchers.IO) {
            OfflineVideoForContent(contentIdParam)
        }
        // Returns without starting playback when no offline video exists or its download record
        // cannot be found.
        val reqParams = video?.run {
            getOfflineReqParams(
                this,
                playbackLang,
                brandConfiguration.brandName,
                true, lifecycleOwner, axisEnv
            )
        } ?: return

        // The handler is called on the main thread because it works with the player view.
        withContext(Dispatchers.Main) {
            jasperHandler?.initializeOfflinePlayback(reqParams)
        }
    }

    // initialize requested playback within view model scope
    fun doHandleIntent(pathUri: Uri, lifecycleOwner: LifecycleOwner) {
        viewModelScope.launch {
            doStartPlayback(pathUri, lifecycleOwner)
        }
    }

    /**
     * An empty path returns silently. Any exception, whether an unsupported first segment or one
     * from initializeStreamingPlayback, is logged, not rethrown. Example: the path /stream/12345
     * passes, and 12345 becomes the content id.
     */
    private suspend fun doStartPlayback(pathUri: Uri, lifecycleOwner: LifecycleOwner) {
        if (pathUri.pathSegments.isEmpty()) {
            return
        }

        try {
            if (pathUri.pathSegments.first() != "stream") {
                throw Exception("Unsupported URI [uri=$pathUri]")
            }
            initializeStreamingPlayback(pathUri, lifecycleOwner)
        } catch (e: Exception) {
            Log.getInstance(javaClass.simpleName).e("Invalid URI [uri=$pathUri] ${e.message}")
        }
    }

    @Throws(InterruptedException::class)
    internal suspend fun initializeStreamingPlayback(uri: Uri, lifecycleOwner: LifecycleOwner) {
        isOfflineDownload = false
        (uri.lastPathSegment ?: throw RuntimeException("Invalid content Id in URI")).let { axisIdString ->
            val languageInUri = uri.getQueryParameter("playbackLanguage")
                .orDef(JasperLanguage.EN.code)
            val destinationInUri =
                uri.getQueryParameter("playbackDestination").orDef()
            val surroundSoundInMobilePlaybackRequest =
                uri.getQueryParameter("surroundSound").orDef("false").toBoolean()
            val autoPlayInMobilePlaybackRequest =
                uri.getQueryParameter("autoplay").orDef("true").toBoolean()
            // Both tokens are read on IO. Auth tokens are set on the player only when both are
            // present.
            val accessToken = withContext(Dispatchers.IO) { jwtTokenManager.getAccessJwt() }.orDef()
            val refreshToken = withContext(Dispatchers.IO) { jwtTokenManager.getRefreshJwt() }.orDef()

            if (accessToken.isNotEmpty() && refreshToken.isNotEmpty()) {
                JasperConfigurator.setAuthToken(accessToken, refreshToken)
            }
            val axisEnv = when (appData.currentEnvironment) {
                Environment.PRODUCTION, Environment.PRE_PRODUCTION -> {
                    JasperBrandConfigurationEnvironment.PRODUCTION
                }

                else -> {
                    JasperBrandConfigurationEnvironment.STAGING
                }
            }
            // Each guard ends silently: a non-numeric id, a metadata error that was already
            // reported, or a missing axisContentId. getVideoMetadata sets axisContentId on
            // success, so the next check reads that value.
            val axisId = axisIdString.toIntOrNull() ?: return
            val contentResp = getVideoMetadata(axisId) ?: return
            val contentId = axisContentId ?: return

            // Device registration failure is reported to the screen as NETWORK_FAIL.
            if (!checkDeviceRegistration(contentResp, languageInUri)) {
                _navigateBack.postValue(ErrorCodes.NETWORK_FAIL)
                return
            }

            // Setting device id in player
            appData.deviceId?.let { JasperConfigurator.setDeviceId(it) }

            // Suspends until the first refresh reports back, and only when an access token exists.
            if (accessToken.isNotEmpty()) {
                // Starting jwt token refresh timer
                suspendJwtRefresh()
            }

            // Example: with languageInUri "fr" and options en to X and FR to Y, the
            // case-insensitive match gives Y. With no match, the URI destination is used.
            val destinationCode =
                contentResp.userAvailablePlaybackOptions.firstOrNull {
                    it.language.equals(
                        languageInUri,
                        true
                    )
                }?.destinationCode
                    .orDef(destinationInUri)

            var mobileAdUnit = contentResp.adUnit
            // Livestreams fix
            val isLiveStream = contentResp.contentType.equals("stream", true)
            // Live streams reuse the ad unit with only pageType (the ad channel) replaced by "livepage".
            if (isLiveStream) {
                mobileAdUnit = contentResp.adUnit.copy(
                    pageType = "livepage"
                )
            }
            // The auth manager's setting wins; the brand default applies when it gives none.
            val adsEnabled = authManager.isAdsEnabled().orDef(brandConfiguration.adsEnabled)
            // Playback resumes from the saved bookmark offset, or from 0 without one.
            val offset =
                getVideoBookmark(axisId)?.offset.orDef(0)

            val brandName = brandConfiguration.brandName
            val piPEnabled = (getApplication<Application>() as AwlPlayerApplication).piPEnabled
            val isCastingAllowed = authManager.isCastingSupported()
            val analyticsDTO = JasperHandler.AnalyticsDTO(
                analyticsRepository.referringScreen,
                analyticsRepository.papiCollectionId,
                analyticsRepository.shelfName,
                analyticsRepository.shelfId
            )
            jasperHandler?.initializeStreamingPlayback(
                JasperHandler.RequestParams.PlaybackReqParams(
                    contentId,
                    destinationCode,
                    brandName,
                    languageInUri,
                    lifecycleOwner,
                    axisEnv,
                    mobileAdUnit,
                    adsEnabled,
                    piPEnabled,
                    isCastingAllowed,
                    surroundSoundInMobilePlaybackRequest,
                    autoPlayInMobilePlaybackRequest,
                    offset,
                    isLiveStream,
                    analyticsDTO
                )
            )
        }
    }

    /**
     * On error, reports an UNKNOWN player error with the server code and message and returns null.
     * On success, records the content's axis id as a string for later steps.
     */
    private suspend fun getVideoMetadata(axisId: Int): MobileAxisContent? {
        val contentResp = withContext(Dispatchers.IO) { graphQLRepo.getVideoMetadata(axisId) }
        return when (contentResp) {
            is ApiResponse.Error -> {
                val playerErr = JasperPlayerError(
                    JasperPlayerErrorType.UNKNOWN,
                    contentResp.code,
                    contentResp.message
                )
                jasperPlayerErrorListener.handleError(playerErr)
                null
            }

            is ApiResponse.Success -> {
                axisContentId = contentResp.data?.axisId.orDef(0).toString()
                contentResp.data
            }
        }
    }

    /**
     * Bridges the callback-based bookmark request into a suspend call that resumes through
     * VideoBookmarkCallback.
     */
    private suspend fun getVideoBookmark(axisId: Int): SimpleBookmark? =
        suspendCoroutine {
            precious.getBookmark(axisId, VideoBookmarkCallback(it, this))
        }

    /**
     * Suspends until SuspendJwtRefreshBlock receives the Boolean outcome of the refresh it passes
     * to doJwtRefresh.
     */
    private suspend fun suspendJwtRefresh(): Boolean = suspendCoroutine {
        doJwtRefresh(SuspendJwtRefreshBlock(it))
    }

    /**
     * Cancels any running refresh before starting a new one, so only the newest Future is kept.
     * The result block is null when the timer triggers the refresh.
     */
    private fun doJwtRefresh(resultBlock: ((Boolean) -> Unit)? = null) {
        jwtRefreshFuture?.run { cancel(true) }
        jwtRefreshFuture =
            precious.doJwtRefresh(
                JwtRefreshCallbackAdapter(
                    resultBlock,
                    this
                )
            )
    }

    internal fun scheduleTimer(jwt: SimpleJwt) {
        // Refresh five minutes before expiry, but never sooner than ten minutes out. Example:
        // expiresIn 3600 gives 3300 s; expiresIn 900 gives 600, which stays 600.
        val futureRefreshTimeInSec =
            (jwt.expiresIn - 60 * 5).coerceAtLeast(10 * 60) // 5min before or after 10 min
        val futureDate = Calendar.getInstance().apply { add(Calendar.SECOND, futureRefreshTimeInSec) }.time
        timer?.run { schedule(JwtRefreshTimerTask(), futureDate) }
    }

    /**
     * Pairs with stopMonitoringCastState. Both use the same listener object, so the removal
     * matches the earlier add.
     */
    internal fun startMonitoringCastState() {
        JasperCaster.getInstance(getApplication())
            .addCastEventListener(jasperPlayerCastEventListener)
    }

    internal fun stopMonitoringCastState() {
        JasperCaster.getInstance(getApplication())
            .removeCastEventListener(jasperPlayerCastEventListener)
    }

    /**
     * Runs on the Timer's thread and starts a refresh without a result block.
     */
    inner class JwtRefreshTimerTask : TimerTask() {
        override fun run() {
            doJwtRefresh()
        }
    }

    /**
     * Returns null when the download index has no entry for the video URI or the lookup throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getOfflineReqParams(
        video: OfflineVideo,
        langStr: String,
        brandName: String,
        isPipAllowed: Boolean,
        lifecycleOwner: LifecycleOwner,
        env: JasperBrandConfigurationEnvironment
    ): JasperHandler.RequestParams.OfflineReqParams? {
        val downloadReq: DownloadRequest =
            try {
                val d: Download? =
                    OfflineDownloadProvider.getDownloadManager().downloadIndex
                        .getDownload(video.uri.toString())
                d?.request ?: return null
            } catch (ex: Exception) {
                return null
            }

        // Reads downloaded media from the download cache, using the provider's upstream factory
        // for anything the cache lacks.
        val factory =
            CacheDataSource.Factory()
                .setCache(OfflineDownloadProvider.getDownloadCache())
                .setUpstreamDataSourceFactory(OfflineDownloadProvider.getDataSourceFactory())

        val appContext = getApplication<Application>().applicationContext
        val contentIdStr = video.contentId.toString()

        // Captions are passed only when the source reports itself valid; otherwise null goes in
        // their place.
        val captions = OfflineCaptionsDataSource(appContext, contentIdStr)

        // Defaults to MOVIE with the movie's title and description. An OfflineShow overrides these
        // with series fields. A video of neither kind keeps null title, description, season and
        // episode.
        val movie = video as? OfflineMovie
        var title = movie?.title
        var desc = movie?.description
        var epiTitle: String? = null
        var type = JasperMedia.Type.MOVIE
        var episodeNum: Int? = null
        var seasonNum: Int? = null

        (video as? OfflineShow)?.let {
            epiTitle = it.episodeName
            title = it.title
            desc = it.description
            type = JasperMedia.Type.SERIES
            episodeNum = it.episode
            seasonNum = it.season
        }
        // An empty broadcastDate is treated as no air date instead of being parsed.
        val airDate: Instant? = video.broadcastDate?.run { if (isEmpty()) null else toInstant() }
        return JasperHandler.RequestParams.OfflineReqParams(
            contentIdStr,
            video.destinationCode,
            brandName,
            isPipAllowed,
            langStr,
            lifecycleOwner,
            env,
            video.playbackPosition.toLong(),
            JasperOfflineData(
                downloadReq,
                factory,
                captions.takeIf { it.isValid } as? DataSource
            ),
            JasperOfflineContentMetadata(
                contentIdStr,
                epiTitle,
                title,
                desc,
                episodeNum,
                seasonNum,
                airDate?.let { Date.fromEpochMillis(it.toEpochMilliseconds()) },
                type,
                video.agvot,
                video.qfrCode,
                video.ratingComponents.map { rating -> JasperRatingWarning(rating) },
                video.duration.toFloat(),
            )
        )
    }

    /**
     * Auth is needed when no playback option exists but a destination code does, or when the
     * chosen option requires auth. The chosen option is the one matching the language, or else the
     * first. Free content returns true at once. Otherwise a known registered device id passes;
     * failing that, a newly registered id is stored in appData and authManager. false means no
     * registration succeeded.
     */
    private suspend fun checkDeviceRegistration(
        mobileAxisContent: MobileAxisContent,
        playbackLanguageCode: String
    ): Boolean {
        val playbackLangOptions = VideoMetadata(mobileAxisContent)

        // Case 1. Check language metadata
        val option = playbackLangOptions.playbackLanguageOptions
            ?.firstOrNull { it.language.equals(playbackLanguageCode, true) }
            ?: playbackLangOptions.playbackLanguageOptions?.firstOrNull()
        // Case 2. Check destination metadata
        val requiredDestinationCode =
            mobileAxisContent.userAvailablePlaybackOptions
                .firstOrNull { it.language.equals(playbackLanguageCode, true) }
                ?.destinationCode

        val needsAuth =
            (option == null && requiredDestinationCode.isNullOrBlank().not())
                    || (option?.run { isAuthRequired } ?: false)

        // has free content, no need to check auth
        if (!needsAuth) {
            return true
        }
        val did = appData.deviceId
        // if metadata finds it needs auth, and we have device id
        // let's query precious if device is registered
        if (did != null && doDeviceRegistrationCheck(did)) {
            return true
        }
        // else let's register the device and store device in settings
        doDeviceRegistration()?.let {
            appData.deviceId = it
            // refresh new device tokens
            authManager.setDeviceId(it)
            return true
        }
        return false
    }

    /**
     * Suspends until DeviceRegistrationCheckCallback resumes with whether the stored id is
     * registered.
     */
    private suspend fun doDeviceRegistrationCheck(did: String): Boolean {
        return suspendCoroutine {
            precious
                .isDeviceRegistered(did, DeviceRegistrationCheckCallback(it))
        }
    }

    /**
     * Resumes with the new device id, or null when registration yields none.
     */
    private suspend fun doDeviceRegistration(): String? =
        suspendCoroutine {
            precious.registerDevice(
                UserMgmtDevice(), DeviceRegistrationCallback(
                    it,
                    this
                )
            )
        }

    /**
     * Exposes the injected advertising values that are also passed into JasperHandler.
     */
    fun getAdvertisingId(): String? {
        return advertisingId
    }

    fun isLimitAdTrackingEnabled(): Boolean? {
        return isLimitAdTrackingEnabled
    }
}
