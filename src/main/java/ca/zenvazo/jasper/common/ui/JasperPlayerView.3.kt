package ca.zenvazo.jasper.common.ui

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import ca.zenvazo.jasper.R
import ca.zenvazo.jasper.api.player.JasperUpNextContext
import ca.zenvazo.jasper.common.pip.JasperPlayerPictureInPictureHandler
import ca.zenvazo.jasper.common.ui.overlay.JasperPreviewOverlay
import ca.zenvazo.jasper.common.utils.launchOnMain
import ca.zenvazo.jasper.common.utils.pxToDp
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlayerControls
import ca.zenvazo.jasper.player.JasperPlayerErrorListener
import ca.zenvazo.jasper.player.JasperPlayerEventListener
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.JasperPlayerViewDisplaySize
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelNavigationDelegate
import ca.zenvazo.jasper.viewmodels.player.preview.JasperPreviewViewModel
import ca.zenvazo.jasper.viewmodels.player.remote.JasperPlayerControl
import com.dralanor.trikot.streams.reactive.observe
import com.dralanor.trikot.streams.reactive.promise.Promise
import com.dralanor.trikot.viewmodels.LifecycleOwnerWrapper
import com.dralanor.trikot.viewmodels.properties.ViewModelAction
import com.dralanor.trikot.viewmodels.resource.ImageResource
import com.dralanor.trikot.viewmodels.resources.ImageViewModelResourceManager
import org.reactivestreams.Publisher

class JasperPlayerView @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context), JasperPlayerErrorListener, JasperPlayerEventListener,
    JasperPlayerControls, DefaultLifecycleObserver, JasperPlayerViewModelNavigationDelegate {

    private var errorListener: JasperPlayerErrorListener? = null
    private val playerEventListeners: MutableList<JasperPlayerEventListener> = mutableListOf()
    private var korePlayer: JasperKorePlayer? = null
    private var pipHandler: JasperPlayerPictureInPictureHandler? = null
    internal lateinit var lifecycleOwnerWrapper: LifecycleOwnerWrapper
    private var handleOverlayTouches: Boolean = false

    internal fun setLargePlayerView() {
        korePlayer?.setPlayerViewDisplaySize(JasperPlayerViewDisplaySize.LARGE)
    }

    fun setErrorListener(eventListener: JasperPlayerErrorListener) {
        errorListener = eventListener
    }

    fun setPictureInPictureHandler(pipHandler: JasperPlayerPictureInPictureHandler?) {
        this.pipHandler = pipHandler
    }

    fun addPlayerEventListener(eventListener: JasperPlayerEventListener) {
        playerEventListeners.add(eventListener)
    }

    fun removeErrorListener() {
        errorListener = null
    }

    fun removePlayerEventListener(eventListener: JasperPlayerEventListener) {
        playerEventListeners.remove(eventListener)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return when (event?.action) {
            // Returning false from ACTION_DOWN means this view gets no further events of that
            // gesture, so ACTION_UP and performClick are not reached.
            MotionEvent.ACTION_DOWN -> handleOverlayTouches
            MotionEvent.ACTION_UP -> performClick()
            MotionEvent.ACTION_POINTER_UP -> { // 3 fingers held for at least 4 seconds
                handleSecretGestureToEnableAdvancedSettings(event)
            }

            else -> super.onTouchEvent(event)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val consumedEvent = korePlayer
            ?.viewModelController
            ?.viewModel
            ?.keyboardShortcutsViewModel
            ?.let {
                // Digit passed along with the numeric key action
                var numericKeyValue: Int? = null
                val keyEventToPerform: Publisher<ViewModelAction>? = when (keyCode) {
                    KeyEvent.KEYCODE_ESCAPE -> it.escapeKeyAction
                    KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_ENTER -> it.spacebarAction
                    KeyEvent.KEYCODE_C -> it.cKeyAction
                    KeyEvent.KEYCODE_D -> it.dKeyAction
                    KeyEvent.KEYCODE_F -> it.fKeyAction
                    KeyEvent.KEYCODE_DPAD_LEFT -> it.leftArrowAction
                    KeyEvent.KEYCODE_DPAD_RIGHT -> it.rightArrowAction
                    in NUMPAD_KEY_EVENTS -> it.numKeyAction.also {
                        // Numpad keycodes are contiguous, so KEYCODE_NUMPAD_7 minus
                        // KEYCODE_NUMPAD_0 gives 7.
                        numericKeyValue = keyCode - KeyEvent.KEYCODE_NUMPAD_0
                    }
                    in NUMERIC_KEY_EVENTS -> it.numKeyAction.also {
                        // Top-row digit keycodes are contiguous too, so KEYCODE_3 minus KEYCODE_0
                        // gives 3.
                        numericKeyValue = keyCode - KeyEvent.KEYCODE_0
                    }
                    else -> null
                }
                // The key counts as consumed as soon as a matching action publisher exists. The
                // action itself runs later, when the promise resolves, and never runs if the
                // publisher does not emit.
                keyEventToPerform?.let { action ->
                    Promise.from(action)
                        .onSuccess { viewModelAction -> viewModelAction.execute(numericKeyValue) }
                    true
                } ?: false
            }
            ?: false
        // Unhandled keys, or any key before the player's view model exists, fall through to the
        // default handling.
        return consumedEvent || super.onKeyDown(keyCode, event)
    }

    private fun handleSecretGestureToEnableAdvancedSettings(event: MotionEvent): Boolean {
        // eventTime and downTime are in milliseconds, and integer division truncates, so 3999 ms
        // gives 3 and fails while 4000 ms gives 4 and passes. The hold is measured from the first
        // finger down to this pointer-up.
        val timeListenerPressedInSeconds = (event.eventTime - event.downTime) / 1000
        // pointerCount still includes the finger being lifted, so three fingers must be down just
        // before one lifts.
        return if (timeListenerPressedInSeconds >= 4 && event.pointerCount == 3) {
            korePlayer?.setAdvancedSettingsAvailable()
            true
        } else {
            false
        }
    }

    override fun performClick(): Boolean {
        super.performClick()
        return triggerOverlayTouch()
    }

    private fun triggerOverlayTouch(): Boolean {
        // A hidden overlay turns the tap into a player interaction. A visible overlay receives it
        // as an overlay interaction.
        if (binding.playerOverlay.root.visibility == View.GONE) {
            korePlayer
                ?.viewModelController
                ?.viewModel
                ?.playerOverlayComponent
                ?.onPlayerInteraction()
        } else {
            korePlayer
                ?.viewModelController
                ?.viewModel
                ?.playerOverlayComponent
                ?.onOverlayInteraction()
        }
        // Taps always count as handled, whether or not a player is attached.
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        trackViewSize()
    }

    override fun toggleFullscreen() {
        playerEventListeners.forEach {
            it.toggleFullscreen()
        }
    }

    fun startPictureInPicture(): Boolean {
        return pipHandler?.startPictureInPicture() ?: false
    }

    override fun navigateBack() {
        // The listeners are copied first, so a listener can remove itself during dispatch without
        // breaking the iteration.
        playerEventListeners.toList().forEach {
            it.navigateBack()
        }
    }

    override fun handleError(error: JasperPlayerError): Boolean {
        return errorListener?.handleError(error) ?: false
    }

    override fun onPlayerStateChanged(state: JasperPlayerState) {
        JasperLogger.getInstance().d("JasperPlayerView", "EFFECTIVE_PLAYER_STATE: new state = $state")
        playerEventListeners.toList().forEach {
            it.onPlayerStateChanged(state)
        }
    }

    override fun onPlayerItemChanged(contentMetadata: JasperContentMetadata?) {
        playerEventListeners.toList().forEach { JasperEventListener ->
            JasperEventListener.onPlayerItemChanged(contentMetadata)
        }
    }

    override fun onPlayerPositionChanged(positionInSeconds: Int) {
        playerEventListeners.toList().forEach { JasperEventListener ->
            JasperEventListener.onPlayerPositionChanged(positionInSeconds)
        }
    }

    override fun onPlayerPlaybackSessionEnded() {
        playerEventListeners.toList().forEach { JasperEventListener ->
            JasperEventListener.onPlayerPlaybackSessionEnded()
        }
    }

    override fun handleNavigationToSignIn() {
        playerEventListeners.toList().forEach {
            it.handleNavigationToSignIn()
        }
    }

    override fun handleNavigationToSignInForUpNext(context: JasperUpNextContext) {
        playerEventListeners.toList().forEach {
            it.handleNavigationToSignInForUpNext(context)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Every detach from the window calls destroy, including a temporary one.
        destroy()
    }

    private fun trackViewSize() {
        // Width and measured height are converted from pixels to dp before they reach the platform
        // player.
        korePlayer?.platformPlayer?.setPlayerViewSize(
            JasperPlayerViewSize(width = width.pxToDp, height = measuredHeight.pxToDp)
        )
    }

    private fun trackPlayerViewSize() {
        videoRect?.let {
            updatePlayerViewStyleForWidth(it.width())
        }

        val videoSurfaceView = binding.playerView.videoSurfaceView
        // Each call adds another layout listener, and each one pushes the surface width whenever
        // the surface is laid out again.
        videoSurfaceView?.addOnLayoutChangeListener { _, left, _, right, _, _, _, _, _ ->
            updatePlayerViewStyleForWidth(right - left)
        }
    }

    private fun updatePlayerViewStyleForWidth(width: Int) {
        context.launchOnMain {
            korePlayer
                ?.viewModelController
                ?.viewModel
                ?.playerOverlayComponent
                ?.viewModel
                ?.videoPlayerStyleObserver
                ?.onUpdatePlayerStyle(width, isFullScreen = context.isTablet().not())
        }
    }

    internal fun configurePreviewPlayer(previewViewModel: JasperPreviewViewModel) {
        // An existing view with the preview id means the overlay was already added, so repeated
        // calls add nothing.
        findViewById<View>(R.id.jasper_preview_player)
            ?: run {
                JasperPreviewOverlay(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    bind(previewViewModel, lifecycleOwnerWrapper)
                }.let {
                    binding.previewPlayerContainer.visibility = VISIBLE
                    binding.previewPlayerContainer.addView(it)
                }
            }
    }

    private fun configurePiPActions(player: JasperKorePlayer) {
        // RemoteAction and picture-in-picture actions need API 26. The action list is rebuilt each
        // time the remote controls emit, for as long as the lifecycle owner is active.
        if (Build.VERSION.SDK_INT >= 26) {
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.remoteControls.observe(lifecycleOwnerWrapper.lifecycleOwner) { remoteControls ->
                pipHandler?.setPictureInPictureActions(remoteControls.map { createPiPAction(it) })
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createPiPAction(control: JasperPlayerControl): RemoteAction {
        return RemoteAction(
            Icon.createWithResource(
                context,
                ImageViewModelResourceManager.provider.resourceIdFromResource(control.imageResource as ImageResource, context) ?: 0
            ),
            control.command.name,
            "",
            PendingIntent.getBroadcast(
                context,
                control.command.ordinal,
                Intent("ca.zenvazo.jasperdemo.JasperPiPMediaControl").apply {
                    putExtra("PiP_Action_Id", control.command.name)
                },
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From Android 12 a PendingIntent must declare its mutability.
                    // FLAG_CANCEL_CURRENT replaces any earlier intent for the same command.
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_CANCEL_CURRENT
                }
            )
        )
    }
}
