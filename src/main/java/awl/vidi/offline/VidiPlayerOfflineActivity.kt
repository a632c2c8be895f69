/*
 * Plays a previously downloaded DASH video inside an activity opened by a URI whose first path
 * segment is "offline" and whose last segment is the numeric content id. doDependencyInjections
 * pulls the services from the application, then doHandleIntent parses the URI and
 * handleOfflineIntent, inside a coroutine, checks or performs device registration before building
 * the VidiPlayer. The player's onReadyToPlay callback calls startVideo. startVideo builds a
 * cache-backed, Widevine-protected media source from the stored download plus optional WebVTT
 * captions and hands it to that player. URI and download failures reset the requested orientation
 * and finish the activity, while lifecycle callbacks pause and resume the shared vidi instance.
 */
package awl.vidi.offline

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings

import awl.core.LanguageManager
import awl.core.application.AppConfig
import awl.core.application.BrandConfiguration
import awl.core.dagger.AwlCoreComponentProvider
import awl.vidi.AbstractVidiPlayerActivity
import awl.vidi.R

import bond.core.BondApiAuthManager
import bond.core.auth.VideoEntitlementsManager
import bond.core.dagger.BondCoreComponentProvider
import bond.precious.Precious
import bond.precious.callback.device.IsDeviceRegisterCallback
import bond.precious.callback.device.RegisterDeviceCallback
import bond.precious.dagger.BondPreciousComponentProvider
import bond.precious.model.ErrorCodes
import bond.usermgmt.model.UserMgmtDevice

import ca.zenvazo.lib.bond.offline.OfflineDownload
import ca.zenvazo.lib.bond.offline.OfflineDownloadProvider
import ca.zenvazo.lib.bond.offline.captioning.OfflineCaptionsDataSource
import ca.zenvazo.lib.brand.Brand
import ca.zenvazo.lib.vidi.VidiConfiguration
import ca.zenvazo.lib.vidi.VidiPlayer
import ca.zenvazo.lib.vidi.config.PlayRequest
import ca.zenvazo.lib.vidi.player.metadata.VideoMetadata
import ca.zenvazo.lib.vidi.player.offline.OfflinePlaybackData
import ca.zenvazo.lib.vidi.player.utils.Language
import ca.zenvazo.lib.vidi.video.VidiError

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.MimeTypes

import java.util.UUID

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VidiPlayerOfflineActivity : AbstractVidiPlayerActivity() {

    private lateinit var _precious: Precious

    private lateinit var _brandConfig: BrandConfiguration

    private lateinit var _appConfig: AppConfig

    /**
     * Both languages are fixed once in doDependencyInjections; reading them before that runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _displayLanguage: Language
    private lateinit var _playbackLanguage: Language
    private lateinit var _languageManager: LanguageManager

    private lateinit var _videoEntitlementsManager: VideoEntitlementsManager

    private lateinit var apiAuthManager: BondApiAuthManager

    /**
     * Stays null until doVidiOfflinePlayback runs, so the lifecycle callbacks below use safe calls
     * and do nothing before then.
     */
    var vidi: VidiPlayer? = null

    /**
     * Runs the same URI handling as a fresh launch when the activity is reused.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        _log.v("Received new intent [uri=${intent?.data}]")
        doHandleIntent()
    }

    override fun doDependencyInjections() {
        super.doDependencyInjections()
        _precious =
            (application as BondPreciousComponentProvider).provideBondPreciousCoponent().getPrecious()

        _appConfig =
            (application as AwlCoreComponentProvider).provideAwlCoreComponent().getAppConfig()
        _brandConfig =
            (application as AwlCoreComponentProvider).provideAwlCoreComponent()
                .getBrandConfiguration()

        _videoEntitlementsManager =
            (application as BondCoreComponentProvider).provideBondCoreComponent()
                .videoEntitlementsManager

        apiAuthManager =
            (application as BondCoreComponentProvider).provideBondCoreComponent().bondApiAuthManager

        _languageManager =
            (application as AwlCoreComponentProvider).provideAwlCoreComponent().languageManager

        // The comparison ignores case, so "en" or "En" map to EN, and any other code, such as "fr"
        // or "es", maps to FR.
        _displayLanguage =
            if (_languageManager.displayLanguage.value.equals("EN", ignoreCase = true)) {
                Language.EN
            } else {
                Language.FR
            }

        _playbackLanguage =
            if (_languageManager.playbackLanguage.value.equals("EN", ignoreCase = true)) {
                Language.EN
            } else {
                Language.FR
            }
    }

    override fun doHandleIntent() {
        val intent = intent
        val data = intent.data

        if (data != null) {
            if (data.pathSegments.size == 0) {
                _log.e("$data has no path.")
                handleOrientation()
                finish()
                return
            }

            try {
                val contentId = data.lastPathSegment!!.toInt()
                if (data.pathSegments[0] == "offline") {
                    _log.v("Handle offline playback $data")
                    handleOfflineIntent(contentId)
                } else {
                    _log.e("Unsupported URI [uri=$data]")
                    handleOrientation()
                    finish()
                }
            } catch (e: Exception) {
                _log.e("Invalid URI [uri=$data]")
                handleOrientation()
                finish()
            }
        } else {
            _log.e("You're using it wrong.")
            handleOrientation()
            finish()
        }
    }

    private fun handleOfflineIntent(contentId: Int) {
        val activity = this
        // The registration check suspends until its callback answers. Playback then starts
        // whatever the registration outcome, and the result of doDeviceRegistration is not read.
        CoroutineScope(_coroutineDispatcher).launch {
            if (!activity.checkDeviceRegistration()) {
                activity.doDeviceRegistration()
            }
            activity.doVidiOfflinePlayback(contentId)
        }
    }

    private fun handleOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
    }

    private fun doVidiOfflinePlayback(contentId: Int) {

        // Locks the screen to landscape before the player exists; handleOrientation releases this
        // lock on every exit path.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE)

        // The bundle goes into VidiConfiguration as analyticsData; for brandName "X",
        // play_location becomes "X:home". Brand.valueOf below throws IllegalArgumentException
        // unless brandName matches a Brand constant exactly.
        val trackingData = Bundle()
        trackingData.putString(
            "play_location",
            "${_brandConfig.brandName}:home"
        )
        trackingData.putString("authentication_bdu", "bell")
        trackingData.putString("vidi_base_url", _appConfig.VIDI_BASE_URL)

        trackingData.putString("app_version", "0.0.0")

        /* Configuration */
        val configuration = VidiConfiguration(
            baseUrl = _appConfig.VIDI_BASE_URL,
            ads = "",
            brand = Brand.valueOf(_brandConfig.brandName),
            app = "android",
            recoAppName = _appConfig.RECO_URL,
            vidiBookmarkConfig = _appConfig.vidiBookmarkConfig,
            advertisingInfo = null,
            vidiRemoteConfig = _appConfig.vidiRemoteConfig,
            deviceId = get_appData().deviceId,
            subtitleLanguage = null,
            analyticsData = trackingData,
            isUserLoggedIn = false
        )

        // Drives playback through callbacks: readiness starts the video, while player errors show
        // a dialog without closing the activity.
        val vidiListener = object : VidiPlayer.EventListener {
            override fun onReadyToPlay() {
                super.onReadyToPlay()
                _log.d("VidiPlayer ready.")
                startVideo(contentId)
            }

            override fun onPlayerError(error: VidiError) {
                super.onPlayerError(error)
                _log.e(
                    "Error playing video [code=${error.code}], [message=${error.message}], [type=${error.type}]"
                )
                this@VidiPlayerOfflineActivity.showAlertDialog("", error.message, 0)
            }

            override fun onBackClicked() {
                super.onBackClicked()
                // Tablets get their orientation unlocked on exit; on other devices the landscape
                // request is left as set.
                if (resources.getBoolean(R.bool.is_tablet)) {
                    handleOrientation()
                }
                finish()
            }

            override fun onVideoPlaybackFinish(contentId: Int) {
                // The orientation is reset before the superclass handles the finished playback,
                // then the activity closes.
                handleOrientation()
                super.onVideoPlaybackFinish(contentId)
                finish()
            }
        }

        // startVideo reads vidi when onReadyToPlay fires, so the field must be assigned here.
        vidi = VidiPlayer(configuration, this, vidiListener)

        // Auth params are attached only when a JWT exists; without one the player gets none.
        val jwt = apiAuthManager.jwt
        if (jwt != null) {
            vidi?.setAuthParams(mutableMapOf("jwt" to jwt))
        }
    }

    private fun startVideo(contentId: Int) {

        var mediaSource: MediaSource
        var offlineVideo = OfflineDownload.getOfflineVideo(contentId)
        // Only a stored record that has a uri proceeds. Otherwise the method returns without
        // playing and without closing the activity.
        if (offlineVideo != null && offlineVideo.uri != null) {
            val downloadRequest: DownloadRequest
            try {
                val downloadIndex =
                    OfflineDownloadProvider.getDownloadManager().downloadIndex
                // The download index is keyed by the URI string. A missing download throws on the
                // !! and is caught, so the error is logged and the activity closes without playback.
                val download = downloadIndex.getDownload(offlineVideo.uri.toString())
                downloadRequest = download!!.request
            } catch (e: Exception) {
                _log.e("Offline download unavailable [contentId=$contentId], [exception=$e]")
                handleOrientation()
                finish()
                return
            }
            // Reads downloaded segments from the download cache, with the upstream factory used
            // for anything the cache lacks.
            val cacheDataSourceFactory = CacheDataSourceFactory(
                OfflineDownloadProvider.getDownloadCache(),
                OfflineDownloadProvider.getDataSourceFactory()
            )
            // Offline playback uses the stored keyset, so no license or provisioning requests are made
            val mediaDrmCallback: MediaDrmCallback = object : MediaDrmCallback {
                override fun executeKeyRequest(
                    uuid: UUID,
                    request: ExoMediaDrm.KeyRequest
                ): ByteArray {
                    return byteArrayOf()
                }

                override fun executeProvisionRequest(
                    uuid: UUID,
                    request: ExoMediaDrm.ProvisionRequest
                ): ByteArray {
                    return byteArrayOf()
                }
            }
            // Widevine sessions go through the platform MediaDrm, using the no-op callback above.
            val defaultDrmSessionManager =
                DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(
                    C.WIDEVINE_UUID,
                    FrameworkMediaDrm.DEFAULT_PROVIDER
                ).build(mediaDrmCallback)
            // MODE_PLAYBACK with the saved keysetId restores the offline license stored alongside
            // the download.
            defaultDrmSessionManager.setMode(
                DefaultDrmSessionManager.MODE_PLAYBACK,
                offlineVideo.keysetId
            )
            val videoFactory = DashMediaSource.Factory(cacheDataSourceFactory)
            videoFactory.setDrmSessionManager(defaultDrmSessionManager)
            // The stream keys from the original request limit the manifest to the representations
            // that were actually downloaded.
            videoFactory.setStreamKeys(downloadRequest.streamKeys)

            val videoSource = videoFactory.createMediaSource(downloadRequest.uri);
            val videoMetadata = OfflineVideoMetadata(offlineVideo)
            val subs = getVttMediaSource(videoMetadata)
            // Captions are optional: without them the bare video source is played.
            mediaSource = if (subs != null) MergingMediaSource(videoSource, subs) else videoSource
            val params = OfflinePlaybackData(mediaSource, videoMetadata)

            val playRequestBuilder = PlayRequest.Builder()
                .setContentId(contentId)
                .setActivity(this)
                .setPlaybackLanguage(_playbackLanguage)
                .setContentLanguage(_displayLanguage)
                .setOfflinePlaybackData(params)

            val lRequest = playRequestBuilder.build()
            // The view is bound to the player before playVideo so rendering has a target when
            // playback begins.
            vidi?.let { get_vidiPlayerView().setPlayer(it) }
            vidi?.playVideo(lRequest)
        }
    }

    /**
     * Returns null when no valid caption file exists for the video id, in which case startVideo
     * plays video only.
     */
    fun getVttMediaSource(videoMetadata: VideoMetadata): MediaSource? {
        val vttDataSource = OfflineCaptionsDataSource(this, videoMetadata.id)

        if (!vttDataSource .isValid()) {
            return null
        }

        // A missing caption language falls back to "en".
        val lang = videoMetadata.vttLang ?: "en"
        val subtitleFormat =
            Format.createTextSampleFormat(null, MimeTypes.TEXT_VTT, 1, lang, null)

        // The factory hands back the same vttDataSource instance on every createDataSource call,
        // so all caption reads share one source.
        return SingleSampleMediaSource(
            videoMetadata.vttUri,
            object : DataSource.Factory {
                override fun createDataSource(): DataSource {
                    return vttDataSource
                }
            },
            subtitleFormat,
            50000L
        )
    }

    /**
     * Returns true when a device id is known to be registered or was just obtained. Returns false
     * when registration fails or the server reports the stored id unregistered.
     */
    internal suspend fun checkDeviceRegistration() : Boolean {

        val deviceId = get_appData().deviceId

        // With no stored id a new registration is made, and a returned id is saved to app data and
        // the auth manager.
        if (deviceId == null) {
            _log.d("Registering device.")
            val did = doDeviceRegistration()
            if (did != null) {
                get_appData().deviceId = did
                apiAuthManager.setDeviceId(did)
                _log.v("Device now registered.")
                return true
            } else {
                return false
            }
        } else {
            // An existing id is only verified, not replaced; a negative answer returns false so
            // the caller can register again.
            val registered = doDeviceRegistrationCheck(deviceId)
            if (registered) {
                _log.v("Device is registered.")
                return true
            } else {
                _log.w("Device is not registered.")
                return false
            }
        }
    }

    /**
     * suspendCoroutine turns the callback API into a suspending call. Each callback path resumes
     * exactly once with a Boolean.
     */
    internal suspend fun doDeviceRegistrationCheck(did: String) : Boolean = suspendCoroutine { continuation ->

        _log.d("Doing device registration check [did=$did]")

        _precious.isDeviceRegistered(did, object : IsDeviceRegisterCallback {
            override fun onRequestSuccess(response: Boolean?) {
                // A null response counts as not registered.
                continuation.resume(response ?: false)
            }

            override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                _log.w("Registration check failure [code=$code], [message=$message], [throwable=$throwable]")
                // Only MAX_DEVICE_REACH and UNAUTH count as not registered. Any other error code,
                // such as a network failure, resumes with true, so the device is treated as
                // registered.
                continuation.resume(code != ErrorCodes.MAX_DEVICE_REACH && code != ErrorCodes.UNAUTH)
            }
        })
    }

    /**
     * Registers a blank UserMgmtDevice and suspends until the callback answers. The result is the
     * new id, or null on error or when the response has no id.
     */
    internal suspend fun doDeviceRegistration() : String? = suspendCoroutine { continuation ->
        _precious.registerDevice(UserMgmtDevice(), object : RegisterDeviceCallback  {

            override fun onRequestSuccess(response: UserMgmtDevice?) {
                val did = response?.id

                if (did == null) {
                    continuation.resume(null)
                } else {
                    // The id is stored before resuming, so callers see app data and the auth
                    // manager already updated.
                    get_appData().deviceId = did
                    apiAuthManager.setDeviceId(did)
                    continuation.resume(did)
                }
            }

            override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                _log.w("Registration failure [code=$code], [message=$message], [throwable=$throwable]")
                continuation.resume(null)
            }
        })
    }

    /**
     * Like the player's back button, tablets unlock orientation before the activity closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (resources.getBoolean(R.bool.is_tablet)) {
            handleOrientation()
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Pausing in onStop and resuming in onResume keeps the shared player in step with the
     * activity's visibility.
     */
    override fun onStop() {
        super.onStop()
        vidi?.pause()
    }

    override fun onResume() {
        super.onResume()
        vidi?.resume()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A setting value of 1 means auto-rotate is on, which allows sensor landscape so both
        // landscape sides follow the device. A value of 0, or a missing setting (default 0), keeps
        // the user-chosen landscape.
        val isAutoRotateOn = Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
        if (isAutoRotateOn) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        }
    }
}
