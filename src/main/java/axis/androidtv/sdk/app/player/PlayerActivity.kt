/*
 * Runs video playback: it reads the launch intent into the injected view models, may first
 * validate or register the device, and then puts a live or on-demand player fragment in the
 * container. On first launch, initialise resets analytics and parses the intent. It then
 * subscribes to the player error relay, and shouldValidate chooses between validateAndPopulate and
 * populate directly. Device checks use a stored physical id when one exists and otherwise register
 * a new one. Failures go to handleDeviceValidationError, which may register again, play anyway, or
 * show a dialog. The isDeviceRegistered flag ties each timing interaction's start to its stop.
 * Back presses, lost connectivity and error dialogs all end in finishWithResult, which returns
 * RESULT_OK with navigation extras.
 */
package axis.androidtv.sdk.app.player

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import axis.android.sdk.client.base.exception.AxisApiException
import axis.android.sdk.client.device.exceptions.DeviceIdDoesNotExistError
import axis.android.sdk.client.device.exceptions.GenericDeviceValidationError
import axis.android.sdk.client.device.exceptions.GoodDeviceValidationError
import axis.android.sdk.client.device.exceptions.MaxRegisteredDevicesError
import axis.android.sdk.client.device.exceptions.parseDeviceActionsException
import axis.android.sdk.client.util.iAxisServerException
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsTracker
import axis.androidtv.sdk.app.analytics.data.AnalyticsError
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.base.BaseApptvActivity
import axis.androidtv.sdk.app.config.DebugFeature
import axis.androidtv.sdk.app.config.DebugFeatureToggle
import axis.androidtv.sdk.app.databinding.ActivityPlayerBinding
import axis.androidtv.sdk.app.errors.NetworkExceptionHandler
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.player.listener.PlayerKeyEventListener
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel
import axis.androidtv.sdk.app.player.util.OSEL
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel
import axis.androidtv.sdk.app.rx.AppTvRxBus
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.ui.dialogs.utill.getDialogTypeForServerErrorCode
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController.InteractionType.DEVICE_REGISTRATION_LIVE
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController.InteractionType.DEVICE_REGISTRATION_VOD
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController.InteractionType.DEVICE_VALIDATION_LIVE
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController.InteractionType.DEVICE_VALIDATION_VOD
import bell.util.ConfigUtil
import bell.util.getDeviceId
import bell.util.getPhysicalDeviceId
import bell.util.setPhysicalDeviceId
import com.appboy.AppboyLifecycleCallbackListener
import io.reactivex.exceptions.CompositeException
import java.net.UnknownHostException
import javax.inject.Inject

class PlayerActivity : BaseApptvActivity() {

    companion object {
        /**
         * This is a plain val, not a const. It gates the F1 debug-overlay branch in
         * dispatchKeyEvent, and that branch never runs while it is false.
         */
        val DEBUG_KEY_CODES = false
        const val ARG_IS_TRAILER = "is_trailer"
        const val ARG_IS_LIVE = "is_live"
        const val ARG_CONTENT_PACKAGE_ID = "content_package_id"
        const val ARG_DESTINATION = "capi_destination"
        const val ARG_PLAYBACK_LANGUAGE = "playback_language"
        const val ARG_VIDEO_ID = "video_url_id"
        const val ARG_PLAY_LOCATION = "play_location"
        const val SHOW_ID_KEY = "show_id"
        const val ITEM_PATH_KEY = "item_path"
        const val EXTRA_IAP_FLOW_TYPE = "EXTRA_IAP_FLOW_TYPE"
        const val PLAYER_ACTIVITY_RESULT = "player_activity_result"
        const val SHELF_EVENTS_ATTRIBUTES = "shelf_events_attributes"
        const val ARG_PLAYBACK_SHOW = "ARG_PLAYBACK_SHOW"
        const val ARG_PLAYBACK_SEASON = "ARG_PLAYBACK_SEASON"
        const val ARG_PLAYBACK_EPISODE = "ARG_PLAYBACK_EPISODE"
        const val ARG_PLAY_ITEM_TITLE = "ARG_PLAY_ITEM_TITLE"
        const val ARG_SHOULD_USE_CONTENT_PACKAGE_ID = "should_Use_Content_Package_Id"
    }

    @Inject
    lateinit var playerAnalyticsTracker: PlayerAnalyticsTracker

    @Inject
    lateinit var playerViewModel: PlayerViewModel

    @Inject
    lateinit var playbackInfoModel: PlaybackInfoModel

    @Inject
    lateinit var playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider
    /**
     * Set through setKeyDownListener. It sees only ACTION_DOWN key codes, and it sees them before
     * default dispatch does.
     */
    private var keyDownListener: PlayerKeyEventListener? = null
    /**
     * True while an existing id is being validated and false while a new one is being registered.
     * start/stopNewRelicInteraction read it to pick the interaction type, so it must be set before
     * the start call.
     */
    private var isDeviceRegistered: Boolean = false
    private lateinit var binding: ActivityPlayerBinding
    /**
     * Kept in a field so that onDestroy can unregister the same instance that onCreate registered
     * on the application.
     */
    private var brazeLifecycleListener: AppboyLifecycleCallbackListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AxisLogger.instance().i("TAG_PLAYER", "onCreate")
        super.onCreate(savedInstanceState)
        brazeLifecycleListener = AppboyLifecycleCallbackListener()
        application.registerActivityLifecycleCallbacks(brazeLifecycleListener)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_player
    }

    override fun setContentView() {
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        AxisLogger.instance().i("TAG_PLAYER", "onDestroy")
        // Unregisters before super.onDestroy, then nulls the field so a repeated call does
        // nothing.
        brazeLifecycleListener?.let { application.unregisterActivityLifecycleCallbacks(it) }
        brazeLifecycleListener = null
        super.onDestroy()
    }

    override fun onResume() {
        AxisLogger.instance().i("TAG_PLAYER", "onResume")
        // The shared provider learns whether playback is visible. The flag is cleared here and set
        // again in onPause.
        playbackAnalyticsDataProvider.isPlayerActivityOnPause = false
        super.onResume()
    }

    override fun onPause() {
        AxisLogger.instance().i("TAG_PLAYER", "onPause")
        playbackAnalyticsDataProvider.isPlayerActivityOnPause = true
        super.onPause()
    }

    /**
     * Does not call super. Back always finishes through the result intent, so the caller receives
     * RESULT_OK rather than a cancel.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onConnectivityChanged(connectionState: ConnectivityModel.State) {
        super.onConnectivityChanged(connectionState)
        // Only DISCONNECTED ends playback. Every other state is handled by super alone.
        if (connectionState == ConnectivityModel.State.DISCONNECTED) {
            AxisLogger.instance().e("TAG_PLAYER", "Connection is lost during playback")
            finishWithResult()
        }
    }

    override fun initialise(isLaunchedFirstTime: Boolean) {
        super.initialise(isLaunchedFirstTime)
        AxisLogger.instance().i("TAG_PLAYER", "initialise, isLaunchedFirstTime: $isLaunchedFirstTime")
        // Passing false adds FLAG_KEEP_SCREEN_ON, so the display stays awake during playback.
        enableScreenSaver(false)
        // Analytics reset and intent parsing happen only on first launch. On later calls the view
        // models keep the state they already have.
        if (isLaunchedFirstTime) {
            resetAnalytics()
            initPlayerViewModel()
        }
        // The subscription lives in disposables. Every emitted dialog type is shown with both
        // callbacks finishing the activity, and a failure of the relay itself is logged and also
        // finishes it.
        disposables.add(AppTvRxBus.getInstance().playerErrorDialogRelay.subscribe({ type ->
            AxisLogger.instance().e("TAG_PLAYER", "Error received during playback $type")
            DialogManager.getInstance().showDialog(type, Action1 { finishWithResult() }) { finishWithResult() }
        }) {
            logCommonError(it)
            finishWithResult()
        })
        // If validation is not needed, the fragment is shown at once with no device call.
        if (shouldValidate()) {
            validateAndPopulate()
        } else {
            populate()
        }
    }

    override fun trackActivity() {
        super.trackActivity()
        // The title extra may be absent, in which case null is passed to the tracker.
        analyticsViewModel.analyticsBrowseEventsTracker.trackPlayerScreen(intent.getStringExtra(ARG_PLAY_ITEM_TITLE))
    }

    override fun iapFlowStartRequested(flowType: IAPFlowType) {
        finishForLaunchingIapFlow(flowType)
    }

    /**
     * All four conditions must hold. For example, a trailer for an authorized user skips the check
     * and plays directly.
     */
    private fun shouldValidate(): Boolean =
        !ConfigUtil.isCtv() && DebugFeatureToggle.isFeatureEnabled(DebugFeature.VALIDATE_DEVICE_BEFORE_PLAYBACK)
                && playerViewModel.isAuthorized()
                && !playbackInfoModel.isTrailer

    private fun validateAndPopulate() {
        // A stored physical id leads to validation. A null id leads to registration, which obtains
        // and stores one.
        getPhysicalDeviceId(applicationContext)?.let { deviceId ->
            validateDevice(deviceId)
        } ?: registerDevice()
    }

    private fun validateDevice(deviceId: String) {
        // Must be set before startNewRelicInteraction, which reads this flag to choose between a
        // validation and a registration interaction.
        isDeviceRegistered = true
        // Starts DEVICE_VALIDATION_LIVE or DEVICE_VALIDATION_VOD, because the flag was just set to
        // true.
        startNewRelicInteraction()
        disposables.add(
            playerViewModel.validateDevice(deviceId)
                .doFinally {
                    // doFinally runs on success, on error and on dispose. It picks the validation
                    // type from isLive directly, which matches the type the start call chose.
                    analyticsViewModel.newRelicController.stopInteraction(
                        if (isLive) DEVICE_VALIDATION_LIVE else DEVICE_VALIDATION_VOD
                    )
                }
                .subscribe({ populate() }, { handleDeviceValidationError(it) })
        )
    }

    private fun registerDevice() {
        // False makes both the start and stop calls use a registration interaction type.
        isDeviceRegistered = false
        startNewRelicInteraction()
        disposables.add(
            playerViewModel.registerDevice(getDeviceId(applicationContext))
                .doFinally { stopNewRelicInteraction() }
                .subscribe({
                    // A non-null value is the new physical id; it is stored so later launches
                    // validate instead of registering, and then the player is shown. A null value
                    // finishes without playback.
                    it?.let {
                        setPhysicalDeviceId(applicationContext, it)
                        populate()
                    } ?: finishWithResult()
                }, { handleDeviceValidationError(it) })
        )
    }

    /**
     * Logs the error and reports it to analytics, then hands it to an anonymous
     * BaseExceptionHandler. In that handler, server errors get a code-based dialog and the rest
     * reach onUnhandledError.
     */
    private fun handleDeviceValidationError(throwable: Throwable) {
        AxisLogger.instance().e("TAG_PLAYER", "Device validation error", throwable)
        playerAnalyticsTracker.onError(AnalyticsError(throwable))
        object : BaseExceptionHandler() {
            override fun onUnhandledError(error: Throwable) {
                // An UnknownHostException inside a CompositeException is treated as lost
                // connectivity, which shows the NET_DOWN_CODE dialog.
                if (isUnknownHostException(error)) {
                    super.onConnectivityError(error)
                } else {
                    // An unknown device id triggers registration, a good-device result plays
                    // anyway, and the two known failures get their own dialogs. Anything else
                    // shows SOMETHING_WENT_WRONG_CODE.
                    when (parseDeviceActionsException(error)) {
                        is DeviceIdDoesNotExistError -> registerDevice()
                        is GoodDeviceValidationError -> populate()
                        is GenericDeviceValidationError -> {
                            showErrorDialog(DialogType.GENERIC_DEVICE_VALIDATION_ERROR)
                        }
                        is MaxRegisteredDevicesError -> showErrorDialog(DialogType.MAX_REGISTERED_DEVICES_ERROR)
                        else -> showErrorDialog(DialogType.SOMETHING_WENT_WRONG_CODE)
                    }
                }
            }

            // True when a composite error wraps at least one UnknownHostException
            private fun isUnknownHostException(throwable: Throwable): Boolean =
                throwable is CompositeException &&
                        throwable.exceptions.filterIsInstance<UnknownHostException>().isNotEmpty()
        }.processException(throwable)
    }

    private fun populate() {
        AxisLogger.instance().i("TAG_PLAYER", "populate")
        // Live playback passes the video id, content package id, destination and package-id flag
        // from the intent. On-demand playback takes no arguments. The choice reads
        // playbackInfoModel.isLive, which is filled from the same ARG_IS_LIVE extra that the
        // isLive property reads.
        val fragment: PlayerFragment = if (playbackInfoModel.isLive) LivePlayerFragment
            .newInstance(
                intent.getStringExtra(ARG_VIDEO_ID),
                intent.getStringExtra(ARG_CONTENT_PACKAGE_ID),
                intent.getStringExtra(ARG_DESTINATION),
                intent.getBooleanExtra(ARG_SHOULD_USE_CONTENT_PACKAGE_ID, false),
            ) else VODPlayerFragment.newInstance()
        // replace means a second populate call swaps the fragment instead of stacking another one.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    private fun initPlayerViewModel() {
        AxisLogger.instance().i("TAG_PLAYER", "initPlayerViewModel")
        val itemId: String?
        val amazonItemId = playerViewModel.amazonDeeplinkItemKey
        // A non-empty amazonItemId is used as an extra key. If that extra is missing or empty,
        // ARG_VIDEO_ID is used. For example, if the key is set but the extra is empty, the video
        // id extra supplies itemId.
        itemId = if (!amazonItemId.isNullOrEmpty()) {
            intent.getStringExtra(amazonItemId).takeUnless { it.isNullOrEmpty() }
                ?: intent.getStringExtra(ARG_VIDEO_ID)
        } else {
            intent.getStringExtra(ARG_VIDEO_ID)
        }
        playerViewModel.init(
            itemId,
            intent.getStringExtra(ARG_PLAY_LOCATION)
        )
        // Trailer and live default to false when absent, and the language may be null.
        playbackInfoModel.init(
            intent.getBooleanExtra(ARG_IS_TRAILER, false),
            intent.getBooleanExtra(ARG_IS_LIVE, false),
            intent.getStringExtra(ARG_PLAYBACK_LANGUAGE))
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        with(playerViewModel) {
            // Records the time of every key event, including the ones consumed below.
            lastKeyTime = System.currentTimeMillis()
        }
        // Only when DEBUG_KEY_CODES is true: F1 toggles the overlay. Showing it starts OSEL
        // logging into its text, and hiding it closes OSEL. The key is consumed either way.
        if (DEBUG_KEY_CODES && event.action == KeyEvent.ACTION_DOWN
                && event.keyCode == KeyEvent.KEYCODE_F1) {
            binding.oselDebug.apply {
                if (visibility == View.VISIBLE) {
                    OSEL.close()
                    gone()
                } else {
                    AxisLogger.instance().d("TAG_PLAYER", "toggle OSEL")
                    visible()
                    OSEL.startLogging(this@PlayerActivity) { text = it }
                }
            }
            return true
        }
        // && binds tighter than ||, so a key-down the listener accepts returns true without
        // calling super. Key-ups, and keys the listener declines or receives while it is null,
        // fall through to super.
        return event.action == KeyEvent.ACTION_DOWN && keyDownListener?.onKeyDown(event.keyCode) == true
                || super.dispatchKeyEvent(event)
    }

    fun setKeyDownListener(listener: PlayerKeyEventListener) {
        keyDownListener = listener
    }

    private fun showErrorDialog(code: DialogType) {
        AxisLogger.instance().e("TAG_PLAYER", "showErrorDialog $code")
        // showDialog returns false when no dialog could be shown. That is only logged, and the
        // activity stays open.
        if (!DialogManager.getInstance().showDialog(code, { finishWithResult() }, { finishWithResult() })) {
            AxisLogger.instance().e("TAG_PLAYER", "Can not show dialog on PlayerActivity")
        }
    }

    /**
     * The four cases cover every combination of the flag and isLive, so exactly one interaction
     * starts.
     */
    private fun startNewRelicInteraction() {
        analyticsViewModel.newRelicController.apply {
            when {
                isDeviceRegistered && isLive -> startInteraction(DEVICE_VALIDATION_LIVE)
                isDeviceRegistered && !isLive -> startInteraction(DEVICE_VALIDATION_VOD)
                !isDeviceRegistered && isLive -> startInteraction(DEVICE_REGISTRATION_LIVE)
                !isDeviceRegistered && !isLive -> startInteraction(DEVICE_REGISTRATION_VOD)
            }
        }
    }

    /**
     * Must see the same flag value as the start call so that the same interaction is closed.
     * registerDevice relies on this for its doFinally.
     */
    private fun stopNewRelicInteraction() {
        analyticsViewModel.newRelicController.apply {
            when {
                isDeviceRegistered && isLive -> stopInteraction(DEVICE_VALIDATION_LIVE)
                isDeviceRegistered && !isLive -> stopInteraction(DEVICE_VALIDATION_VOD)
                !isDeviceRegistered && isLive -> stopInteraction(DEVICE_REGISTRATION_LIVE)
                !isDeviceRegistered && !isLive -> stopInteraction(DEVICE_REGISTRATION_VOD)
            }
        }
    }

    /**
     * Reads the intent on each access and defaults to false when the extra is missing.
     */
    private val isLive get() = intent.getBooleanExtra(ARG_IS_LIVE, false)

    private fun finishForLaunchingIapFlow(flowType: IAPFlowType) {
        AxisLogger.instance().i("TAG_PLAYER", "finishForLaunchingIapFlow $flowType")
        // The requested IAP flow type travels back to the caller inside the RESULT_OK intent.
        getFinishIntent().apply {
            putExtra(EXTRA_IAP_FLOW_TYPE, flowType)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    fun finishWithResult() {
        AxisLogger.instance().i("TAG_PLAYER", "finishWithResult")
        getFinishIntent().apply {
            // A non-null goToPath takes priority. Otherwise, if the detail page is requested,
            // shows, movies and programs return their path, episodes return their showId, and
            // other types or a null item add nothing.
            if (playerViewModel.goToPath != null) {
                putExtra(ITEM_PATH_KEY, playerViewModel.goToPath)
            } else if (playerViewModel.isGoToItemDetailPage) {
                when (playerViewModel.getItem()?.type) {
                    ItemSummary.TypeEnum.SHOW,
                    ItemSummary.TypeEnum.MOVIE,
                    ItemSummary.TypeEnum.PROGRAM -> {
                        putExtra(ITEM_PATH_KEY, playerViewModel.getItem()?.path)
                    }
                    ItemSummary.TypeEnum.EPISODE -> {
                        putExtra(SHOW_ID_KEY, playerViewModel.getItem()?.showId)
                    }
                    else -> {
                        // nothing for other item types
                    }
                }
            }
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    /**
     * Every result intent carries the "result" marker set to PLAYER_ACTIVITY_RESULT, to which
     * navigation extras are then added.
     */
    private fun getFinishIntent(): Intent = Intent(
        this, PlayerActivity::class.java
    ).apply { putExtra("result", PLAYER_ACTIVITY_RESULT) }

    fun resetAnalytics() {
        AxisLogger.instance().d("TAG_PLAYER", "resetAnalytics")
        // The isInitialized checks keep this public method from throwing
        // UninitializedPropertyAccessException if the injected fields are not set yet.
        if (this::playerAnalyticsTracker.isInitialized)
            playerAnalyticsTracker.reset()
        if (this::playbackAnalyticsDataProvider.isInitialized)
            playbackAnalyticsDataProvider.reset()
    }

    override fun logCommonError(throwable: Throwable) {
        AxisLogger.instance().e("TAG_PLAYER", "Error occurred", throwable)
    }

    fun enableScreenSaver(isEnabled: Boolean) {
        // Window flags are changed on the UI thread, so this can be called from any thread.
        // Passing true clears the keep-on flag.
        runOnUiThread {
            AxisLogger.instance().i("TAG_PLAYER", "Enable screen saver: $isEnabled")
            if (isEnabled) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    /**
     * It is an inner class so that it can use this activity's logCommonError and showErrorDialog.
     * Each subclass supplies onUnhandledError for non-server errors.
     */
    abstract inner class BaseExceptionHandler : NetworkExceptionHandler() {
        abstract fun onUnhandledError(error: Throwable)

        override fun onConnectivityError(error: Throwable) {
            logCommonError(error)
            showErrorDialog(DialogType.NET_DOWN_CODE)
        }

        override fun onError(error: Throwable) {
            logCommonError(error)
            // The cast relies on iAxisServerException meaning the error is an AxisApiException. A
            // response code with no mapped dialog falls back to SERVER_ERROR_5xx.
            if (error.iAxisServerException()) {
                showErrorDialog(
                    getDialogTypeForServerErrorCode((error as AxisApiException).axisServiceError.responseCode)
                        ?: DialogType.SERVER_ERROR_5xx
                )
            } else {
                onUnhandledError(error)
            }
        }
    }
}
