/*
 * Runs video-on-demand playback on top of PlayerFragment: it reads show, season, episode and title
 * text from the launching intent for screen-reader announcements, wires the DV audio toggle, the
 * focus-bait views and the ad listeners, and routes remote keys through handleKeyEvent. Loading
 * follows a fixed chain: initialise subscribes to the playback state relay, ITEM_PREPARED runs
 * loadPlayerData, success runs initialisePlayer, and createPlayer seeks to the stored resume point
 * and starts the per-second timers. Timers live in playbackDisposable, which next, replay and a
 * full end board clear. A non-null endPlayBackFragment means the end board is shown, either as a
 * picture-in-picture layout over a shrunken player or in place of a released player. Resume points
 * and watched status go through watchStatusPlayerViewModel and are saved on a timer, on pause,
 * when ads end and before item or language changes.
 */
package axis.androidtv.sdk.app.player

import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import axis.android.sdk.client.shelftracking.ShelfTracking
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.invisible
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsEvent
import axis.androidtv.sdk.app.analytics.braze.BrazePlaybackEventsTracker
import axis.androidtv.sdk.app.databinding.FragmentPlayerVodControlsBinding
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.reObserve
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.player.endplayback.EndPlayBackFragment
import axis.androidtv.sdk.app.player.listener.PlayerKeyEventListener
import axis.androidtv.sdk.app.player.model.PauseAdState
import axis.androidtv.sdk.app.player.model.PlaybackItem
import axis.androidtv.sdk.app.player.skipintro.SkipIntroRecap
import axis.androidtv.sdk.app.player.trickplay.TrickplayInteractor
import axis.androidtv.sdk.app.player.util.AutoContinueFfRw
import axis.androidtv.sdk.app.player.util.getRemainingTime
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel
import axis.androidtv.sdk.app.player.viewmodel.VODPlayerFragmentViewModel
import axis.androidtv.sdk.app.player.viewmodel.WatchStatusPlayerViewModel
import axis.androidtv.sdk.app.player.watchnext.WatchNextWorkerRunner
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.utils.OpenPageUtils
import axis.androidtv.sdk.app.utils.ShelfTrackingUtil
import axis.androidtv.sdk.app.utils.getString
import axis.androidtv.sdk.app.utils.isScreenReaderOn
import axis.androidtv.sdk.app.utils.sendAccessibilityAnnouncement
import axis.androidtv.sdk.app.utils.setAccessibilityTextDelegate
import axis.androidtv.sdk.app.utils.setSkipIntroButtonAccessibilityTextDelegate
import bell.util.ConfigUtil
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VODPlayerFragment : PlayerFragment() {
    companion object {
        /**
         * Milliseconds of grace after the end board appears, during which audio-focus ducking
         * cannot stop its countdown.
         */
        private const val ONE_SECOND: Long = 1000
        /**
         * Start position in milliseconds written to the surface before a next item or a replay, so
         * the new player does not inherit the old position.
         */
        private const val DEFAULT_VIDEO_POSITION: Long = 0

        fun newInstance(): VODPlayerFragment {
            AxisLogger.instance().i("TAG_PLAYER", "VODPlayerFragment.newInstance")
            return VODPlayerFragment()
        }
    }

    /**
     * Fragment-level play flag, separate from the ExoPlayer property of the same name;
     * backgroundPlayer clears it when no AutoContinueFfRw exists, prepareToPlayNextOrReplay sets
     * it back to true, and tryToShowPipEndBoard requires it to be true.
     */
    private var playWhenReady = true

    /**
     * Doubles as the end-board state: isEndBoardShown tests it for null, showEndBoard sets it and
     * removeEndPlayBackFragment clears it.
     */
    private var endPlayBackFragment: EndPlayBackFragment? = null
    /**
     * Wall-clock time in milliseconds when the end board was last added;
     * audioChangeToStopCountdown compares against it plus ONE_SECOND.
     */
    private var endPlayBackShown: Long = 0
    private var dvButtonOn: ImageButton? = null
    private var dvButtonOff: ImageButton? = null
    private var controlsBinding: FragmentPlayerVodControlsBinding? = null
    private var shelfTracking: ShelfTracking? = null
    private var showName: String? = null
    private var season: String? = null
    private var episode: String? = null
    private var title: String? = null
    /**
     * Count of ducking events that passed every other test in audioChangeToStopCountdown; it is
     * incremented only when all earlier conditions hold.
     */
    private var numberOfAudioFocusChanges = 0
    /**
     * True once the playing-item announcement has been made for the first ready state.
     */
    private var talkbackInitialised = false

    @Inject
    lateinit var trickplayInteractor: TrickplayInteractor

    @Inject
    lateinit var watchStatusPlayerViewModel: WatchStatusPlayerViewModel

    @Inject
    lateinit var brazeAnalyticsTracker: BrazePlaybackEventsTracker

    /**
     * Created in initialise and used for most play, pause and trick-play actions, so every use is
     * a safe call that does nothing before it exists.
     */
    private var autoContinueFfRw: AutoContinueFfRw? = null
    /**
     * Built only on the Crave flavor and only when the CAPI model has skip breaks.
     */
    private var skipIntroRecap: SkipIntroRecap? = null
    /**
     * Volume saved by mute() before it sets zero, restored in onResume while the player is still
     * muted.
     */
    private var currentVolume = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Talkback text comes from the activity intent at creation; playNext later replaces it
        // through updateTalkbackParams.
        val intent = requireActivity().intent
        if (intent != null) {
            showName = intent.getStringExtra("ARG_PLAYBACK_SHOW")
            season = intent.getStringExtra("ARG_PLAYBACK_SEASON")
            episode = intent.getStringExtra("ARG_PLAYBACK_EPISODE")
            title = intent.getStringExtra("ARG_PLAY_ITEM_TITLE")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shelfTracking = ShelfTrackingUtil.shelfTracking
        // Every key the base class forwards is handled with the currently focused view and the
        // fragment root, which processDirectionalKey needs for focus search.
        initialise { keyCode -> handleKeyEvent(keyCode, view.findFocus(), view as ViewGroup) }

        // Only one of the two DV buttons is visible at a time, and each shows the action it
        // performs.
        dvButtonOn = view.findViewById(R.id.dv_button_on)
        dvButtonOff = view.findViewById(R.id.dv_button_off)
        dvButtonOn?.apply {
            setAccessibilityTextDelegate(
                getString("%s %s", R.string.enable_dv, R.string.button_name), true
            )
        }
        dvButtonOff?.apply {
            setAccessibilityTextDelegate(
                getString("%s %s", R.string.disable_dv, R.string.button_name), true
            )
        }
        // The visibility swap and focus move happen only when the track switch succeeds, bracketed
        // by managePlayerViewFocus(false) and (true); on failure the buttons stay as they are and
        // only an error is logged.
        dvButtonOn?.setOnClickListener {
            if (trackSelectionModel.setDvAudioTrack()) {
                autoContinueFfRw?.managePlayerViewFocus(false)
                dvButtonOn?.gone()
                dvButtonOff?.visible()
                dvButtonOff?.requestFocus()
                autoContinueFfRw?.managePlayerViewFocus(true)
            } else {
                AxisLogger.instance().e("TAG_PLAYER", "Failed to select a DV audio track")
            }
        }

        dvButtonOff?.setOnClickListener {
            if (trackSelectionModel.setDefaultAudioTrack()) {
                autoContinueFfRw?.managePlayerViewFocus(false)
                dvButtonOff?.gone()
                dvButtonOn?.visible()
                dvButtonOn?.requestFocus()
                autoContinueFfRw?.managePlayerViewFocus(true)
            } else {
                AxisLogger.instance().e("TAG_PLAYER", "Failed to select a default audio track")
            }
        }
        // Binds the controls layout with VODPlayerFragmentViewModel and the fragment as lifecycle
        // owner; the binding is nulled in onDestroyView, so every later use is a safe call.
        controlsBinding =
            DataBindingUtil.bind<FragmentPlayerVodControlsBinding>(view.findViewById(R.id.exo_playback_control_layout))
                ?.apply {
                    lifecycleOwner = this@VODPlayerFragment
                    viewModel = viewModels<VODPlayerFragmentViewModel>().value
                }

        setupBaitFocusViews()
    }

    /**
     * Without a screen reader the four bait views are hidden and unfocusable. With one, they are
     * shown and focusable, and giving accessibility focus to a bait runs handleKeyEvent with the
     * matching D-pad key and no current focus, so swiping onto an edge acts like pressing that
     * direction. Each delegate returns false for every action.
     */
    private fun setupBaitFocusViews() {
        if (!requireContext().isScreenReaderOn()) {
            focusBaitTop.gone()
            focusBaitLeft.gone()
            focusBaitRight.gone()
            focusBaitBottom.gone()
            focusBaitRight.isFocusable = false
            focusBaitBottom.isFocusable = false
            focusBaitLeft.isFocusable = false
            focusBaitTop.isFocusable = false
        } else {
            focusBaitTop.visible()
            focusBaitLeft.visible()
            focusBaitRight.visible()
            focusBaitBottom.visible()
            focusBaitRight.isFocusable = true
            focusBaitTop.isFocusable = true
            focusBaitLeft.isFocusable = true
            focusBaitBottom.isFocusable = true
            focusBaitRight.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun performAccessibilityAction(
                    host: View,
                    action: Int,
                    args: Bundle?
                ): Boolean = if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS.id) {
                    handleKeyEvent(KeyEvent.KEYCODE_DPAD_RIGHT, null, this@VODPlayerFragment.view as ViewGroup)
                    false
                } else false
            }

            focusBaitLeft.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean =
                    if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS.id) {
                        handleKeyEvent(KeyEvent.KEYCODE_DPAD_LEFT, null, this@VODPlayerFragment.view as ViewGroup)
                        false
                    } else false
            }

            focusBaitBottom.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean =
                    if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS.id) {
                        handleKeyEvent(KeyEvent.KEYCODE_DPAD_DOWN, null, this@VODPlayerFragment.view as ViewGroup)
                        false
                    } else false
            }

            focusBaitTop.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean =
                    if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS.id) {
                        handleKeyEvent(KeyEvent.KEYCODE_DPAD_UP, null, this@VODPlayerFragment.view as ViewGroup)
                        false
                    } else false
            }
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        AxisLogger.instance().i("TAG_PLAYER", "onAudioFocusChange : $focusChange")
        // The countdown check runs before the screen-reader return, because it applies only while
        // a screen reader is on.
        if (audioChangeToStopCountdown(focusChange)) stopCountdown()
        if (isAdded && requireContext().isScreenReaderOn()) {
            AxisLogger.instance().i("TAG_PLAYER", "onAudioFocusChange, talkback is on, return")
            return
        }

        // Any transient, duckable or permanent loss sends playback to the background; focus gains
        // need no handling here.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ||
            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
            focusChange == AudioManager.AUDIOFOCUS_LOSS
        ) {
            backgroundPlayer()
        }
    }

    /**
     * The conditions short-circuit left to right, so the counter grows only when every earlier
     * test passes. Example: board shown at 10000 ms; a duck at 10500 fails the time test and
     * leaves the counter at 0; a duck at 11200 raises it to 1 and returns false (1 > 1 fails); the
     * next qualifying duck raises it to 2 and stops the countdown.
     */
    private fun audioChangeToStopCountdown(focusChange: Int): Boolean = !ConfigUtil.isFireTv() &&
        isEndBoardShown() &&
        requireContext().isScreenReaderOn() &&
        focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK &&
        System.currentTimeMillis() > (this.endPlayBackShown + ONE_SECOND) &&
        ++numberOfAudioFocusChanges > 1

    /**
     * Acts only when the player is set to play and is READY; the inner playWhenReady resolves to
     * the player's property. Noovo keeps playing muted, otherwise AutoContinueFfRw pauses, and
     * without it only the fragment flag is cleared. Exceptions are logged, not thrown.
     */
    private fun backgroundPlayer() {
        AxisLogger.instance().i("TAG_PLAYER", "backgroundPlayer")
        try {
            surface?.apply {
                player?.apply {
                    if (playWhenReady && playbackState == Player.STATE_READY) {
                        if (ConfigUtil.isNoovo) mute() else if (autoContinueFfRw != null) {
                            autoContinueFfRw?.pause()
                        } else this@VODPlayerFragment.playWhenReady = false
                    }
                }
            }
        } catch (e: Exception) {
            logCommonError(e)
        }
    }

    override fun onPause() {
        // Passing true makes the resume-point save also post watched status, marking this as a
        // player exit.
        setItemWatchedStatus(true)
        setAccessibilityTypeForControls(View.IMPORTANT_FOR_ACCESSIBILITY_NO)

        // Noovo playback that was muted on focus loss keeps running in the background instead of
        // pausing.
        if (!isNoovoMutePlaying()) autoContinueFfRw?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        autoContinueFfRw?.apply {
            // When AutoContinueFfRw asks to stay paused after returning to the foreground, the
            // early return also skips the volume restore and the accessibility reset below.
            if (shouldPauseAfterBackToFrontEnd()) {
                pause()
                return
            } else if (!isVideoPlaying()) autoContinueFfRw?.play()
        }
        // Restores the volume saved by mute(), undoing the Noovo background mute.
        if (isMute()) surface?.player?.volume = currentVolume
        setAccessibilityTypeForControls(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    /**
     * Toggles whether the main play, pause, seek and caption controls are exposed to the screen
     * reader; the change applies only while one is on.
     */
    private fun setAccessibilityTypeForControls(importantForAccessibility: Int) {
        if (requireContext().isScreenReaderOn()) {
            controlsBinding?.layoutMainPlayerControls?.exoPlay
                ?.setImportantForAccessibility(importantForAccessibility)
            controlsBinding?.layoutMainPlayerControls?.exoPause
                ?.setImportantForAccessibility(importantForAccessibility)
            controlsBinding?.layoutMainPlayerControls?.exoFfwd
                ?.setImportantForAccessibility(importantForAccessibility)
            controlsBinding?.layoutMainPlayerControls?.exoRew
                ?.setImportantForAccessibility(importantForAccessibility)
            controlsBinding?.layoutMainPlayerControls?.closeCaptionsOptions
                ?.setImportantForAccessibility(importantForAccessibility)
        }
    }

    override fun onDestroyView() {
        AxisLogger.instance().i("TAG_PLAYER", "onDestroy")
        // Trick-play data, the AutoContinueFfRw resources and the pause ad are released before the
        // binding is nulled and the view goes away.
        trickplayInteractor.clear()
        autoContinueFfRw?.release()
        playerViewModel.verifyPauseAd(false)
        controlsBinding = null
        super.onDestroyView()
    }

    /**
     * One of three outcomes: the end board is shown full-size when allowed and not already up;
     * Noovo with no next episode closes; otherwise the player view is hidden and an existing board
     * is told so. After that the player closes whenever no board exists, and the Watch Next row is
     * updated with the ended state.
     */
    override fun onPlayerStateEnded() {
        super.onPlayerStateEnded()
        autoContinueFfRw?.onPlaybackEnded()
        if (!isEndBoardShown() && playerViewModel.canShowEndBoard()) {
            showEndBoard(false)
        } else if (ConfigUtil.isNoovo && !playerViewModel.isNextEpisodeAvailable()) {
            closePlayer()
        } else {
            playerView?.hide()
            endPlayBackFragment?.setIsPlayerVisible(false)
        }
        if (!isEndBoardShown()) {
            closePlayer()
        }
        updateWatchNextRow("STATE_ENDED")
    }

    private fun isEndBoardShown(): Boolean = endPlayBackFragment != null

    private fun stopCountdown() {
        playerViewModel.stopCountdown()
    }

    override fun closePlayer() {
        // The controller is hidden only when the view exists and the player view is initialised,
        // so a late close cannot touch an uninitialised view.
        if (view != null && isPlayerViewInitialized()) playerView!!.hideController()
        super.closePlayer()
    }

    /**
     * The order is: reset watch status, hook ad start and end, set default focus, subscribe to
     * playback state, disable the controller until the first ready state or key press, create
     * AutoContinueFfRw with onPauseButtonClicked as its pause callback, and then load the item.
     * The resume point is stored in seconds and converted for the surface, e.g. 90 s becomes 90000
     * ms.
     */
    override fun initialise(keyDownListener: PlayerKeyEventListener) {
        super.initialise(keyDownListener)
        watchStatusPlayerViewModel.reset()
        surface?.let {
            setAdListeners(
                it,
                {
                    autoContinueFfRw?.onAdsStarted()
                    // While ads play, the controls view model is told so and the DV buttons stay
                    // hidden through updateDvViews.
                    controlsBinding?.viewModel?.setPlayingAds(true)
                },
                {
                    autoContinueFfRw?.onAdsFinished()
                    // The resume point is saved as soon as the ad ends, which setItemWatchedStatus
                    // skips while an ad is playing.
                    setItemWatchedStatus()
                    controlsBinding?.viewModel?.setPlayingAds(false)
                }
            )
        }

        setDefaultFocusView()

        playerView.setOnClickListener { backFromPIP() }
        playerView.showController()
        disposables.add(playerViewModel.playbackStateRelay.subscribe(this::onPlaybackStateChanged))
        // The controller stays off until onPlayerStateReady or handleKeyEvent turns it on.
        playerView.useController = false
        autoContinueFfRw =
            AutoContinueFfRw(
                playerView,
                playerViewModel,
                trickplayInteractor,
                playerAnalyticsTracker,
                playbackAnalyticsDataProvider
            ) { onPauseButtonClicked() }
        disposables.add(
            playerViewModel.loadItem { playbackItem ->
                watchStatusPlayerViewModel.playbackItem = playbackItem
                val resumePointSeconds = watchStatusPlayerViewModel.getResumePointSeconds()
                playerViewModel.playbackStartPosition = resumePointSeconds
                surface?.playbackPositionMs = TimeUnit.SECONDS.toMillis(resumePointSeconds.toLong())
            }.subscribeWith(CommonSubscribers.Completables.listenToError { t -> onError(t) })
        )
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        // Only transitions to paused update the Watch Next row; resuming does not.
        if (!playWhenReady) updateWatchNextRow("STATE_PAUSED")
    }

    /**
     * Sends the current item, position, next item, state label and end-credit offset to the Watch
     * Next row; it throws if no playback item is loaded.
     */
    private fun updateWatchNextRow(playStatePaused: String) {
        WatchNextWorkerRunner().updateRow(
            requireContext(),
            playerViewModel.playbackItem!!,
            surface?.player?.contentPosition,
            playerViewModel.nextPlaybackItem,
            playStatePaused,
            capiPlayerViewModel.calculateEndCreditOffset(surface?.player?.duration)
        )
    }

    /**
     * Shared by the pause key and the AutoContinueFfRw pause callback: it asks for a pause ad and
     * saves the resume point.
     */
    private fun onPauseButtonClicked() {
        playerViewModel.verifyPauseAd(true)
        setItemWatchedStatus()
    }

    /**
     * Restores full-screen layout even when no board was shown, which showEndBoard relies on
     * before shrinking the player again.
     */
    private fun removeEndPlayBackFragment() {
        endPlayBackFragment?.removeFromFragmentManager()
        endPlayBackFragment = null
        resizePlayerViewToFullScreen()
    }

    /**
     * Watch status is reset and the surface position set to zero before a fresh player is built
     * for the same item.
     */
    private fun replayCurrentMedia() {
        AxisLogger.instance().i("TAG_PLAYER", "replayCurrentMedia")
        playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.REPLAY)
        watchStatusPlayerViewModel.reset()
        prepareToPlayNextOrReplay()
        initialisePlayer()
    }

    override val playItemTitle: String
        get() = playbackItemStringInfo

    /**
     * Turns off the screen saver and returns when the CAPI model is not initialised. Only a
     * non-empty manifest URL prepares the player, binds the controls, initialises AutoContinueFfRw
     * and starts the resume-point timer; on Crave with skip breaks it also builds SkipIntroRecap
     * with the current controller visibility.
     */
    override fun initialisePlayer() {
        AxisLogger.instance().i("TAG_PLAYER", "initialisePlayer")
        enableScreenSaver(false)
        if (!capiPlayerViewModel.isInitialized) return

        val manifestUrl = capiPlayerViewModel.manifestUrl
        if (!manifestUrl.isNullOrEmpty()) {
            preparePlayer()
            controlsBinding?.viewModel?.setPlayerViewModel(playerViewModel)
            autoContinueFfRw?.initialize()
            startSaveResumePointTimer()

            if (ConfigUtil.isCrave()) {
                capiPlayerViewModel.skipBreaks?.let { skipBreaks ->
                    surface?.let { playerSurface ->
                        skipIntroRecap = SkipIntroRecap(
                            skipBreaks,
                            playerSurface,
                            playbackDisposable,
                            skipIntroBtn,
                            autoContinueFfRw,
                            this@VODPlayerFragment.fragmentContext,
                            playbackAnalyticsDataProvider,
                            playerAnalyticsTracker
                        ).apply { setIsControllerVisible(this@VODPlayerFragment.isControllerVisible) }
                    }
                }
            }
        }
    }

    /**
     * Runs only on the Crave, Fire TV and CTV flavors. The skip-intro description is refreshed on
     * every ready state; the playing-item announcement runs on the first ready state and
     * afterwards only when the controller is fully visible.
     */
    private fun initTalkback(player: ExoPlayer) {
        if (ConfigUtil.isCrave() || ConfigUtil.isFireTv() || ConfigUtil.isCtv()) {
            skipIntroTalkback(playbackItemStringInfo)
            // the second check uses the state from before this call
            val talkbackInitialised = this.talkbackInitialised
            if (!talkbackInitialised) {
                playingItemTalkback(player)
                this.talkbackInitialised = true
            }
            if (talkbackInitialised && playerView.isControllerFullyVisible) {
                playingItemTalkback(player)
            }
        }
    }

    /**
     * Announces the item with the pause-button label; the item text and the remaining time are
     * passed as lambdas, so they are read when the announcement is built.
     */
    private fun playingItemTalkback(player: ExoPlayer) {
        AxisLogger.instance().i("--- playingItemTalkback")
        val playingItemPattern = getString(R.string.playing_item_talkback_pattern)
        val playButtonTalkback = resources.getString(R.string.pause_button_name) + " " + resources.getString(
            R.string.button_name
        )

        playerView.context.sendAccessibilityAnnouncement(
            this.javaClass.simpleName,
            playingItemPattern,
            playButtonTalkback,
            { playbackItemStringInfo },
            { res -> getRemainingTime(res, player) }
        )
    }

    /**
     * The item text is captured as it was at call time, while the remaining time is computed from
     * playerView.player each time the button description is requested.
     */
    private fun skipIntroTalkback(playbackItemStringInfo: String) {
        AxisLogger.instance().i("TAG_PLAYER", "skipIntroTalkback")
        val skipIntroPattern = getString(R.string.skip_intro_button_talkback_pattern)
        val skipIntroButtonTalkback = resources.getString(R.string.skip_intro_button_name) + " " + resources.getString(
            R.string.button_name
        )

        skipIntroBtn.setSkipIntroButtonAccessibilityTextDelegate(
            skipIntroPattern,
            skipIntroButtonTalkback,
            { playbackItemStringInfo },
            { res ->
                getRemainingTime(res!!, playerView.player)
            }
        )
    }

    /**
     * Season and episode numbers are skipped when the season is the literal "0", leaving only the
     * title. Example with show "Show", season "2", episode "5", title "Pilot": "Show, " + season
     * label + "2 " + episode label + "5 " + "Pilot ", with a trailing space. The local season and
     * episode labels shadow the fields, hence the qualified names.
     */
    private val playbackItemStringInfo: String
        get() {
            val season = getString(R.string.season_talkback)
            val episode = getString(R.string.episode_talkback)

            return buildString {

                if (this@VODPlayerFragment.season != "0") {
                    showName?.apply { append("$this, ") }
                    this@VODPlayerFragment.season?.apply { append("$season$this ") }
                    this@VODPlayerFragment.episode?.apply { append("$episode$this ") }
                }

                this@VODPlayerFragment.title?.apply { append("$this ") }
            }
        }

    override fun releasePlayer() {
        AxisLogger.instance().i("TAG_PLAYER", "releasePlayer")
        // AutoContinueFfRw is cleared before the base class releases the player it drives.
        autoContinueFfRw?.clear()
        super.releasePlayer()
    }

    /**
     * Restores the full-screen player from the end board: the board is removed, which also resizes
     * the player, and the controls are rebound to the player view model.
     */
    private fun backFromPIP() {
        AxisLogger.instance().i("TAG_PLAYER", "backFromPIP")
        playerView.show()
        removeEndPlayBackFragment()
        controlsBinding?.viewModel?.setPlayerViewModel(playerViewModel)
    }

    override fun onPlayerStateReady(player: ExoPlayer, playWhenReady: Boolean) {
        super.onPlayerStateReady(player, playWhenReady)
        // Ad ready states are ignored, so Braze setup, the resume save, announcements and
        // controller enabling happen only for content.
        if (!isPlayingAd()) {
            brazeAnalyticsTracker.setupBrazeDataArray(TimeUtils.convertMilliToSec(player.duration))
            if (playWhenReady) {
                setItemWatchedStatus()
                initTalkback(player)
                // Enables the controller that initialise disabled, now that content is playing.
                playerView.useController = true
            }
        }
    }

    override fun setControllerVisibility(visibility: Int) {
        super.setControllerVisibility(visibility)
        // Visibility is not forwarded while the activity is finishing.
        if (activity?.isFinishing == false) {
            autoContinueFfRw?.setControllerVisibility(isControllerVisible, isVideoPlaying())
            skipIntroRecap?.setIsControllerVisible(isControllerVisible)
        }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)
        // The spinner shows only while loading and not playing; with no player the check is false,
        // so it is hidden.
        if (surface?.player?.isPlaying == false && isLoading) {
            showProgressBar()
        } else {
            hideProgressBar()
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
        trackSelectionModel.updateTracksInfo(tracks)
        // DV audio is selected automatically when the stream offers it and the user setting
        // enables it, before the buttons are refreshed.
        if (trackSelectionModel.isDvAudioAvailable && trackSelectionModel.getDvStateFromSettings()) {
            trackSelectionModel.setDvAudioTrack()
        }
        updateDvViews()
    }

    /**
     * Both buttons are hidden during ads or without a DV track; otherwise the visible button
     * offers the opposite of the current selection.
     */
    private fun updateDvViews() {
        if (trackSelectionModel.isDvAudioAvailable && !isPlayingAd()) {
            if (trackSelectionModel.dvAudioTrackIsSelected) {
                dvButtonOff?.visible()
                dvButtonOn?.gone()
            } else {
                dvButtonOff?.gone()
                dvButtonOn?.visible()
            }
        } else {
            dvButtonOn?.gone()
            dvButtonOff?.gone()
        }
    }

    private fun listenPauseAdUpdates() {
        // Called on every ITEM_PREPARED; reObserve is bound to the view lifecycle.
        playerViewModel.pauseAdLiveData.reObserve(viewLifecycleOwner, pauseAdObserver)
    }

    /**
     * The gradient and ADDED state appear only when a pause ad is requested and video is not
     * playing; every other case removes them. SkipIntroRecap receives the raw flag either way.
     */
    private val pauseAdObserver = Observer { paused: Boolean ->
        if (paused && !isVideoPlaying()) {
            gradientView.show()
            setPauseAdState(PauseAdState.ADDED)
            skipIntroRecap?.setIsPlayerPausedOrPlayed(paused)
        } else {
            gradientView.gone()
            setPauseAdState(PauseAdState.REMOVED)
            skipIntroRecap?.setIsPlayerPausedOrPlayed(paused)
        }
    }

    /**
     * Polls once a second, starting at once, from an io timer onto the main thread, dropping ticks
     * under backpressure. It stops when playback ends or a board is shown and lives in
     * playbackDisposable, so it also stops when that is cleared.
     */
    private fun startPipEndBoardRunnable() {
        AxisLogger.instance().i("TAG_PLAYER", "startPipEndBoardRunnable")
        if (!playerViewModel.isPipEndBoardAvailable()) return
        playbackDisposable.add(
            Flowable.interval(0, 1, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .takeWhile { surface?.player?.playbackState != Player.STATE_ENDED && !isEndBoardShown() }
                .doOnNext {
                    tryToShowPipEndBoard()
                }
                .subscribeWith(
                    CommonSubscribers.Flowables.listenToError(
                        this::logCommonError
                    )
                )
        )
    }

    private fun tryToShowPipEndBoard() {
        surface?.player?.let { player ->
            if (!playerViewModel.canShowPipEndBoard()) return@let
            // Requires no running fast-forward or rewind, a known positive duration, the fragment
            // play flag (not the player's) and no ad.
            if (!(!isFfRwRunning() && player.duration > 0 && playWhenReady && !player.isPlayingAd)) return@let

            // The credit window is the end-credit offset, or else the fallback converted from
            // seconds to milliseconds. Example: duration 1800000 ms, no offset, fallback 30 gives
            // 30000 ms, so the board appears once the position passes 1770000 ms.
            val duration =
                capiPlayerViewModel.calculateEndCreditOffset(player.duration)
                    ?: TimeUnit.MILLISECONDS.convert(
                        playbackInfoModel.creditFallback.toLong(),
                        TimeUnit.SECONDS
                    )
            if (player.contentPosition > player.duration - duration) {
                showEndBoard(true)
            }
        }
    }

    /**
     * Stores the target path and the detail-page flag on the view model before closing, so
     * whatever runs on close can navigate there.
     */
    private fun gotoDetailPage(path: String?) {
        AxisLogger.instance().i("TAG_PLAYER", "gotoDetailPage " + path)
        requireActivity()
        playerViewModel.goToPath = path
        playerViewModel.isGoToItemDetailPage = true
        closePlayer()
    }

    private fun goBack() {
        AxisLogger.instance().i("TAG_PLAYER", "goBack")
        playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.CANCEL)
        closePlayer()
    }

    /**
     * With in-app purchase available a marketing landing dialog is shown, otherwise the sign-in
     * page opens with the PLAYER location; the activity finishes in both cases.
     */
    private fun openSignInPage() {
        AxisLogger.instance().i("TAG_PLAYER", "openSignInPage")
        if (IapFeatureHelper.isIapAvailable()) {
            AxisLogger.instance().i("TAG_PLAYER", "openMarketingLandingPage")
            DialogManager.getInstance().showMarketingLandingPageDialog(false)
        } else {
            OpenPageUtils.openSignInPage(requireActivity(), AuthLocation.PLAYER)
        }
        requireActivity().finish()
    }

    /**
     * Focus starts on the pause button, looked up in the activity rather than this fragment's
     * view.
     */
    private fun setDefaultFocusView() {
        requireActivity().findViewById<View>(R.id.exo_pause).requestFocus()
    }

    /**
     * Saves the resume point, replaces any existing board and shrinks the player before adding a
     * new EndPlayBackFragment through the parent fragment manager. In PIP mode the shrunken player
     * keeps playing above the board; otherwise it is made invisible, released, and all playback
     * timers are cleared. The controls are unbound in both cases.
     */
    private fun showEndBoard(showPip: Boolean) {
        AxisLogger.instance().i("TAG_PLAYER", "showEndBoard")
        setItemWatchedStatus()
        removeEndPlayBackFragment()
        resizePlayerViewAsPIP()
        val fragment = EndPlayBackFragment()
        this.parentFragmentManager
            .beginTransaction()
            .add(R.id.end_playback_fragment, fragment)
            .commit()
        endPlayBackFragment = fragment
        endPlayBackShown = System.currentTimeMillis()
        if (showPip) {
            playerView?.hideController()
            playerView?.bringToFront()
            progressBar?.bringToFront()
        } else {
            playerView?.invisible()
            surface?.releasePlayer()
            playbackDisposable.clear()
        }
        controlsBinding?.viewModel?.setPlayerViewModel(null)
        hideProgressBar()
    }

    /**
     * Hides the focus baits and places the player in a fixed-size box at the top end, marking the
     * content as not full screen for analytics.
     */
    private fun resizePlayerViewAsPIP() {
        AxisLogger.instance().i("TAG_PLAYER", "resizePlayerViewAsPIP")
        val params = playerView.layoutParams as RelativeLayout.LayoutParams
        focusBaitTop.gone()
        focusBaitLeft.gone()
        focusBaitRight.gone()
        focusBaitBottom.gone()

        params.height = resources.getDimensionPixelOffset(R.dimen.height_pip)
        params.width = resources.getDimensionPixelOffset(R.dimen.width_pip)
        params.topMargin = resources.getDimensionPixelOffset(R.dimen.margin_pip)
        params.marginEnd = resources.getDimensionPixelOffset(R.dimen.margin_pip)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        params.addRule(RelativeLayout.ALIGN_PARENT_END)

        playerView.layoutParams = params
        playbackAnalyticsDataProvider.contentIsFullscreen = false
    }

    /**
     * Reverses resizePlayerViewAsPIP; the baits become visible again, but their focusability stays
     * as setupBaitFocusViews left it.
     */
    private fun resizePlayerViewToFullScreen() {
        AxisLogger.instance().i("TAG_PLAYER", "resizePlayerViewToFullScreen")
        val params = playerView.layoutParams as RelativeLayout.LayoutParams
        focusBaitTop.visible()
        focusBaitLeft.visible()
        focusBaitRight.visible()
        focusBaitBottom.visible()

        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.topMargin = 0
        params.marginEnd = 0
        params.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
        params.removeRule(RelativeLayout.ALIGN_PARENT_END)

        playerView.layoutParams = params
        playbackAnalyticsDataProvider.contentIsFullscreen = true
    }

    /**
     * Dispatches view-model playback commands; a null pair or state is ignored, and GOTO_PAGE uses
     * the second element as the path.
     */
    private fun onPlaybackStateChanged(playbackState: Pair<PlayerViewModel.PlaybackState, String?>?) {
        AxisLogger.instance().i("TAG_PLAYER", "onPlaybackStateChanged " + playbackState?.first)
        when (playbackState?.first) {
            null -> {
            }
            PlayerViewModel.PlaybackState.ITEM_PREPARED -> onItemPrepared()
            PlayerViewModel.PlaybackState.PLAY_NEXT -> playNext()
            PlayerViewModel.PlaybackState.REPLAY_CURRENT -> replayCurrentMedia()
            PlayerViewModel.PlaybackState.RESTORE_FROM_PIP -> backFromPIP()
            PlayerViewModel.PlaybackState.GOTO_PAGE -> gotoDetailPage(playbackState.second)
            PlayerViewModel.PlaybackState.GO_BACK -> goBack()
            PlayerViewModel.PlaybackState.OPEN_SIGN_IN_PAGE -> openSignInPage()
            else -> AxisLogger.instance()
                .e("TAG_PLAYER", "Unexpected playback state " + playbackState.first)
        }
    }

    /**
     * Each prepared item reloads CAPI data and re-subscribes to pause-ad updates.
     */
    private fun onItemPrepared() {
        loadPlayerData()
        listenPauseAdUpdates()
    }

    /**
     * Sets the language, clears trick-play data and disables the buttons while CAPI data loads;
     * the spinner covers subscribe to finish, after which the buttons return. Synchronous
     * failures, such as a missing item, and asynchronous ones both go to onError.
     */
    private fun loadPlayerData() {
        AxisLogger.instance().i("TAG_PLAYER", "loadVodPlayerData")
        try {
            setPlaybackLanguage(playerViewModel.getAvailableLanguage())
            trickplayInteractor.clear()
            autoContinueFfRw?.disablePlayerButtons()

            playbackDisposable.add(
                initializeCapiViewModel(
                    playerViewModel.getDestination(),
                    playerViewModel.getItem()!!.getCustomId()
                )
                    .doOnSubscribe {
                        showProgressBar()
                    }
                    .doFinally {
                        hideProgressBar()
                        autoContinueFfRw?.managePlayerViewFocus(false)
                        autoContinueFfRw?.enablePlayerButtons()
                    }
                    .subscribe(
                        {
                            onPlayerDataLoadingSuccess()
                        },
                        {
                            onError(it)
                        }
                    )
            )
        } catch (e: Exception) {
            onError(e)
        }
    }

    /**
     * Loading the next item uses disposables rather than playbackDisposable, so clearing playback
     * subscriptions does not cancel it.
     */
    private fun onPlayerDataLoadingSuccess() {
        AxisLogger.instance().i("TAG_PLAYER", "onPlayerDataLoadingSuccess")
        playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.CONTENT_REQUEST)
        refreshUi()
        initialisePlayer()
        disposables.add(
            playerViewModel.loadNextItem()
                .subscribeWith(
                    CommonSubscribers.Completables.listenToError(
                        this::logCommonError
                    )
                )
        )
    }

    override fun onPlayerStateBuffering(playWhenReady: Boolean) {
        super.onPlayerStateBuffering(playWhenReady)
        // Buffering behind an end board shows no spinner.
        if (!isEndBoardShown()) showProgressBar()
    }

    private fun refreshUi() {
        controlsBinding?.viewModel?.setPlayerViewModel(playerViewModel)
        playerView.show()
    }

    /**
     * Saves the current item's resume point before resetting watch status, then tears down
     * playback and loads the next item, whose callback updates watch status and the talkback text.
     */
    private fun playNext() {
        AxisLogger.instance().i("TAG_PLAYER", "playNext")
        playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.PLAY_NEXT)
        setItemWatchedStatus()
        watchStatusPlayerViewModel.reset()
        prepareToPlayNextOrReplay()
        playerViewModel.loadNextData { playbackItem: PlaybackItem ->
            watchStatusPlayerViewModel.playbackItem = playbackItem
            updateTalkbackParams(playbackItem)
        }
        playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.MEDIA_SESSION_END)
    }

    private fun updateTalkbackParams(playbackItem: PlaybackItem) {
        showName = playbackItem.getShowName()
        season = playbackItem.getSeasonNumber()?.toString()
        episode = playbackItem.getEpisodeNumber()?.toString()
        title = playbackItem.getTitle()
    }

    /**
     * Resets position, analytics, the end board, the player and every playback timer, sets the
     * play flag back to true, and hides the player behind the spinner until the next ready state.
     */
    private fun prepareToPlayNextOrReplay() {
        surface?.playbackPositionMs = DEFAULT_VIDEO_POSITION
        resetAnalytics()
        removeEndPlayBackFragment()
        surface?.releasePlayer()
        playbackDisposable.clear()
        playWhenReady = true
        brazeAnalyticsTracker.clearBrazeDataArray()
        playerView.invisible()
        showProgressBar()
    }

    /**
     * After the base player is built, it seeks to the resume point (seconds to milliseconds) and
     * starts the PIP end-board poll and Braze tracking for this player.
     */
    override fun createPlayer() {
        super.createPlayer()
        initialiseAdobe(shelfTracking)

        surface?.apply {
            val resumePointSeconds = watchStatusPlayerViewModel.getResumePointSeconds()
            Log.d(
                "TAG_PLAYER",
                "createPlayer() called with " + resumePointSeconds + " s position"
            )
            seekTo(TimeUnit.SECONDS.toMillis(resumePointSeconds.toLong()))
            startPipEndBoardRunnable()
            startBrazePlaybackTracking()
        }
    }

    override fun getItemDuration(): Int = playerViewModel.getDurationSeconds()

    /**
     * Until a board is shown, an unknown duration (no player counts as -1) or ads that cannot be
     * paused block key handling: every key except BACK is consumed, and BACK returns false so it
     * propagates. Media keys act and consume the event; D-pad keys go through directional
     * handling; MENU and an unfocused DPAD_CENTER fall through to showController; other keys
     * return false.
     */
    private fun handleKeyEvent(
        keyCode: Int,
        currentFocusView: View?,
        root: ViewGroup
    ): Boolean {
        if (!isEndBoardShown() && ((surface?.player?.duration ?: -1L) <= 0 || canNotPauseAds())) {
            AxisLogger.instance().e("TAG_PLAYER", "Unable to handle a key event")
            return keyCode != KeyEvent.KEYCODE_BACK
        }
        AxisLogger.instance().i("TAG_PLAYER", "handleKeyEvent " + keyCode)
        playerView.useController = true
        var direction = -1
        when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                handleMediaPauseKey()
                return true
            }
            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                handleMediaPlayKey()
                return true
            }
            KeyEvent.KEYCODE_DPAD_UP -> direction = View.FOCUS_UP
            KeyEvent.KEYCODE_DPAD_DOWN -> direction = View.FOCUS_DOWN
            KeyEvent.KEYCODE_DPAD_LEFT -> direction = View.FOCUS_LEFT
            KeyEvent.KEYCODE_DPAD_RIGHT -> direction = View.FOCUS_RIGHT
            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                autoContinueFfRw?.rewind()
                return true
            }
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                autoContinueFfRw?.fastForward()
                return true
            }
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                if (isVideoPlaying()) {
                    handleMediaPauseKey()
                } else {
                    handleMediaPlayKey()
                }
                return true
            }
            KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_PREVIOUS -> return handleSkipEventsForFibeTv(keyCode)
            KeyEvent.KEYCODE_MENU -> {
                // on Fire TV the menu key is forwarded to the player as a back key press
                if (ConfigUtil.isFireTv()) playerView.dispatchMediaKeyEvent(
                    KeyEvent(
                        KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_BACK
                    )
                )
            }
            KeyEvent.KEYCODE_DPAD_CENTER -> if (skipIntroBtn.hasFocus()) {
                skipIntroBtn.performClick()
                return true
            }
            else -> return false
        }
        // A directional key is consumed here only when processDirectionalKey blocks it; otherwise
        // the result is whether the controller was opened.
        if (direction != -1 && processDirectionalKey(root, currentFocusView, direction)) {
            return true
        }
        return showController()
    }

    /**
     * True only when the flavor forbids pausing ads and an ad is playing.
     */
    private fun canNotPauseAds(): Boolean = Flavor.canNotPlayPauseAds && isPlayingAd()

    private fun handleMediaPlayKey() {
        // Clears any pause ad before resuming.
        playerViewModel.verifyPauseAd(false)
        autoContinueFfRw?.play()
    }

    private fun handleMediaPauseKey() {
        autoContinueFfRw?.pause()
        onPauseButtonClicked()
    }

    /**
     * Acts only when the end board shows a suggestion or next episode. If no focusable view lies
     * in that direction the key is consumed; if one exists, the countdown stops and the key is
     * left to normal focus handling. In every other case the result is false.
     */
    private fun processDirectionalKey(
        root: ViewGroup,
        focusView: View?,
        direction: Int
    ): Boolean {
        var result = false
        if (endPlayBackFragment != null && endPlayBackFragment!!.suggestOrNextEpisodeIsShown) {
            val next = FocusFinder.getInstance().findNextFocus(root, focusView, direction)
            if (next == null) {
                result = true
            } else {
                stopCountdown()
            }
        }
        return result
    }

    /**
     * Opens the controller with focus on pause only when it is hidden and no end board is shown;
     * returns whether it did.
     */
    private fun showController(): Boolean {
        if (!isControllerVisible && !isEndBoardShown()) {
            setDefaultFocusView()
            playerView.showController()
            return true
        }
        return false
    }

    /**
     * Each second, on the main thread, reads the content position, with -1 when there is no
     * player, the player is not set to play, an ad plays or auto fast-forward/rewind runs. Those
     * ticks are filtered out, and tracking runs on io.
     */
    private fun startBrazePlaybackTracking() {
        playbackDisposable.add(
            Flowable.interval(0, 1, TimeUnit.SECONDS, Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    surface?.player?.let { player ->
                        when {
                            // track every second only while the player plays and
                            // no other action runs, e.g. ffrw
                            !player.playWhenReady ||
                                    player.isPlayingAd ||
                                    autoContinueFfRw?.isAutoFfRwIsRunning() ?: false ->
                                -1L

                            else -> player.contentPosition
                        }
                    } ?: -1L
                }
                .filter { it >= 0 }
                .observeOn(Schedulers.io())
                .subscribe(this::trackBrazePlayback)
        )
    }

    private fun trackBrazePlayback(contentPosition: Long) {
        // Positions are converted from milliseconds to seconds before reaching Braze.
        brazeAnalyticsTracker.trackPlaybackEvents(TimeUtils.convertMilliToSec(contentPosition))
    }

    private fun startSaveResumePointTimer() {
        // Only authorised users get periodic resume-point saves; each timer emission saves on the
        // main thread.
        if (!playerViewModel.isAuthorized()) return

        playbackDisposable.add(
            watchStatusPlayerViewModel.getResumePointTimer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { setItemWatchedStatus() },
                    { logCommonError(it) }
                )
        )
    }

    /**
     * Does nothing for unauthorised users. The position is truncated to whole seconds, so 1999 ms
     * saves 1. During an ad or at 0 s no resume point is sent, but the exit post still runs;
     * otherwise it runs after a successful save and requires a non-null content package id.
     */
    private fun setItemWatchedStatus(postWatchStatusUpdates: Boolean = false) {
        if (!playerViewModel.isAuthorized()) return

        val playerPosition = TimeUnit.MILLISECONDS.toSeconds(surface?.player?.contentPosition ?: 0L)

        if (!isPlayingAd() && playerPosition > 0) {
            AxisLogger.instance().i("TAG_PLAYER", "setItemWatchedStatus $playerPosition")
            watchStatusPlayerViewModel.setResumePoint(
                playerPosition,
                capiPlayerViewModel.contentPackageId!!
            )
                .subscribe(
                    { postItemIsWatched(postWatchStatusUpdates) },
                    { AxisLogger.instance().e("TAG_PLAYER", it.toString()) }
                )
        } else {
            postItemIsWatched(postWatchStatusUpdates)
        }
    }

    /**
     * Only player exits, which onPause flags, update watched status, and the post runs in
     * doFinally, so it happens even if the update fails.
     */
    private fun postItemIsWatched(isPlayerExit: Boolean) {
        if (isPlayerExit) {
            watchStatusPlayerViewModel.updateWatchedStatus()
                .doFinally { watchStatusPlayerViewModel.postItemIsWatched() }
                .subscribeWith(
                    CommonSubscribers.Completables.listenToError(
                        this::logCommonError
                    )
                )
        }
    }

    override fun onPlaybackLanguageSelected(language: String) {
        // The resume point is saved before the base class switches language, then CAPI data is
        // reloaded for the new language and the DV buttons refreshed.
        setItemWatchedStatus()
        super.onPlaybackLanguageSelected(language)
        playerView.hideController()
        loadPlayerData()
        updateDvViews()
    }

    override fun onLanguageButtonClicked() {
        // Playback is paused while the language choice is open; the two callbacks below resume it
        // or pass the running trick-play state to AutoContinueFfRw.
        autoContinueFfRw?.pause()
        super.onLanguageButtonClicked()
    }

    override fun isFfRwRunning(): Boolean = autoContinueFfRw?.isAutoFfRwIsRunning() == true

    override fun playbackLanguageNotChanged() {
        autoContinueFfRw?.play()
    }

    override fun playbackLanguageChanged() {
        autoContinueFfRw?.playbackLanguageChanged(isFfRwRunning())
    }

    /**
     * Returns early when already muted, so the saved volume is not overwritten with zero.
     */
    private fun mute() {
        if (isMute()) return
        surface?.player?.apply {
            currentVolume = volume
            volume = 0f
        }
    }

    /**
     * True only for Noovo content still playing muted, the state backgroundPlayer leaves it in.
     */
    private fun isNoovoMutePlaying(): Boolean = ConfigUtil.isNoovo &&
        isVideoPlaying() && isMute()

    /**
     * False when there is no player.
     */
    private fun isMute(): Boolean = surface?.player?.volume == 0f

    override fun getLayoutId(): Int = R.layout.fragment_player_vod
}
