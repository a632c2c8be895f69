/*
 * Plays one streamed video chosen by an incoming URI whose first path segment is "stream" and
 * whose last segment is the numeric axis id. doHandleIntent parses the URI. handleStreamIntent
 * then loads metadata in a coroutine, picks the playback language option, and checks or registers
 * the device when that option needs auth. doVidiPlayback builds a VidiPlayer, and when it reports
 * ready a signed-in user's JWT is refreshed first, then startVideo fetches the bookmark and
 * playVideoWithOffset sends the PlayRequest. Each successful refresh schedules a Timer task that
 * refreshes again before expiry, and cast connection or cast playback events close the activity.
 */
package awl.vidi

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import awl.core.LanguageManager
import awl.core.application.AppConfig
import awl.core.application.BrandConfiguration
import awl.core.dagger.AwlCoreComponentProvider
import awl.vidi.util.URIBuilderUtil

import zenvazo.log.Log

import bond.core.BondApiAuthManager
import bond.core.auth.VideoEntitlementsManager
import bond.core.dagger.BondCoreComponentProvider
import bond.core.jwt.JwtPayload
import bond.core.jwt.JwtUtil
import bond.precious.Precious
import bond.precious.callback.bookmark.BookmarkCallback
import bond.precious.callback.device.IsDeviceRegisterCallback
import bond.precious.callback.device.RegisterDeviceCallback
import bond.precious.callback.jwt.JwtRefreshCallback
import bond.precious.callback.video.VideoMetadataCallback
import bond.precious.dagger.BondPreciousComponentProvider
import bond.precious.model.ErrorCodes
import bond.precious.model.bookmark.SimpleBookmark
import bond.precious.model.jwt.SimpleJwt
import bond.precious.model.video.VideoMetadata
import bond.raace.model.MobileAxisContent
import bond.usermgmt.model.UserMgmtDevice

import ca.zenvazo.lib.brand.Brand
import ca.zenvazo.lib.shared.analytics.manager.AnalyticsManagerProvider
import ca.zenvazo.lib.vidi.VidiConfiguration
import ca.zenvazo.lib.vidi.VidiPlayer
import ca.zenvazo.lib.vidi.config.PlayRequest
import ca.zenvazo.lib.vidi.player.cast.CastConnectionListener
import ca.zenvazo.lib.vidi.player.cast.CastListener
import ca.zenvazo.lib.vidi.player.cast.CastManager
import ca.zenvazo.lib.vidi.player.cast.CastVersion
import ca.zenvazo.lib.vidi.player.utils.Language
import ca.zenvazo.lib.vidi.player.utils.PlayerUtil
import ca.zenvazo.lib.vidi.video.AdUnit
import ca.zenvazo.lib.vidi.video.ImaAxisContent
import ca.zenvazo.lib.vidi.video.ImaKeyValue
import ca.zenvazo.lib.vidi.video.ImaParams
import ca.zenvazo.lib.vidi.video.SuperImaConfig
import ca.zenvazo.lib.vidi.video.VidiError

import com.google.android.gms.cast.framework.CastSession

import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Future

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Acts as its own cast connection and cast playback listener; the four cast callbacks it overrides
 * each finish the activity.
 */
class VidiPlayerStreamingActivity : AbstractVidiPlayerActivity(), CastConnectionListener, CastListener {


    private lateinit var _precious: Precious
    private var _videoEntitlementsManager: VideoEntitlementsManager? = null

    private lateinit var _appConfig: AppConfig
    private lateinit var _brandConfig: BrandConfiguration
    private lateinit var _languageManager: LanguageManager
    private lateinit var _displayLanguage: Language
    private lateinit var apiAuthManager: BondApiAuthManager

    private var _videoMetadata: VideoMetadata? = null
    private var _playbackOption: VideoMetadata.PlaybackLanguageOption? = null
    /**
     * Pending refresh request; doJwtRefresh cancels it before starting a new one, and onDestroy
     * cancels it too.
     */
    private var jwtRefreshFuture: Future<Any>? = null
    var vidi: VidiPlayer? = null
    /**
     * Guards startVideo so the bookmark request and playback run once per activity, even though
     * each refresh, success or failure, calls startVideo again.
     */
    private var hasVideoStarted = false
    /**
     * Created with the activity; cancelTimer cancels and nulls it, after which the safe call in
     * scheduleTimer schedules nothing more.
     */
    private var timer: Timer? = Timer()
    private var bookmarkFuture: Future<Any>? = null
    /**
     * Set from the metadata response and used in playVideoWithOffset to generate the shelf
     * tracking bundle.
     */
    internal var axisMediaId = 0
    val allowedPlaybackOptions = arrayListOf<VideoMetadata.PlaybackLanguageOption>()
    var selectedPlaybackLanguage = Language.EN
    /**
     * Taken from the playbackDestination query parameter; doVidiPlayback uses it only when no
     * playback option matched.
     */
    var playerDestination: String? = ""
    /**
     * Passed to showAlertDialog with the sign-in prompt, while player errors pass 0.
     */
    private var OPEN_LOGIN_ACTIVITY  = 9
    private var castManager: CastManager? = null
    private var isChromeCastEnabled: Boolean = false

    override fun doDependencyInjections() {
        super.doDependencyInjections()
        _videoEntitlementsManager = (application as BondCoreComponentProvider).provideBondCoreComponent().videoEntitlementsManager
        _precious = (application as BondPreciousComponentProvider).provideBondPreciousCoponent().precious
        _appConfig = (application as AwlCoreComponentProvider).provideAwlCoreComponent().appConfig
        _brandConfig = (application as AwlCoreComponentProvider).provideAwlCoreComponent().brandConfiguration
        apiAuthManager = (application as BondCoreComponentProvider).provideBondCoreComponent().bondApiAuthManager
        _languageManager = (application as AwlCoreComponentProvider).provideAwlCoreComponent().languageManager
        // Any display language other than EN, compared case-insensitively, maps to FR.
        _displayLanguage = if (_languageManager.getDisplayLanguage().getValue().equals("EN", true)) Language.EN else Language.FR
        // Cast listeners are registered here and removed again in onDestroy.
        setUpChromeCast()
    }

    override fun doHandleIntent() {
        // Expects a path like stream/12345: the first segment picks the handler and the last is
        // parsed as the axis id, here 12345. Every rejected case resets the orientation and
        // finishes.
        val uri:Uri? = intent.data
        if (uri != null) {
            val paths = uri.pathSegments
            if (paths.isEmpty()) {
                Log.e(_log, "$uri has no path.")
                handleOrientation()
                finish()
            } else {
                try {
                    // A non-numeric last segment throws NumberFormatException, which the catch
                    // below turns into the invalid URI path.
                    val axisId = uri.lastPathSegment?.let { Integer.parseInt(it) } ?: 0
                    val playbackLanguage  = uri.getQueryParameter("playbackLanguage")
                    playerDestination = uri.getQueryParameter("playbackDestination")
                    val path = paths[0]
                    if ("stream" == path) {
                        handleStreamIntent(axisId, playbackLanguage)
                    } else {
                        Log.e(_log, "Unsupported URI [uri=$uri]")
                        handleOrientation()
                        finish()
                    }
                } catch (e: Exception) {
                    Log.e(_log, "Invalid URI [uri=$uri]")
                    handleOrientation()
                    finish()
                }

            }
        } else {
            Log.e(_log, "You're using it wrong.")
            handleOrientation()
            finish()
        }
    }

    private fun handleStreamIntent(axisId: Int, playbackLanguage: String?){
        Log.v(_log, "Handling streaming request [axisId=$axisId]")
        // Metadata and device calls suspend inside this coroutine until their callbacks resume it,
        // so the steps below run strictly in order.
        CoroutineScope(_coroutineDispatcher).launch {

            val content = getVideoMetadata(axisId)

            _videoMetadata = if (content != null)
                VideoMetadata(content)
            else
                null

            // A metadata failure resumes with null, so the activity closes without creating a
            // player.
            if (_videoMetadata == null) {
                finish()
                return@launch
            }

            // Matches the requested language case-insensitively; a missing or unknown
            // playbackLanguage leaves no match.
            _playbackOption = _videoMetadata?.playbackLanguageOptions?.firstOrNull {
                                    it.language.equals(playbackLanguage, true) }
            Log.d(_log, "Using $_playbackOption")

            // Without a matching option the player is still built, using the URI destination and
            // the default EN playback language, and no device check is made.
            if (_playbackOption == null) {
                doVidiPlayback(axisId, _playbackOption)
                return@launch
            }

            if (!_playbackOption?.isAuthRequired!!) {
                Log.d(_log, "Auth not required, not checking device registration")
            } else {
                // A false result triggers a registration attempt whose return value is not
                // checked; playback proceeds either way, and a successful registration stores the
                // new id.
                val registered = checkDeviceRegistration()
                if (!registered) {
                    doDeviceRegistration()
                }
            }

            // Only an option whose language is en, in any case, plays in English; every other
            // language plays in French.
            selectedPlaybackLanguage = if ("en".equals(_playbackOption?.language, true)) {
                Language.EN
            } else {
                Language.FR
            }
            doVidiPlayback(axisId, _playbackOption)
        }
    }

    /**
     * Collects screen name, auth provider, config URL, app version and both language settings into
     * one Bundle and sets it as extras on the shared analytics manager, once per playback.
     */
    private fun sendAnalytics() {
        val bundle = Bundle()
        val packageInfo =  packageManager.getPackageInfo(packageName, 0)
        bundle.putString("play_location", URIBuilderUtil.VideoURIBuilder.getScreenName())
        bundle.putString("authentication_bdu",URIBuilderUtil.VideoURIBuilder.getAuthBDU())
        bundle.putString("vidi_base_url", _appConfig.vidiRemoteConfig)
        bundle.putString("app_version", packageInfo.versionName)
        bundle.putString("profile_language", _languageManager.getDisplayLanguage().getValue())
        bundle.putString("USER_PLAYBACK_LANGUAGE", _languageManager.getPlaybackLanguage().getValue())
        AnalyticsManagerProvider.getInstance().setExtras(bundle)
    }

    /**
     * Wraps the callback API as a suspend call: success resumes with the response, which may be
     * null, and records its axisMediaAxisID; an error resumes with null.
     */
    suspend fun getVideoMetadata(axisId: Int) : MobileAxisContent? = suspendCoroutine { cont ->
        Log.d(_log, "Getting metadata.")
        _precious.getVideoMetadata(axisId, object :VideoMetadataCallback {
            override fun onRequestSuccess(response: MobileAxisContent?) {
                if (response != null) {
                        axisMediaId = response.axisMediaAxisID
                }
                Log.d(_log, "VideoMetadata=${response?.let { VideoMetadata(it) }}")
                cont.resume(response)
            }
            override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                // If resuming throws, the exception is caught and the failure is logged again
                // rather than escaping the callback.
                try {
                    Log.w(_log, "Loading metadata failed: [code=$code], " +
                            "[message=$message], [throwable=$throwable]")
                    cont.resume(null)
                }
                catch (e: Exception) {
                    Log.w(_log, "Loading metadata failed: [code=$code], " +
                            "[message=$message], [throwable=$throwable]")
                }
            }
        })
    }

    /**
     * With no stored device id, registers and reports true only when a new id comes back; with a
     * stored id, asks the server whether that id is still registered.
     */
    suspend fun checkDeviceRegistration() : Boolean {
        val deviceId = _appData.deviceId
        return if(deviceId == null) {
            Log.d(_log, "Registering device.")
            val newDeviceId = doDeviceRegistration()
            if (newDeviceId != null) {
                _appData.deviceId = newDeviceId
                apiAuthManager.deviceId = newDeviceId
                Log.v(_log, "Device now registered.")
                true
            } else false
        } else {
            val registered = doDeviceRegistrationCheck(deviceId)
            if (registered) Log.v(_log, "Device is registered.") else Log.w(_log, "Device is not registered.")
            registered
        }
    }

    /**
     * A null success response counts as not registered. On error only MAX_DEVICE_REACH and UNAUTH
     * resume with false; any other error code resumes with true.
     */
    suspend fun doDeviceRegistrationCheck(did: String) : Boolean = suspendCoroutine { cont ->
        Log.d(_log, "Doing device registration check [did=$did]")
        _precious.isDeviceRegistered(did, object: IsDeviceRegisterCallback {
            override fun onRequestSuccess(response: Boolean?) {
                cont.resume(response ?: false)
            }
            override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                Log.w(_log, "Registration check failure [code=$code], [message=$message], [throwable=$throwable]")
                cont.resume(code != ErrorCodes.MAX_DEVICE_REACH && code != ErrorCodes.UNAUTH)
            }
        })
    }

    /**
     * Registers a blank UserMgmtDevice; on success the returned id is stored in app data and the
     * auth manager and resumed, while a missing id or an error resumes with null.
     */
    suspend fun doDeviceRegistration() : String? = suspendCoroutine { cont ->
        _precious.registerDevice(UserMgmtDevice(), object: RegisterDeviceCallback {
            override fun onRequestSuccess(response: UserMgmtDevice?) {
                val returnValue: String?
                if(response?.id == null) returnValue = null else {
                    returnValue = response!!.id as String
                    _appData.deviceId = response!!.id as String
                    apiAuthManager.deviceId = returnValue
                }
                cont.resume(returnValue)
            }
            override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                Log.w(_log, "Registration failure [code=$code], [message=$message], [throwable=$throwable]")
                cont.resume(null)
            }
        })
    }

    /**
     * Builds ad parameters from the metadata's ad unit; without a keyValue section the PlayRequest
     * gets null ad params. Null string fields become empty strings.
     */
    private fun getImaParams(videoMetadata: VideoMetadata?): ImaParams? {

        if (videoMetadata?.adUnit?.keyValue == null) {
            Log.w(_log, "adUnit is null.")
            return null
        }

        val keyValue = ImaKeyValue(
                videoMetadata!!.adUnit!!.keyValue!!.pageTitle ?: "",
                videoMetadata!!.adUnit!!.keyValue!!.mediaType ?: "",
                videoMetadata!!.adUnit!!.keyValue!!.contentType ?: "",
                null,
                videoMetadata!!.adUnit!!.keyValue!!.revShare ?: ""
        )

        val adUnit = AdUnit(
                videoMetadata!!.adUnit!!.product ?: "",
                videoMetadata!!.adUnit!!.heroBrand ?: "",
                videoMetadata!!.adUnit!!.pageType ?: "",
                videoMetadata!!.adUnit!!.revShare ?: "",
                videoMetadata!!.adUnit!!.title ?: "",
                keyValue
        )

        val axisContent = ImaAxisContent(Collections.emptyList(), adUnit)
        // The channel id follows the is_tablet resource, so tablets and phones report different
        // values.
        val typeImpChannelId = if (resources.getBoolean(R.bool.is_tablet)) ANDROID_TABLET else ANDROID_PHONE
        val superImaConfig = SuperImaConfig(EXPERIENCE, typeImpChannelId, axisContent)


        // The ad size is fixed at 1x1.
        return ImaParams.Builder()
                .setSuperImaConfig(superImaConfig)
                .setSz("1x1")
                .superBuild()
    }

    /**
     * Reads the destination from the _playbackOption field: with an option its destinationCode is
     * used, otherwise the playbackDestination query value.
     */
    private fun doVidiPlayback(axisId: Int, playbackOption: VideoMetadata.PlaybackLanguageOption?) {
        var destinationString: String? = ""


        if(_playbackOption == null){
            destinationString = playerDestination
        }else {
            destinationString = "${_playbackOption?.destinationCode}"
        }
        val vidiConfig = VidiConfiguration(
            _appConfig.VIDI_BASE_URL,
                        destinationString,
                        Brand.valueOf(_brandConfig.brandName),
                        "android",
                        _appConfig.RECO_URL,
                        _appConfig.vidiBookmarkConfig,
                        null,
                        _appConfig.vidiRemoteConfig, _appData.deviceId)

        // Playback is held in landscape; handleOrientation restores an unspecified orientation on
        // the exit paths.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE

        // Nothing plays until the player calls onReadyToPlay; the other callbacks show alerts,
        // open settings or close the activity.
        val listener = object: VidiPlayer.EventListener {
            override fun onReadyToPlay(){
                /*
                * Vidi is ready for use. Refresh the JWT first when the user is signed in,
                * otherwise start the requested video directly.
                * */
                Log.d(_log, "VidiPlayer ready.")

                // A signed-in user gets a fresh JWT before playback. startVideo then runs from the
                // refresh callback, on success or on error.
                if(apiAuthManager.jwt != null) {
                    doJwtRefresh()
                }
                else {
                    startVideo()
                }

            }
            override fun onPlayerError(error: VidiError) {
                Log.e(_log, "Error playing video [code=${error.code}], [message=${error.message}], [type=${error.type}]")
                showAlertDialog("",error.message, 0)
            }
            override fun onVideoAuthenticationRequired() {
                showAlertDialog(resources.getString(R.string.sign_in), "", OPEN_LOGIN_ACTIVITY)
            }
            override fun onBackClicked() {
                // Stops the refresh timer before leaving; the orientation reset happens only on
                // tablets.
                cancelTimer()
                if (resources.getBoolean(R.bool.is_tablet))
                    handleOrientation()
                finish()
            }
            override fun onGoToSettingsClicked() {
                var brand = _brandConfig.brandName
                if (_brandConfig.brandName.contains("ctv", true)) {
                    brand = "ctv"
                }
                val intent = Intent()
                intent.setData(Uri.parse(brand.toLowerCase() + "://settings"))
                startActivity(intent)
            }

            override fun onVideoPlaybackFinish(contentId: Int) {
                /*
                *Called once the requested video playback was completed.
                * */
                cancelTimer()
                handleOrientation()
                finish()
            }

        }
        // The stored JWT, if any, is set as auth params right after construction; doJwtRefresh
        // later replaces them with a fuller set.
        vidi = VidiPlayer(vidiConfig, this, listener)
        var jwt = apiAuthManager.jwt
        if(jwt != null){
            vidi?.setAuthParams(mutableMapOf(JSON_KEY_JWT to jwt))
        }
    }

    private fun handleOrientation() {
        // orientation
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * Called from onReadyToPlay and from the Timer thread through JwtRefreshTimerTask; the lock on
     * the activity keeps the cancel and replacement of jwtRefreshFuture together.
     */
    @Synchronized
    fun doJwtRefresh() {
        jwtRefreshFuture?.cancel(true)

        jwtRefreshFuture  = _precious.doJwtRefresh(object: JwtRefreshCallback {
            override fun onRequestSuccess(response: SimpleJwt?) {
                if(response != null) {
                    val jwt = response.jwt
                    val jwtPayload = if (jwt != null) JwtUtil.newJwtPayload(jwt) else null
                    // Auth params carry the new jwt and refresh token, plus the ais_id claim and
                    // the playback destination when each is present.
                    val authParams: MutableMap<String, String?> = mutableMapOf(JSON_KEY_JWT to jwt, "refresh_token" to response.refresh)
                    if(jwtPayload?.ais_id != null){
                        authParams["ais_id"] = jwtPayload?.ais_id!!
                    }
                    if(_playbackOption?.destinationCode != null){
                        authParams["destination"] = _playbackOption?.destinationCode!!
                    }
                    vidi?.setAuthParams(authParams)
                    if (apiAuthManager.jwt != null) {
                        val p = vidi?.authParams
                    }

                    // Each successful refresh schedules the next one, so refreshes keep chaining
                    // until cancelTimer runs.
                    if (jwtPayload != null) {
                        scheduleTimer(jwtPayload, response)
                    }
                    Log.e(_log, "jwt refreshed")
                    startVideo()
                }
            }
            // A failed refresh still starts playback with the auth params set earlier and
            // schedules no further refresh.
            override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                Log.e(_log, "Failed to refresh JWT, login required")
                startVideo()
            }
        })
    }

    /**
     * Scheduled by scheduleTimer; refreshes the JWT on the Timer thread.
     */
    inner class JwtRefreshTimerTask : TimerTask() {
        override fun run() {
            doJwtRefresh()
        }
    }

    @Synchronized
    private fun scheduleTimer(jwtPayload: JwtPayload, response: SimpleJwt) {

        // exp is in seconds and only logged here; the schedule itself comes from expiresIn.
        val expDate = Date(jwtPayload.exp * 1000L)
        Log.v(_log, "JWT expires at $expDate")

        val secsInFiveMinutes = 5 * 60
        val expiresInSecs = response.expiresIn
        val calendar = Calendar.getInstance()
        // Refreshes five minutes before expiry but never sooner than ten minutes from now:
        // expiresIn 3600 gives 3300 seconds, while expiresIn 600 gives 300, raised to 600.
        calendar.add(Calendar.SECOND, Math.max(600, expiresInSecs - secsInFiveMinutes))
        val date = calendar.time
        timer?.schedule(JwtRefreshTimerTask(), date)
    }

    private fun startVideo() {
        // Only the first call fetches the bookmark; later calls from refreshes do nothing.
        if(!hasVideoStarted) {
            bookmarkFuture?.cancel(true)

            hasVideoStarted = true

            val contentId = _videoMetadata?.axisContentId

            // Without an axisContentId no bookmark is requested and playVideoWithOffset is not
            // reached.
            val bookmarkFuture = if(contentId != null) {
                _precious.getBoomkark(contentId, object : BookmarkCallback {
                    override fun onRequestSuccess(response: SimpleBookmark) {
                        val offs = response.offset
                        Log.d(_log, "Got bookmark of $offs")
                        // The bookmark offset resumes playback where it was left; a failed lookup
                        // starts at 0.
                        playVideoWithOffset(offs.toInt())
                    }

                    override fun onRequestError(code: Int, message: String, throwable: Throwable?) {
                        playVideoWithOffset(0)
                    }
                })
            }
            else null
            // The local name shadows the field, so the result is stored explicitly for onDestroy
            // to cancel.
            this.bookmarkFuture = bookmarkFuture
        }
    }

    @SuppressLint("WrongConstant")
    private fun playVideoWithOffset(offset: Int) {
        // Only reached from the bookmark callbacks, which exist only when axisContentId is
        // non-null, so the !! below holds.
        val imaParams = getImaParams(_videoMetadata)

        // The two builds below differ only in whether this tracking bundle is attached as
        // analytics extras.
        val bundle = URIBuilderUtil.VideoURIBuilder.generateMetaData(axisMediaId.toString())
        val playRequest: PlayRequest
        if (bundle != null) {
            playRequest = PlayRequest.Builder()
                    .setContentId(_videoMetadata?.axisContentId!!)
                    .setActivity(this)
                    .setPlaybackLanguage(selectedPlaybackLanguage)
                    .setContentLanguage(_displayLanguage)
                    .setImaParams(imaParams)
                    .setLastPlaybackPosition(offset)
                    .setAnalyticsExtras(bundle)
                    .build()

        } else {
            playRequest = PlayRequest.Builder()
                    .setContentId(_videoMetadata?.axisContentId!!)
                    .setActivity(this)
                    .setPlaybackLanguage(selectedPlaybackLanguage)
                    .setContentLanguage(_displayLanguage)
                    .setImaParams(imaParams)
                    .setLastPlaybackPosition(offset)
                    .build()
        }
        Log.i(_log, "Shelf tracking bundle $bundle")

        // The tracking bundle is generated before the session is cleared, and analytics extras are
        // set just before playback.
        URIBuilderUtil.VideoURIBuilder.clearSession()
        sendAnalytics()


        /*
        * Initialize data for playback.
        * You must build a PlayRequest to store all the data needed
        * to play the requested video.
        *
        * Required data :
        *       -VideoMetadata
        *       -Activity to be used.
        *       -PlaybackLanguage from those found in VideoMetadata.
        * */
        vidi?.let { _vidiPlayerView.setPlayer(it) }
        // The player is attached to the view before playVideo; both calls are skipped while no
        // player exists.
        vidi?.playVideo(playRequest)
    }


    /**
     * Synchronized on the activity like scheduleTimer and doJwtRefresh, so cancelling cannot
     * interleave with scheduling.
     */
    @Synchronized
    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Pending bookmark and JWT refresh requests are cancelled so their callbacks do not start
     * playback after destruction, and the cast listeners are removed from the shared cast manager.
     */
    override fun onDestroy() {
        cancelTimer()
        bookmarkFuture?.cancel(true)
        jwtRefreshFuture?.cancel(true)
        castManager?.removeCastConnectionListener(this)
        castManager?.removeCastListener(this)
        super.onDestroy()
    }

    /**
     * Pauses playback when hidden, and onResume resumes it; both are skipped before the player
     * exists.
     */
    override fun onStop() {
        super.onStop()
        vidi?.let {
            it.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        vidi?.let{
            it.resume()
        }
    }

    /**
     * Matches onBackClicked from the player: stop the refresh timer, reset orientation on tablets,
     * finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        cancelTimer()
        if (resources.getBoolean(R.bool.is_tablet))
            handleOrientation()
        finish()
    }

    /**
     * Any cast connection or disconnection closes this screen after the default listener handling.
     */
    override fun onCastConnected(castSession: CastSession?) {
        super<CastConnectionListener>.onCastConnected(castSession)
        finish()
    }

    override fun onCastDisconnected() {
        super<CastConnectionListener>.onCastDisconnected()
        finish()
    }

    /**
     * Cast playback buffering or playing also closes the activity.
     */
    override fun onPlayerBuffering() {
        super<CastListener>.onPlayerBuffering()
        finish()
    }

    override fun onPlayerPlay() {
        super<CastListener>.onPlayerPlay()
        finish()
    }

    /**
     * Only when Chromecast is reported enabled: sets cast version V3 with the configured
     * namespace, registers both listeners and connects; otherwise castManager stays null and every
     * cast call is skipped.
     */
    fun setUpChromeCast() {
        isChromeCastEnabled = PlayerUtil.isChromecastEnabled(this)
        if (isChromeCastEnabled) {
            castManager = CastManager.getInstance(this)
            if (castManager != null) {
                castManager?.setCastVersion(CastVersion.V3, (application as AwlCoreComponentProvider).provideAwlCoreComponent().appConfig.CHROMECAST_NAMESPACE)
            }
            castManager?.addCastListener(this)
            castManager?.addCastConnectionListener(this)
            castManager?.connect()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // With system auto-rotate on, the sensor may pick either landscape direction; otherwise
        // the user's landscape orientation is kept.
        requestedOrientation = if (Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        }
    }

}// class

/**
 * Key for the JWT in the player's auth params, used for both the initial and the refreshed params.
 */
private const val JSON_KEY_JWT = "jwt"
/**
 * Tablet and phone channel ids that getImaParams passes to SuperImaConfig.
 */
private const val ANDROID_TABLET = "androidtablet"
private const val ANDROID_PHONE = "androidphone"
/**
 * First SuperImaConfig argument in getImaParams.
 */
private const val EXPERIENCE = "mapp"
