/*
 * Hosts a player view in an activity and ties it to a view model, the cast connection state and
 * picture-in-picture. The player is set up once, on the first CONNECTED or DISCONNECTED cast
 * state, and that step then calls the subclass's doHandleIntent. A companion flag and LiveData are
 * shared by every instance, so a newly created player activity can close another one that is still
 * playing in PiP. While in PiP, a broadcast receiver passes media-control intents to the player
 * view. It is unregistered when PiP ends or the activity is destroyed.
 */
package evdanix.awl.player.jasper

import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.util.Rational
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import zenvazo.log.Log
import ca.zenvazo.jasper.cast.JasperCastState
import ca.zenvazo.jasper.common.cast.JasperCaster
import ca.zenvazo.jasper.common.pip.JasperPlayerPictureInPictureHandler
import ca.zenvazo.jasper.player.JasperPlayerCastEventListener
import com.mirego.trikot.streams.reactive.asLiveData
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.core.application.AwlPlayerApplication
import evdanix.awl.player.databinding.JasperPlayerActivityBinding

@AndroidEntryPoint
abstract class AbstractJasperPlayerActivity : JasperPlayerCastEventListener, Hilt_AbstractJasperPlayerActivity() {
    protected val vm: JasperViewModel by viewModels()

    protected val binding by lazy {
        JasperPlayerActivityBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Shared by all instances: set when any instance starts PiP and cleared when PiP ends, so
         * onCreate can tell whether an older instance is still in PiP.
         */
        private var isPipActivityPlaying = false
        private var closePIP = MutableLiveData<Boolean>()
    }

    protected val log = Log.getInstance(this::class.java.simpleName)

    /**
     * Cast state can change many times, so this guard keeps the handler from being initialized
     * twice and the intent from being handled twice.
     */
    private var isInitializationRequired = true

    private lateinit var castConnectionState: LiveData<JasperCastState>

    // Closes this activity's PiP player when another player activity is started
    private var observer: Observer<Boolean> = object : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            if (value) {
                // The new activity that posted true also observes closePIP and gets the stored
                // true value. Its isPipPlayingLocally is false, so only the instance that entered
                // PiP itself tears down and finishes.
                if (isPipPlayingLocally) {
                    isPipActivityPlaying = false
                    vm.stopMonitoringCastState()
                    binding.jasperPlayerView.destroy()
                    closePIP.removeObserver(this)
                    finish()
                }
            }
        }
    }

    private var pipActionBroadcastReceiver: BroadcastReceiver? = null

    private var isPipPlayingLocally = false

    abstract fun doHandleIntent()

    /**
     * setIntent comes first because doHandleIntent reads the activity's intent property, not this
     * parameter.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        log.v("Received new intent [uri=${intent?.data}]")
        doHandleIntent()
    }

    private fun initializeJasperPlayer(isCasting: Boolean) {
        if (isInitializationRequired) {
            isInitializationRequired = false
            // isCasting comes from the cast state that triggered the first initialization and is
            // not updated later.
            vm.initHandler(binding.jasperPlayerView, isCasting)
            doHandleIntent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        vm.startMonitoringCastState()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // This runs before this instance's observer is registered. LiveData keeps the value, so
        // this instance also receives true, but it ignores it as described above.
        if (isPipActivityPlaying) {
            closePIP.value = true
        }

        setObservers()

        // configurePlayerIfNeeded must run before the caster and player are used, so a wrong
        // application type fails here.
        val application = application as? AwlPlayerApplication ?: throw RuntimeException(
            "This activity only works in applications " +
                    "that implement the AwlPlayerApplication interface.",
        )

        log.v("CONFIGURING APPLICATION")
        application.configurePlayerIfNeeded()
        castConnectionState = JasperCaster.getInstance(this).getCastConnectionState().asLiveData()
        // Any other cast state is ignored, so the player is not created until the state is
        // CONNECTED or DISCONNECTED.
        castConnectionState.observe(this) {
            when (it) {
                JasperCastState.CONNECTED -> initializeJasperPlayer(true)
                JasperCastState.DISCONNECTED -> initializeJasperPlayer(false)
                else -> {
                }
            }
        }

        binding.jasperPlayerView.setPictureInPictureHandler(object : JasperPlayerPictureInPictureHandler {
            override fun setPictureInPictureActions(remoteActions: List<RemoteAction>) {
                try {
                    setPictureInPictureParams(
                        PictureInPictureParams.Builder()
                            .setActions(remoteActions.toMutableList())
                            .build(),
                    )
                } catch (e: IllegalStateException) {
                    log.e(
                        "An error occurred while trying to start PiP, this error often happens on Samsung devices while an " +
                                "accessibility service that provides spoken feedback is active.",
                    )
                }
            }

            // Returns the result of enterPictureInPictureMode, or false if it throws. The window
            // uses a fixed 16:9 ratio and the view's video rect as the source hint.
            override fun startPictureInPicture(): Boolean =
                try {
                    isPipPlayingLocally = true
                    isPipActivityPlaying = true
                    enterPictureInPictureMode(
                        PictureInPictureParams.Builder()
                            .setSourceRectHint(binding.jasperPlayerView.videoRect)
                            .setAspectRatio(Rational(16, 9))
                            .build(),
                    )
                } catch (e: IllegalStateException) {
                    log.e(
                        "An error occurred while trying to start PiP, this error often happens on Samsung devices while an " +
                                "accessibility service that provides spoken feedback is active.",
                    )
                    false
                }
        })
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Called when the user leaves the app, for example with Home. This lets the view enter PiP
        // on its own instead of being stopped.
        binding.jasperPlayerView.startPictureInPictureIfAvailable()
    }

    private fun setObservers() {
        // A non-null value is passed to setResult. Back navigation happens whether or not the
        // value is null.
        vm.navigateBack.observe(this) {
            if (it != null) {
                setResult(it)
            }
            onBackPressedDispatcher.onBackPressed()
        }

        closePIP.observe(this, observer)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        binding.jasperPlayerView.setPictureInPictureActive(isInPictureInPictureMode)

        if (isInPictureInPictureMode) {
            // A new receiver is created each time PiP starts. It is registered on the application
            // context with an exported flag and a fixed action filter.
            pipActionBroadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent?) {
                    binding.jasperPlayerView.onPictureInPictureMediaAction(intent)
                }
            }

            pipActionBroadcastReceiver?.let {
                ContextCompat.registerReceiver(
                    applicationContext,
                    it,
                    IntentFilter("ca.zenvazo.jasperdemo.JasperPiPMediaControl"),
                    ContextCompat.RECEIVER_EXPORTED,
                )
            }
        } else {
            // Leaving PiP unregisters the receiver and clears both PiP flags. After that, a new
            // activity will no longer post closePIP.
            pipActionBroadcastReceiver?.let {
                applicationContext.unregisterReceiver(it)
            }
            pipActionBroadcastReceiver = null
            isPipPlayingLocally = false
            isPipActivityPlaying = false
        }
    }

    override fun onDestroy() {
        // Covers the case where the activity is destroyed while still in PiP. Setting the field to
        // null afterwards prevents a second unregister.
        pipActionBroadcastReceiver?.let {
            applicationContext.unregisterReceiver(it)
        }
        pipActionBroadcastReceiver = null
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Pauses playback whenever the activity stops, including when a PiP window is dismissed.
        binding.jasperPlayerView.pause()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Performs the same teardown as the closePIP observer. Finishing is left to the super
        // call.
        vm.stopMonitoringCastState()
        binding.jasperPlayerView.destroy()
    }
}
