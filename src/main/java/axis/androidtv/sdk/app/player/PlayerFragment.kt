/*
 * Hosts ExoPlayer playback for a TV screen, tying player creation to the fragment lifecycle, a
 * media session, audio focus, audio-output changes, ads, captions, playback language and error
 * dialogs. On API levels above 23 the player is built in onStart and released in onStop; at 23 and
 * below this happens in onResume and onPause instead. Subclasses implement initialisePlayer, and
 * the connectivity listener, behind-live-window errors and 5xx CAPI errors all call it to rebuild
 * playback. The per-playback timers and the CAPI heartbeat live in playbackDisposable, which
 * preparePlayer, releasePlayer and onDestroyView clear. Player errors go through onError into
 * playerExceptionHandler, which either restarts the player or shows a dialog that closes it.
 */
package axis.androidtv.sdk.app.player

import axis.androidtv.sdk.app.utils.TAG_PLAYER
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioDeviceCallback
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import axis.android.sdk.client.base.exception.AxisApiException
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.shelftracking.ShelfTracking
import axis.android.sdk.client.util.errorMessage
import axis.android.sdk.client.util.iAxisServerException
import axis.android.sdk.client.util.isRefreshTokenRequestError
import axis.android.sdk.common.exceptions.CapiApiException
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.multilingual.AppLanguages
import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.ChapterAnalyticsTrackHelper
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsEvent
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsTracker
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker
import axis.androidtv.sdk.app.analytics.data.AnalyticsError
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.config.DebugFeature
import axis.androidtv.sdk.app.config.DebugFeatureToggle
import axis.androidtv.sdk.app.errors.NetworkExceptionHandler
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.extension.visibleIf
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.mparticleanalytics.events.ShelfEventAttributes
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosController
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosEvent
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosEventAttributes
import axis.androidtv.sdk.app.player.ads.AdsListener
import axis.androidtv.sdk.app.player.caption.CaptionBean
import axis.androidtv.sdk.app.player.caption.CaptionSelectionFragment
import axis.androidtv.sdk.app.player.exception.getExceptionMessageWithCode
import axis.androidtv.sdk.app.player.exception.isErr5xx
import axis.androidtv.sdk.app.player.exception.isGeoRestrictionsError
import axis.androidtv.sdk.app.player.listener.PlayerKeyEventListener
import axis.androidtv.sdk.app.player.listener.PlayerListener
import axis.androidtv.sdk.app.player.listener.PlayerStateListener
import axis.androidtv.sdk.app.player.model.PauseAdState
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel
import axis.androidtv.sdk.app.player.model.TrackSelectionModel
import axis.androidtv.sdk.app.player.surface.PlayerSurface
import axis.androidtv.sdk.app.player.util.buildLiveAdUnit
import axis.androidtv.sdk.app.player.util.buildLiveAdUrl
import axis.androidtv.sdk.app.player.util.getLiveAdRequest
import axis.androidtv.sdk.app.player.util.getVodAdRequest
import axis.androidtv.sdk.app.player.util.isAdFreeDevice
import axis.androidtv.sdk.app.player.util.isAdsDisabledOnPM
import axis.androidtv.sdk.app.player.util.ExoPlayerFactoryHelper
import axis.androidtv.sdk.app.player.util.HaveStarted
import axis.androidtv.sdk.app.player.util.PlaybackConnectivityListener
import axis.androidtv.sdk.app.player.util.ShouldHaveStarted
import axis.androidtv.sdk.app.player.util.SuspectBufferingProblem
import axis.androidtv.sdk.app.player.viewmodel.CapiPlayerViewModel
import axis.androidtv.sdk.app.player.viewmodel.ChannelViewModel
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogBuilder
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogUiType
import axis.androidtv.sdk.app.ui.dialogs.utill.getDialogTypeForServerErrorCode
import axis.androidtv.sdk.app.ui.dialogs.utill.getPlayerServiceErrorTitle
import axis.androidtv.sdk.app.utils.areMultiplePlaybackLanguagesAvailable
import axis.androidtv.sdk.app.utils.getPlaybackStateStringValue
import axis.androidtv.sdk.app.utils.getObjectByKey
import axis.androidtv.sdk.app.utils.removeValueByKey
import axis.androidtv.sdk.app.utils.ShelfTrackingUtil
import axis.androidtv.sdk.app.utils.isScreenReaderOn
import axis.androidtv.sdk.app.utils.setAccessibilityTextDelegate

import bell.config.Application
import bell.config.appScope
import bell.util.ConfigUtil
import bell.util.getDeviceId
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlaybackException.TYPE_RENDERER
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Player.STATE_BUFFERING
import com.google.android.exoplayer2.Player.STATE_ENDED
import com.google.android.exoplayer2.Player.STATE_READY
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer.DecoderInitializationException
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.MimeTypes.VIDEO_H264
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.max

import retrofit2.HttpException

//region PlayerFragment
abstract class PlayerFragment : BaseApptvFragment(), PlayerStateListener, AudioManager.OnAudioFocusChangeListener {

    // region Fields
    @Inject
    lateinit var bandwidthMeter: DefaultBandwidthMeter
    /**
     * Passed to every PlayerSurface. createAdUrl hands it the ad URL, error tracking reads
     * lastPlayedAd from it, and onDestroy releases its ads loader.
     */
    @Inject
    lateinit var exoPlayerFactoryHelper: ExoPlayerFactoryHelper
    /**
     * Supplies the playback item, the VMAP and pause-ad identifiers, the keep-alive interval, the
     * playbackStats analytics listener and the profile language update.
     */
    @Inject
    lateinit var playerViewModel: PlayerViewModel
    /**
     * Supplies the manifest URL, the caption track map, the content package id, the ad parameters
     * and the heartbeat timer. onDestroyView resets it.
     */
    @Inject
    lateinit var capiPlayerViewModel: CapiPlayerViewModel
    @Inject
    lateinit var channelViewModel: ChannelViewModel
    @Inject
    lateinit var playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider
    /**
     * Holds isLive, the chosen playbackLanguage and the optional adVolume. It is read on each
     * access rather than copied.
     */
    @Inject
    protected lateinit var playbackInfoModel: PlaybackInfoModel
    /**
     * Remembers the last chosen caption, which onTracksChanged applies again whenever content
     * tracks change.
     */
    @Inject
    lateinit var trackSelectionModel: TrackSelectionModel
    /**
     * Receives the lifecycle, heartbeat, keep-alive, READY, error and caption events. It is also
     * added to the player as an analytics listener.
     */
    @Inject
    lateinit var playerAnalyticsTracker: PlayerAnalyticsTracker
    /**
     * Receives only renderer-type playback errors, through trackPlaybackError.
     */
    @Inject
    lateinit var newRelicQosController: NewRelicQosController
    /**
     * Chapters are built once per load, the first time the player is ready and playing. They are
     * cleared for each VOD ad setup and whenever chapter creation fails.
     */
    @Inject
    lateinit var chapterAnalyticsTrackHelper: ChapterAnalyticsTrackHelper
    /**
     * Read only by isAdsDisabledOnPM when deciding whether to build an ad URL.
     */
    @Inject
    lateinit var configActions: ConfigActions


    /**
     * Bound by ButterKnife in onViewCreated. Code that can run before the view exists checks
     * isPlayerViewInitialized first.
     */
    @BindView(R.id.video_view)
    lateinit var playerView: StyledPlayerView

    @BindView(R.id.skip_intro)
    lateinit var skipIntroBtn: Button

    /**
     * Its activated and checked states are both true exactly when captions are on.
     */
    @BindView(R.id.close_captions_options)
    lateinit var ccBtn: AppCompatCheckedTextView

    /**
     * Nullable, so every use goes through a safe call. A missing button simply skips the language
     * UI.
     */
    @JvmField @BindView(R.id.lang_btn)
    var langBtn: ImageView? = null


    @BindView(R.id.gradient_view)
    lateinit var gradientView: View


    @BindView(ca.ctv.ctvgo.R.id.focus_bait_left)
    protected lateinit var focusBaitLeft: TextView
    @BindView(ca.ctv.ctvgo.R.id.focus_bait_right)
    protected lateinit var focusBaitRight: TextView
    @BindView(R.id.focus_bait_top)
    protected lateinit var focusBaitTop: TextView
    @BindView(R.id.focus_bait_bottom)
    protected lateinit var focusBaitBottom: TextView
    /**
     * Holds the AdManagerAdView. Its visibility decides whether the fade-in or fade-out animation
     * runs.
     */
    @BindView(R.id.inner_pause_ad_container)
    lateinit var innerPauseAdContainer: RelativeLayout
    /**
     * Shown and hidden together with innerPauseAdContainer.
     */
    @BindView(R.id.pause_ad_container)
    lateinit var pauseAdContainer: ConstraintLayout

    /**
     * The surface built by the most recent initialise call. It is null until then, so most player
     * access is written as surface?.player?.
     */
    internal var surface: PlayerSurface? = null
    /**
     * Created anew in each createPlayer and released and nulled in releasePlayer. The stop-key
     * handler also checks it is non-null before finishing the activity.
     */
    private var mediaSession: MediaSessionCompat? = null

    /**
     * Assigned in initialise before the surface is created, so releasePlayer only reaches it after
     * it is set.
     */
    protected lateinit var playerListener: PlayerListener
    protected lateinit var unBinder: Unbinder
    protected var isControllerVisible: Boolean = true
    /**
     * Holds the streams tied to one playback: the chapter tick, the analytics heartbeat, the
     * keep-alive and the CAPI heartbeat. Chapter creation and the language update use the base
     * class's disposables instead, so releasePlayer does not cancel them.
     */
    protected val playbackDisposable = CompositeDisposable()
    /**
     * Set in onPause unless the activity is finishing, and reset in onDestroyView. While it is
     * true createAdUrl returns early, and releasePlayer copies the flag into the analytics
     * provider.
     */
    protected var comesFromBackground = false
    /**
     * Starts as true, so captions count as off until the user picks a caption other than the
     * localized "off" entry.
     */
    private var isCCDisabled = true
    /**
     * Pause-ad flag. onAdLoaded shows the ad only while this is still true, so an ad that finishes
     * loading after REMOVED stays hidden.
     */
    private var isAdLoaded = false
    /**
     * Ensures READY is sent at most once for the life of this fragment instance.
     */
    private var isPlayerReadyHasBeenTracked = false
    private lateinit var publisherAdView: AdManagerAdView
    /**
     * Whether the player was set to play when the fragment was paused; if it was not,
     * playback stays paused when the user comes back from background.
     */
    protected var playWhenReadyOnPause = true

    /**
     * Stays null if the fragment had no context in onCreate. Every focus and device-callback call
     * is a safe call, so they then do nothing.
     */
    private var audioManager: AudioManager? = null
    protected var eventsAttributes: ShelfEventAttributes? = null
    /**
     * Initialised only on API 26 and above, and read only under the same SDK check.
     */
    private lateinit var audioFocusRequest: AudioFocusRequest
    /**
     * The AudioDeviceCallback for the current surface. initialise swaps it and onDestroyView
     * unregisters it.
     */
    private var audioCallback: AudioDeviceCallback? = null
    /**
     * Cached while the dialog exists. It is set back to null on dismiss, so the next click builds
     * a fresh dialog.
     */
    protected var captionSelectionFragment: CaptionSelectionFragment? = null
    /**
     * Each lambda is called when needed, so it always sees the current surface and lifecycle
     * scope. refreshPlayer rebuilds the player and pausePlayer releases it. Suspects are reported
     * from initialise, onPlayerStateReady, updateProgressState and geo errors, and releasePlayer
     * clears the listener.
     */
    protected val connectivityListener: PlaybackConnectivityListener = PlaybackConnectivityListener(
            lifecycleScope = {
                lifecycleScope
            },
            currentPlaybackPosition = {
                surface?.currentPlaybackPosition
            },
            refreshPlayer = {
                initialisePlayer()
            },
            pausePlayer = {
                releasePlayer()
            },
            playWhenReady = {
                surface?.player?.playWhenReady == true
            }
    )

    /**
     * Notified of the player load from configureVideoSurface.
     */
    @Inject
    protected lateinit var adobeAnalyticsTracker: AdobeStateTracker

    // endregion
    //region Lifecycle
    //region Android Callbacks
    abstract val playItemTitle: String?
    override fun getLayoutId(): Int {
        return 0
    }
    /**
     * Loading changes are ignored here.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {

    }
    /**
     * Builds a Completable, so nothing runs until a caller subscribes. The Action passed in sends
     * READY through trackPlayerReadyEvent, which keeps it to a single send.
     */
    @Throws(IllegalArgumentException::class)
    fun initializeCapiViewModel(destination: String,capiContentId: String): Completable {
        return capiPlayerViewModel.initialize(getDeviceId(fragmentContext),
            playerAnalyticsTracker,
            Action { this.trackPlayerReadyEvent() },
            capiContentId,destination)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Unbinder is released in onDestroyView.
        unBinder = ButterKnife.bind(this, view)

        /* Exclude the ad overlay from accessibility */
        playerView.adViewGroup.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Audio focus is configured here so the request already exists when onResume first asks for
     * focus.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AxisLogger.instance().i(TAG_PLAYER, "onCreate")
        super.onCreate(savedInstanceState)
        setupAudioFocus()
        // Below API 23 HDMI plug changes arrive through a broadcast receiver. From API 23 an
        // AudioDeviceCallback registered in initialise is used instead. onDestroyView unregisters
        // using the same SDK branch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            registerHdmiAudioPlugEventReceiver()
        }

        // The shelf attributes come from getObjectByKey storage, not from the intent itself. They
        // go to the tracker only when they exist.
        if (requireActivity().intent != null) {
            eventsAttributes = getObjectByKey(
                requireContext(),
                "shelf_events_attributes",
                ShelfEventAttributes::class.java
            )
            if (eventsAttributes != null) {
                playerAnalyticsTracker.setData(eventsAttributes!!)
            }
            // The stored attributes are removed whether or not they were found, so a later player
            // does not pick up stale values.
            removeValueByKey(
                requireContext(),
                "shelf_events_attributes"
            )
        }
    }

    /**
     * Above API 23 the player lives between onStart and onStop, so it keeps running while visible
     * but not focused, for example in multi-window. Listeners are set on every start.
     */
    override fun onStart() {
        AxisLogger.instance().i(TAG_PLAYER, "onStart")
        super.onStart()
        if (Util.SDK_INT > 23) {
            initialisePlayer()
        }
        setListeners()
    }

    /**
     * A missing activity counts as finishing, so background tracking is skipped after detachment.
     */
    private fun isFinishingActivity(): Boolean {
        return activity?.isFinishing ?: true
    }

    override fun onStop() {
        AxisLogger.instance().i(TAG_PLAYER, "onStop")
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    /**
     * Focus is abandoned on every pause. Background tracking and the saved play flag apply only
     * when the activity is not finishing, so closing the player does not send BACKGROUND.
     */
    override fun onPause() {
        AxisLogger.instance().i(TAG_PLAYER, "onPause")
        super.onPause()
        releaseAudioFocus()
        // if player is closing don't track foreground / background events
        if (!isFinishingActivity()) {
            comesFromBackground = true
            // With no player the previous value is kept, which is true initially.
            surface?.player?.let { playWhenReadyOnPause = it.playWhenReady }
            AxisLogger.instance().i(TAG_PLAYER, "going to background - playWhenReadyOnPause$playWhenReadyOnPause")
            playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.BACKGROUND)
        }
        // At API 23 and below the player is released here rather than in onStop, matching its
        // creation in onResume.
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    /**
     * Mirrors onPause. The player is created here only at API 23 and below, focus is requested
     * again, and FOREGROUND is sent on every resume.
     */
    override fun onResume() {
        AxisLogger.instance().i(TAG_PLAYER, "onResume")
        super.onResume()
        if (Util.SDK_INT <= 23) {
            initialisePlayer()
        }
        requestAudioFocus()
        playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.FOREGROUND)
    }

    /**
     * True only after a trip to the background in which the player was not set to play. For
     * example, the user pauses, onPause saves playWhenReadyOnPause=false, and on return this
     * returns true.
     */
    protected fun shouldPauseAfterBackToFrontEnd(): Boolean {
        return comesFromBackground && !playWhenReadyOnPause
    }
    //endregion

    //region Private methods
    private fun setListeners() {
        // setControllerVisibility keeps the analytics flag and isControllerVisible in step with
        // the controller. Setting the listener again replaces the previous one.
        playerView.setControllerVisibilityListener(StyledPlayerView.ControllerVisibilityListener {
            setControllerVisibility(it)
        })
    }
    //endregion

    //region Protected methods
    //region Initialize Player
    protected abstract fun initialisePlayer()

    /**
     * Resets the watchdog, builds a new PlayerSurface, moves the audio-device callback to it,
     * hooks up key handling and sets the controller timeout. A new PlayerListener is created on
     * every call.
     */
    protected open fun initialise(keyDownListener: PlayerKeyEventListener) {
        AxisLogger.instance().i(TAG_PLAYER, "initialise")
        // Marks that playback is expected to start. onPlayerStateReady later reports HaveStarted.
        connectivityListener.reportSuspect(ShouldHaveStarted)
        playerListener = PlayerListener(this)
        setListeners()
        val surface = PlayerSurface(exoPlayerFactoryHelper, playbackDisposable, bandwidthMeter, playbackAnalyticsDataProvider, playerAnalyticsTracker, trackSelectionModel, playbackInfoModel)
        surface.initializeSurface(fragmentContext)
        this.surface = surface

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // the callback watches this surface: registered once it exists, in place of the one of an earlier surface
            audioCallback?.let { audioManager?.unregisterAudioDeviceCallback(it) }
            audioCallback = CustomAudioDeviceCallback(this.surface).also { audioManager?.registerAudioDeviceCallback(it, null) }
        }

        (requireActivity() as? PlayerActivity)?.setKeyDownListener(keyDownListener)
        // initialise can run without a view or before binding, so the timeout is applied only when
        // both exist.
        if (view != null && isPlayerViewInitialized()) {
            // With a screen reader on, the controls stay up for 10000 ms instead of 3000 ms.
            if (requireActivity().isScreenReaderOn()) {
                playerView.controllerShowTimeoutMs = ACCESSIBILITY_CONTROL_SHOW_TIMEOUT_MS
            } else {
                playerView.controllerShowTimeoutMs = CONTROL_SHOW_TIMEOUT_MS
            }
        }
    }

    /**
     * Checks the lateinit backing field without reading it, which would throw if it were unset.
     */
    fun isPlayerViewInitialized(): Boolean = this::playerView.isInitialized

    /**
     * The order matters here. The surface gets the manifest and caption map first, then the old
     * player and streams are dropped and the error flag is reset. The UI is configured next, and
     * the ad URL is handed to exoPlayerFactoryHelper before createPlayer builds the player. Only
     * after that are the view shown and the heartbeats started.
     */
    protected fun preparePlayer() {
        AxisLogger.instance().i(TAG_PLAYER, "preparePlayer")
        this.surface?.manifestUrl = capiPlayerViewModel.manifestUrl
        this.surface?.ccUrlsMap = capiPlayerViewModel.getCcTracksMap()
        this.surface?.releasePlayer()
        // Without this clear, the heartbeats from the previous playback would keep running next to
        // the new ones.
        playbackDisposable.clear()
        // Ends error mode, so onPositionDiscontinuity stops saving the resume position.
        inErrorState = false
        configureVideoSurface()
        createAdUrl()
        createPlayer()
        // onVideoError hides the view, so it is shown again for each new playback.
        playerView.show()
        startCapiHeartbeat()
        startAnalyticsHeartbeat()
        startAnalyticsKeepAliveSession()
    }

    /**
     * Reuses the surface's player if it exists. It then builds a media session, wires the stop key
     * and the title, attaches the media source and listeners, and starts chapter and milestone
     * tracking.
     */
    protected open fun createPlayer() {
        AxisLogger.instance().i(TAG_PLAYER, "createPlayer")
        if (surface?.player == null) {
            surface?.createPlayer(fragmentContext)
            playerView.player = surface?.player
        }
        val mediaSession = MediaSessionCompat(requireContext(), TAG_PLAYER)
        // A null receiver means no PendingIntent receiver is registered for media buttons.
        mediaSession.setMediaButtonReceiver(null)
        val latestMediaSessionState = PlaybackStateCompat.Builder()
                .setActions(847L)
                .setState(PlaybackStateCompat.STATE_PLAYING, 0L, 1.0f, SystemClock.elapsedRealtime())
                .build()
        // The session starts out reporting STATE_PLAYING at position 0, speed 1.0 and the current
        // elapsed realtime.
        mediaSession.setPlaybackState(latestMediaSessionState)
        mediaSession.isActive = true
        this.mediaSession = mediaSession

        val mediaController = MediaControllerCompat(requireContext(), mediaSession)
        // Attaching the controller to the activity routes its media key events to this session.
        MediaControllerCompat.setMediaController(requireActivity(), mediaController)

        val mediaSessionConnector = MediaSessionConnector(mediaSession)
        // Every timeline window reports the same description, built only from playItemTitle.
        mediaSessionConnector.setQueueNavigator(object : TimelineQueueNavigator(mediaSession) {
            override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
                return MediaDescriptionCompat.Builder()
                        .setTitle(playItemTitle)
                        .build()
            }
        })
        // Only the stop key's ACTION_DOWN is handled: it finishes the activity and returns true.
        // Every other button returns false, leaving it to the connector's default handling.
        mediaSessionConnector.setMediaButtonEventHandler(object : MediaSessionConnector.MediaButtonEventHandler {
            override fun onMediaButtonEvent(player: Player, mediaButtonIntent: Intent): Boolean {
                // From API 33 the typed getParcelableExtra overload is used, and the older untyped
                // one below that.
                val event: KeyEvent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT, KeyEvent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT)
                }
                // The stop key closes the player
                if (this@PlayerFragment.mediaSession != null
                        && Intent.ACTION_MEDIA_BUTTON == mediaButtonIntent.action
                        && event != null && event.action == KeyEvent.ACTION_DOWN
                        && event.keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
                    requireActivity().finish()
                    return true
                }
                return false
            }
        })
        // Inside apply, player and playerAnalyticsTracker refer to the surface's own members, not
        // the fragment's fields.
        surface?.apply {
            mediaSessionConnector.setPlayer(player)
            // Setting playWhenReady before prepare makes playback start as soon as the source is
            // ready.
            player?.playWhenReady = true
            // The second argument resets the position for the new source.
            player?.setMediaSource(createMergedMediaSource(playerView), true)
            player?.prepare()
            player?.addListener(playerListener)
            player?.addAnalyticsListener(this.playerAnalyticsTracker!!)
            player?.addAnalyticsListener(playerViewModel.playbackStats)
            // Chapters need a known duration, so they are created the first time the player is
            // ready and set to play. The areChaptersLoaded check stops them from being rebuilt on
            // later READY transitions. getItemDuration returns 0 unless a subclass overrides it.
            player?.addAnalyticsListener(object : AnalyticsListener {
                @Suppress("OVERRIDE_DEPRECATION")
                override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
                    if (playbackState == STATE_READY && playWhenReady && !chapterAnalyticsTrackHelper.areChaptersLoaded) {
                        val currentPlayer = player ?: return
                        createChapters(currentPlayer, getItemDuration().toLong())
                    }
                }
            })
            createMilestoneMessages()
            // Records the wall-clock start time of this media session for analytics.
            playbackAnalyticsDataProvider.mediaSessionStartTime = System.currentTimeMillis()
            startChapterTracking()
        }
    }

    /**
     * Clears chapter state so the next READY can build chapters for the new item. createAdUrl
     * calls it for VOD.
     */
    protected fun prepareChapters(){
        AxisLogger.instance().d(TAG_PLAYER,"prepareChapters() called, clear it")
        chapterAnalyticsTrackHelper.clear()
    }
    /**
     * Ticks every second starting at 0 on the io scheduler and is handled on the main thread.
     * onBackpressureDrop discards ticks if the main thread falls behind. The subscription is in
     * playbackDisposable, so it stops when the player is released.
     */
    private fun startChapterTracking() {
        AxisLogger.instance().d(TAG_PLAYER,"startChapterTracking() called")
        playbackDisposable.add(Flowable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe { this.trackChapter() })
    }
    /**
     * Tracks chapters only while content is actually playing and not during an ad, and only once
     * the position is above zero. The position is converted to whole seconds, so 61500 ms becomes
     * 61.
     */
    private fun trackChapter() {
        surface?.player?.let {
            if (it.isPlaying && !it.isPlayingAd && it.playWhenReady) {
                if (it.contentPosition > 0) {
                    chapterAnalyticsTrackHelper.trackChapters(TimeUnit.MILLISECONDS.toSeconds(it.contentPosition))
                }
            }
        }
    }

    /**
     * Passes the shelf tracking info to the Adobe tracker and clears it afterwards.
     */
    protected fun initialiseAdobe(shelfTracking: ShelfTracking?) {
        AxisLogger.instance().i(TAG_PLAYER, "initialiseAdobe ${shelfTracking?.pageName}")
        // Passes whichever surface exists at call time, which may be null if initialise has not
        // run yet.
        playerAnalyticsTracker.initAdobe(surface, shelfTracking)
        ShelfTrackingUtil.clearShelfTracking()
    }
    //endregion

    //region Ads
    private fun createAdUrl() {
        // Several guards return without calling setAdUrl: the debug toggle is off, the fragment is
        // returning from background, the item is a trailer under isCtv, ads are disabled by
        // configuration, or the device is ad-free. In those cases exoPlayerFactoryHelper keeps
        // whatever URL it held before.
        if (!DebugFeatureToggle.isFeatureEnabled(DebugFeature.SHOW_PLAYBACK_ADS) || comesFromBackground) {
            AxisLogger.instance().i(TAG_PLAYER, "createAdUrl skipped")
            return
        }

        if (ConfigUtil.isCtv()) {
            val playbackItem = playerViewModel.playbackItem
            if (playbackItem?.isTrailer() == true) {
                AxisLogger.instance().i(TAG_PLAYER, "createAdUrl skipped")
                return
            }
        }

        if (isAdsDisabledOnPM(configActions) || isAdFreeDevice()) {
            AxisLogger.instance().i(TAG_PLAYER, "createAdUrl skipped")
            return
        }

        // Stays null for live playback when ConfigUtil.isCrave() is true, because neither branch
        // below applies.
        var adUrl: String? = null

        // Live builds the ad URL from content package, title, custom parameters and destination.
        // VOD asks playerViewModel for a VMAP URL. contentPackageId must be set for VOD, because
        // the !! throws otherwise.
        if (isLive && !ConfigUtil.isCrave()) {
            adUrl = buildLiveAdUrl(
                    fragmentContext,
                    capiPlayerViewModel.contentPackageId,
                    capiPlayerViewModel.getAdMediaTitle(),
                    capiPlayerViewModel.getLiveAdCustomParams(),
                    capiPlayerViewModel.getCtvOrNoovoPauseAdDestination()
            )
        } else if (!isLive) {
            adUrl = playerViewModel.buildVMapAdUrl(requireContext(), capiPlayerViewModel.contentPackageId!!)
        }

        // The URL passes through Flavor.setupAdRule, and its result, which may be null, is what
        // the factory receives.
        adUrl = Flavor.setupAdRule(adUrl, playerViewModel)
        AxisLogger.instance().d(TAG_PLAYER, "New Ads url: $adUrl")
        this.exoPlayerFactoryHelper.setAdUrl(adUrl)
        // Only VOD resets chapters here, so live playback keeps its chapter state.
        if(!isLive) {
            prepareChapters()
        }

    }

    /**
     * Stored in the base disposables rather than playbackDisposable, so a player release does not
     * cancel it. On failure the helper is cleared and the error is logged.
     */
    private fun createChapters(player: ExoPlayer, contentDuration: Long) {
        disposables.add(chapterAnalyticsTrackHelper.createChapters(player,contentDuration)
                .subscribeWith(CommonSubscribers.Completables.listenToError {
                    chapterAnalyticsTrackHelper.clear()
                    logCommonError(it)
                })
        )
    }
    /**
     * On API 26 and above an AudioFocusRequest is prepared once. Older levels use the deprecated
     * stream-based calls in requestAudioFocus and releaseAudioFocus.
     */
    private fun setupAudioFocus() {
        audioManager = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (Util.SDK_INT >= Build.VERSION_CODES.O) {
            configureAudioFocusRequest()
        }
    }
    /**
     * Requests full gain, accepts delayed gain and pauses rather than ducks. Focus changes are
     * delivered to this fragment on the main looper.
     */
    private fun configureAudioFocusRequest() {
        val handler: Handler =  Handler(Looper.getMainLooper())
        audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(configureAudioAttributes())
            .setAcceptsDelayedFocusGain(true)
            .setWillPauseWhenDucked(true)
            .setOnAudioFocusChangeListener(this, handler)
            .build()
    }

    /**
     * Describes the stream as media usage with movie content for the focus request.
     */
    private fun configureAudioAttributes(): AudioAttributes {
        return AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build()
    }

    /**
     * Called from onResume and paired with releaseAudioFocus in onPause. The same request object,
     * or this listener on older levels, identifies the focus holder.
     */
    private fun requestAudioFocus() {
        audioManager?.let {
            if (Util.SDK_INT >= Build.VERSION_CODES.O) {
                it.requestAudioFocus(audioFocusRequest)
            } else {
                @Suppress("DEPRECATION")
                it.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN)
            }
        }
    }

    private fun releaseAudioFocus() {
        audioManager?.let {
            if (Util.SDK_INT >= Build.VERSION_CODES.O) {
                it.abandonAudioFocusRequest(audioFocusRequest)
            } else {
                @Suppress("DEPRECATION") it.abandonAudioFocus(this)
            }
        }
    }

    /**
     * Returns false when no surface or player exists.
     */
    protected fun isPlayingAd(): Boolean {
        return this.surface?.player?.isPlayingAd ?: false
    }

    /**
     * Used as the content duration when creating chapters. It returns 0 unless a subclass
     * overrides it.
     */
    protected open fun getItemDuration(): Int {
        return 0
    }
    //endregion

    //region Player state
    /**
     *
     * @param playWhenReady True if the player should start as soon as it possible
     */
    protected open fun onPlayerStateBuffering(playWhenReady: Boolean) {
        AxisLogger.instance().i(TAG_PLAYER, "onPlayerStateBuffering")
    }

    /**
     * Hides the progress bar only once the duration is positive, because an unknown duration is
     * negative. Reaching READY ends skip seeking, so buffering suspects are reported again, and
     * tells the watchdog that playback has started.
     */
    protected open fun onPlayerStateReady(player: ExoPlayer, playWhenReady: Boolean) {
        if (player.duration > 0) {
            hideProgressBar()
        }
        AxisLogger.instance().i(TAG_PLAYER, "onPlayerStateReady")
        isSkipSeeking = false
        connectivityListener.reportSuspect(HaveStarted)
    }

    protected open fun onPlayerStateEnded() {
        AxisLogger.instance().i(TAG_PLAYER, "onPlayEnded")
    }
    protected open fun playbackLanguageChanged(){}
    protected open  fun playbackLanguageNotChanged(){}
    //endregion

    //region Surface Management

    protected open fun isFfRwRunning(): Boolean {
        return false
    }

    /**
     * Buffering suspects are not reported during fast-forward or rewind, during ads, or during a
     * skip seek, since all three can buffer for expected reasons. The state is then dispatched to
     * the hooks, and READY is dropped when there is no player.
     */
    override fun updateProgressState(playWhenReady: Boolean, playbackState: Int) {
        AxisLogger.instance().i(TAG_PLAYER, "updateProgressState " + getPlaybackStateStringValue(playbackState) + " isPlayingAd: " + isPlayingAd())

        if (!isFfRwRunning() && !isPlayingAd() && !isSkipSeeking) {
            connectivityListener.reportSuspect(SuspectBufferingProblem(playbackState))
        }

        when (playbackState) {
            STATE_BUFFERING -> onPlayerStateBuffering(playWhenReady)
            STATE_READY -> onPlayerStateReady(surface?.player ?: return, playWhenReady)
            STATE_ENDED -> onPlayerStateEnded()
        }
    }

    /**
     * Sends the load event and sets up the caption and language buttons for the current item.
     */
    protected fun configureVideoSurface() {
        AxisLogger.instance().i(TAG_PLAYER, "configureVideoSurface")
        adobeAnalyticsTracker.trackMediaPlayerLoaded()
        switchCcButton()
        switchLangButton()
    }

    /**
     * Builds the dialog if needed, then shows it only when it is not being removed and not already
     * showing, so repeated clicks do not stack dialogs.
     */
    private fun showCcSelectionDialog() {
        createCaptionSelectionDialog()
        captionSelectionFragment?.also { fragment ->
            if (!fragment.isRemoving && fragment.dialog?.isShowing != true) {
                onCcSelectionFragmentShow()
                captionSelectionFragment?.show(requireActivity().supportFragmentManager, SELECTION_CLOSE_CAPTION_TAG)
            }
        }
    }

    /**
     * Builds the dialog only when none is cached and a surface exists. The playback languages are
     * set on the surface's track selection model, and an item with none gets an empty list.
     */
    private fun createCaptionSelectionDialog() {
        if (captionSelectionFragment == null) {
            surface?.trackSelectionModel?.apply {
                captionSelectionFragment = CaptionSelectionFragment.newInstance( {
                    onCcSelected(it)
                }, {
                    onCcSelectionFragmentDismiss()
                })
                playbackLanguages = playerViewModel.getItem()?.getAvailablePlaybackLanguages() ?: emptyList()
            }
        }
    }

    protected open fun onCcSelectionFragmentShow() {
        AxisLogger.instance().i(TAG_PLAYER, "onCcSelectionFragmentShow")

    }

    /**
     * Drops the cached dialog, so showCcSelectionDialog builds a new one next time.
     */
    protected open fun onCcSelectionFragmentDismiss() {
        captionSelectionFragment = null
        AxisLogger.instance().i(TAG_PLAYER, "onCcSelectionFragmentDismiss")
    }

    /**
     * Runs for user choices and again from onTracksChanged. Analytics reports captions as
     * available only when the item has captions and the current choice is not the "off" entry.
     */
    private fun onCcSelected(captionBean: CaptionBean) {
        AxisLogger.instance().d(TAG_PLAYER, "onCcSelected ${captionBean.name}")
        surface?.trackSelectionModel?.apply {
            applyCcTrackInfo(captionBean, isCcDisabled(captionBean))

        }
        playbackAnalyticsDataProvider.isCCAvailable = isCCAvailable && !isCCDisabled
    }

    /**
     * Compares the name with the localized "off" string. For example, choosing the entry whose
     * name equals R.string.close_caption_off sets isCCDisabled to true and leaves the button
     * unchecked. It updates the field and the button as side effects.
     */
    private fun isCcDisabled(captionBean: CaptionBean): Boolean {
        isCCDisabled = fragmentContext.getString(R.string.close_caption_off) == captionBean.name
        setCCButtonActivatedState(isCCDisabled)
        return isCCDisabled
    }

    private fun setCCButtonActivatedState(isDisabled: Boolean) {
        ccBtn.isActivated = !isDisabled
        ccBtn.isChecked = !isDisabled
    }

    /**
     * The click listener is always set. Under isTsn the button is always visible and focusable but
     * clickable only with captions. Otherwise it is shown and focusable only when captions exist.
     */
    private fun switchCcButton() {
        var captionsAvailable: Boolean = isCCAvailable
        playbackAnalyticsDataProvider.isCCAvailable = captionsAvailable && !isCCDisabled
        ccBtn.setOnClickListener {
            showCcSelectionDialog()
            playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.CLOSED_CAPTIONS)
        }
        if (ConfigUtil.isTsn()) {
            ccBtn.visible()
            ccBtn.isClickable = captionsAvailable
            ccBtn.isFocusable = true
        } else {
            ccBtn.visibleIf(captionsAvailable)
            ccBtn.isFocusable = captionsAvailable
        }
        setCCButtonActivatedState(isCCDisabled)
    }

    /**
     * Live playback always counts as having captions. VOD needs at least one entry in the CAPI
     * caption track map.
     */
    val isCCAvailable: Boolean
        get() = isLive || capiPlayerViewModel.getCcTracksMap().isNotEmpty()

    /**
     * The button is shown only under isCrave when the item has more than one playback language.
     * Otherwise it is hidden for VOD and left as it is for live playback.
     */
    private fun switchLangButton() {
        if (ConfigUtil.isCrave() && playerViewModel.getItem().areMultiplePlaybackLanguagesAvailable()) {
            langBtn?.apply {
                this.visible()
                isFocusable = true
                setOnClickListener {
                    onLanguageButtonClicked()
                }
                val langString: String = getString(R.string.lang_button_name)
                setAccessibilityTextDelegate(this, langString)
            }
        } else {
            if (!isLive) {
                langBtn?.hide()
            }
        }
    }

    private fun showUnableToChangeLanguageDialog() {
        DialogManager.getInstance().showDialog(DialogType.UNABLE_TO_CHANGE_LANGUAGE)
    }

    /**
     * Preselects the current language's ordinal. A pick that differs from the current language
     * goes to a confirm dialog for authorized users and is applied directly for others. Picking
     * the current language does nothing. The later callback compares the captured pick with the
     * current language: nothing picked and no current language means null == null, which reports
     * playbackLanguageNotChanged.
     */
    protected open fun onLanguageButtonClicked() {
        val dialogType = DialogType.CHOOSE_PLAYBACK_LANGUAGE
        val selectorButtons = DialogBuilder.getSelectorButtons(dialogType, playerViewModel.getItem()?.originalSpokenLanguage)
        val ordinal = playbackInfoModel.playbackLanguage?.let {
            selectorButtons?.getOrdinalFromObject(it)
        }
        var selectedPlaybackLanguage: String? = null

        DialogManager.getInstance().showDialog(
                DialogType.CHOOSE_PLAYBACK_LANGUAGE,
                DialogUiType.CRAVE_SELECTOR_DIALOG,
                ordinal,
                {
                    selectedPlaybackLanguage = selectorButtons?.getObjectFromOrdinal(it)

                    selectedPlaybackLanguage
                            ?.takeIf { playbackInfoModel.playbackLanguage != it }
                            ?.let {
                                if (playerViewModel.isAuthorized()) {
                                    showConfirmPlaybackDialog(it)
                                } else {
                                    onPlaybackLanguageSelected(it)
                                }
                            }
                },
                null,
                {
                    if (selectedPlaybackLanguage == playbackInfoModel.playbackLanguage) {
                        playbackLanguageNotChanged()
                    }
                    false
                },
                playerViewModel.getItem()?.originalSpokenLanguage
        )
    }

    /**
     * Answer 1 saves the chosen code to the profile, and any other answer saves an empty string.
     * Either way, a successful save then applies the chosen code to playback. For example, answer
     * 0 with "fr" stores "" and still plays in "fr". A failed save shows the unable-to-change
     * dialog.
     */
    private fun showConfirmPlaybackDialog(selectedPlaybackLanguageCode: String) {
        DialogManager.getInstance().showDialog(
                DialogType.CONFIRM_PLAYBACK_LANGUAGE,
                DialogUiType.CRAVE_SELECTOR_DIALOG,
                null,
                {
                    val resultLanguage = if (it == 1) {
                        selectedPlaybackLanguageCode
                    } else {
                        ""
                    }
                    disposables.add(playerViewModel.updateProfilePlaybackLanguage(resultLanguage)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { showProgressBar() }
                            .doOnComplete {
                                AxisLogger.instance().i(TAG_PLAYER, "Playback language code has been updated")
                                onPlaybackLanguageSelected(selectedPlaybackLanguageCode)
                            }
                            .subscribeWith(CommonSubscribers.Completables.listenToError { throwable ->
                                AxisLogger.instance().e(TAG_PLAYER, "Unable to change language", throwable)
                                showUnableToChangeLanguageDialog()
                            }))
                }
        )
    }

    /**
     * Stores the language, then calls the hook so subclasses can reload playback.
     */
    protected open fun onPlaybackLanguageSelected(language: String) {
        setPlaybackLanguage(language)
        playbackLanguageChanged()
    }

    protected fun setPlaybackLanguage(language: String?) {
        AxisLogger.instance().i(TAG_PLAYER, "setPlaybackLanguage $language")
        playbackInfoModel.playbackLanguage = language
    }

    protected open fun setAdListeners(playerSurface: PlayerSurface, onAdStarted: Action?, onAdFinished: Action?) {
        // Replaces any listener the surface held before.
        playerSurface.adsListener = PlayerAdsListener(onAdStarted, this, playerSurface, onAdFinished)
    }

    internal fun announceAds(announcementText: String?) {
        // The accessibility announcement happens only inside the apps(Application.CTV) block of
        // appScope.
        appScope {
            apps(Application.CTV) {
                playerView.announceForAccessibility(announcementText)
            }
        }
    }

    /**
     * Applies only under isCtv or isCrave, and only for a configured volume within 0.0–1.0. For
     * example, 1.5 or null leaves the player volume unchanged.
     */
    internal fun setAdVolume(playerSurface: PlayerSurface) {
        if (ConfigUtil.isCtv() || ConfigUtil.isCrave()) {
            playbackInfoModel.adVolume?.takeIf { it in EXO_PLAYER_MIN_VOLUME..EXO_PLAYER_MAX_VOLUME }?.let { adVolume ->
                playerSurface.player?.volume = adVolume
            }
        }
    }

    /**
     * A PlayerActivity is closed with finishWithResult and any other activity with finish. With no
     * activity nothing happens.
     */
    protected open fun closePlayer() {
        AxisLogger.instance().i(TAG_PLAYER, "finishActivity")
        activity?.let {
            if (activity is PlayerActivity) {
                (it as PlayerActivity).finishWithResult()
            } else {
                it.finish()
            }
        }
    }

    protected fun startAnalyticsHeartbeat() {
        AxisLogger.instance().i(TAG_PLAYER, "startAnalyticsHeartbeat")
        // Sends HEARTBEAT immediately and then every 30 seconds until playbackDisposable is
        // cleared.
        playbackDisposable.add(Flowable.interval(0L, 30L, TimeUnit.SECONDS, Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.HEARTBEAT) })
    }

    private fun startAnalyticsKeepAliveSession() {
        AxisLogger.instance().i(TAG_PLAYER, "startAnalyticsKeepAliveSession")
        // The first KEEP_ALIVE_SESSION goes out at once. Later ones follow at the view model's
        // interval, counted in minutes.
        playbackDisposable.add(Flowable.interval(0L, playerViewModel.getKeepAliveSessionInterval(), TimeUnit.MINUTES, Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.KEEP_ALIVE_SESSION)
                })
    }

    protected fun resetAnalytics() {
        AxisLogger.instance().d(TAG_PLAYER, "resetAnalytics")
        // Only a PlayerActivity host gets its analytics reset. Other hosts are ignored.
        if (requireActivity() is PlayerActivity) {
            (requireActivity() as PlayerActivity).resetAnalytics()
        }
    }

    override fun logCommonError(throwable: Throwable) {
        AxisLogger.instance().e(TAG_PLAYER, "Error occurred", throwable)
    }

    /**
     * Guarded by isPlayerReadyHasBeenTracked, so later calls return without sending.
     */
    protected fun trackPlayerReadyEvent() {
        if (isPlayerReadyHasBeenTracked) {
            return
        }
        playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.READY)
        isPlayerReadyHasBeenTracked = true
    }

    /**
     * Read from playbackInfoModel on every access, so it follows that model's current value.
     */
    protected val isLive: Boolean
        get() = playbackInfoModel.isLive
    //endregion

    protected open fun setControllerVisibility(visibility: Int) {
        // Only VISIBLE counts as shown. Any other visibility value, including INVISIBLE and GONE,
        // sets both flags to false.
        playbackAnalyticsDataProvider.isPlayerControlShow = visibility == View.VISIBLE
        isControllerVisible = visibility == View.VISIBLE
    }

    /**
     * Returns false when no surface or player exists.
     */
    protected fun isVideoPlaying(): Boolean {
        return surface?.player?.isPlaying ?: false
    }

    /**
     * ADDED loads a pause ad only when none is loaded and the activity is not finishing. Under
     * isCrave the flag is set but no ad is requested. REMOVED clears the flag and always removes
     * the ad views, and other states are ignored.
     */
    protected fun setPauseAdState(pauseAdState: PauseAdState) {
        AxisLogger.instance().i(TAG_PLAYER, "setPauseAdState " + pauseAdState.name)
        when (pauseAdState) {
            PauseAdState.ADDED -> if (!isAdLoaded && activity?.isFinishing != true) {
                isAdLoaded = true
                if (!ConfigUtil.isCrave()) {
                    preparePauseAd()
                }
            }
            PauseAdState.REMOVED -> {
                if (isAdLoaded) {
                    isAdLoaded = false
                }
                removePauseAd()
            }
            else -> {
            }
        }
    }

    /**
     * The size comes from integer resources, with a separate French size under isCrave when the
     * playback language is fr-CA. The ad unit is built for live non-Crave, taken from
     * playerViewModel for VOD, and left empty for live Crave. The ad view is added while hidden
     * and shown from onAdLoaded.
     */
    private fun preparePauseAd() {
        AxisLogger.instance().i(TAG_PLAYER, "preparePauseAd")
        val adUnit: String?
        var adSize: AdSize = AdSize(
                UiUtils.getIntegerRes(fragmentContext, R.integer.width_pause_ad),
                UiUtils.getIntegerRes(fragmentContext, R.integer.height_pause_ad)
        )

        val playbackLanguage = playbackInfoModel.playbackLanguage
        if (playbackLanguage != null && playbackLanguage == AppLanguages.FRENCH_CA.languageCode && ConfigUtil.isCrave()) {
            adSize = AdSize(
                    UiUtils.getIntegerRes(fragmentContext, R.integer.width_pause_ad_french),
                    UiUtils.getIntegerRes(fragmentContext, R.integer.height_pause_ad_french)
            )
        }

        adUnit = if (isLive && !ConfigUtil.isCrave()) {
            buildLiveAdUnit(fragmentContext, capiPlayerViewModel.getCtvOrNoovoPauseAdDestination(),
                    capiPlayerViewModel.getAdMediaTitle())
        } else if (!isLive) {
            playerViewModel.getPauseAdUnitId()
        } else {
            ""
        }
        AxisLogger.instance().d(TAG_PLAYER, "videoAdUnit=" + playerViewModel.getVideoAdUnit())
        AxisLogger.instance().d(TAG_PLAYER, "pauseAdUnitId=" + playerViewModel.getPauseAdUnitId())
        AxisLogger.instance().d(TAG_PLAYER, "adUnit=$adUnit")

        publisherAdView = AdManagerAdView(requireContext())
        publisherAdView.setAdSizes(adSize)
        publisherAdView.adUnitId = adUnit
        publisherAdView.loadAd(getPublisherAdRequest())
        publisherAdView.isHorizontalScrollBarEnabled = false
        publisherAdView.isVerticalFadingEdgeEnabled = false
        publisherAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                if (isAdLoaded) {
                    showPauseAd()
                }
                AxisLogger.instance().d(TAG_PLAYER, "--- Pause Ad loaded")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                AxisLogger.instance().e(TAG_PLAYER, "--- Pause Ad failed to load: " + loadAdError.message + ", errorCode=" + loadAdError.code)
            }
        }
        innerPauseAdContainer.addView(publisherAdView)
    }

    /**
     * Live requests use the CAPI custom targets and VOD requests use the video ad unit, or an
     * empty string when it is null.
     */
    private fun getPublisherAdRequest(): AdManagerAdRequest {
        return if (isLive) {
            getLiveAdRequest(capiPlayerViewModel.getCustomTargets())
        } else {
            getVodAdRequest(playerViewModel.getVideoAdUnit() ?: "")
        }
    }

    /**
     * Animation and hiding apply only to a visible container. The views are removed in every case.
     */
    private fun removePauseAd() {
        // The fade-out runs only when visible; ad views, including ones still loading, are always removed.
        innerPauseAdContainer.takeIf { it.visibility == View.VISIBLE }?.let { view ->
            view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.pop_up_fade_out))
            view.hide()
            pauseAdContainer.hide()
        }
        innerPauseAdContainer.removeAllViews()
    }

    /**
     * Runs the fade-in only when the container is not already visible, so repeated loads do not
     * replay the animation.
     */
    private fun showPauseAd() {
        innerPauseAdContainer.takeIf { it.visibility != View.VISIBLE }?.let { view ->
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_up_fade_in))
            view.visible()
            pauseAdContainer.visible()
        }
    }

    private fun startCapiHeartbeat() {
        // Errors from the heartbeat are only logged. The subscription ends when playbackDisposable
        // is cleared.
        playbackDisposable.add(capiPlayerViewModel.startHeartbeatTimer(getDeviceId(fragmentContext))
                .subscribeWith(CommonSubscribers.Observables.listenToError { throwable ->
                    logCommonError(throwable)
                }))
    }

    /**
     * Set by onPlayerError and reset in preparePlayer. While it is true, position discontinuities
     * save the content position onto the surface.
     */
    private var inErrorState = false
    /**
     * Logs the error, reports it to analytics and then routes it through playerExceptionHandler.
     */
    protected fun onError(throwable: Throwable) {
        logCommonError(throwable)
        playerAnalyticsTracker.onError(AnalyticsError(throwable))
        playerExceptionHandler.processException(throwable)
    }

    /**
     * Errors are checked in order. Connectivity comes first. The BehindLiveWindowException cause
     * check comes before the ExoPlaybackException branch, so live-window errors rebuild the player
     * instead of showing a dialog. Anything unmatched falls back to a generic video error.
     */
    private val playerExceptionHandler = object : NetworkExceptionHandler() {
        override fun onError(error: Throwable) {
            AxisLogger.instance().e(TAG_PLAYER, "onError", error)
            when {
                isConnectivityException(error) -> {
                    onConnectivityError(error)
                }
                error.cause is BehindLiveWindowException -> {
                    onBehindLiveWindowException()
                }
                error is ExoPlaybackException -> {
                    onExoPlayerError(error)
                }
                error is CapiApiException -> {
                    onCapiError(error)
                }
                error is HttpException -> {
                    onHttpException(error)
                }
                error.iAxisServerException() -> {
                    // The cast relies on iAxisServerException having matched, so only errors it
                    // accepts arrive here.
                    onServerAxisException(error as AxisApiException)
                }
                else -> {
                    onVideoError(errorMessage = error.errorMessage())
                }
            }
        }

        override fun onConnectivityError(error: Throwable) {
            AxisLogger.instance().e(TAG_PLAYER, "onConnectivityError", error)
            // Uses the network-down dialog title as the message, or null if that dialog type has
            // no title.
            val errorMessage = DialogType.NET_DOWN_CODE.titleRes?.let { fragmentContext?.getString(it) }
            onVideoError(errorMessage = errorMessage)
        }

        // Rebuilds playback through initialisePlayer instead of showing an error.
        fun onBehindLiveWindowException() {
            AxisLogger.instance().e(TAG_PLAYER, "BehindLiveWindowException")
            initialisePlayer()
        }

        fun onExoPlayerError(error: ExoPlaybackException) {
            AxisLogger.instance().e(TAG_PLAYER, "onExoPlayerError", error)
            AxisLogger.instance().e(TAG_PLAYER, "--------------------------------------------\n" +
                    "#  onExoPlayerError playbackError          \n" +
                    "-------------------------------------------- ")

            trackPlaybackError(error)

            // getExoErrorString returns null for errors that are not decoder-related, so the
            // dialog falls back to the default video error text.
            onVideoError(errorMessage = getExoErrorString(error))
        }

        // Only renderer errors are sent. A fresh UUID is made for each call. If the renderer
        // exception cannot be read, the method returns without sending anything. Codec attributes
        // become empty strings when there is no codec info.
        private fun trackPlaybackError(error: ExoPlaybackException) {
            val sessionUUID = UUID.randomUUID().toString()
            if (error.type == TYPE_RENDERER) {
                val decoderInitializationException = try {
                    val cause = error.rendererException
                    if (cause is DecoderInitializationException) cause else null
                } catch (e: IllegalStateException) {
                    return
                }

                decoderInitializationException?.codecInfo?.capabilities?.videoCapabilities

                if (decoderInitializationException?.codecInfo != null) {
                    AxisLogger.instance().e(TAG_PLAYER, """
            --------------------------------------------
            #  onExoPlayerError Decoder Error
             
            Decoder failed to initialize: ${decoderInitializationException.codecInfo!!.name}
            Hardware: ${decoderInitializationException.codecInfo!!.hardwareAccelerated}
            Is Software only: ${decoderInitializationException.codecInfo!!.softwareOnly}
            Mime type: ${decoderInitializationException.codecInfo!!.mimeType}
            Is H264: ${VIDEO_H264 == decoderInitializationException.codecInfo!!.mimeType}
            ${if (Util.SDK_INT >= 29) "Max Supported Instances: ${decoderInitializationException.codecInfo?.capabilities?.getMaxSupportedInstances()}" else ""}
            -------------------------------------------- 
             """.trimIndent())
                }

                newRelicQosController.trackEvent(
                    NewRelicQosEvent.PLAYBACK_ERROR,
                    NewRelicQosEventAttributes().apply {
                        setAttribute(PLAYBACK_SESSION_UUID, sessionUUID)
                        setAttribute(PLAYBACK_CAUSE, error.cause?.message ?: "")
                        setAttribute(IS_AD_PLAYING, isPlayingAd())
                        setAttribute(ADS_LAST_PLAYED, exoPlayerFactoryHelper.lastPlayedAd)

                        setAttribute(CODEC_INFO_IS_HARDWARE, decoderInitializationException?.codecInfo?.hardwareAccelerated ?: "")
                        setAttribute(CODEC_INFO_IS_SOFTWARE_ONLY, decoderInitializationException?.codecInfo?.softwareOnly ?: "")
                        setAttribute(CODEC_INFO_IS_H264, decoderInitializationException?.codecInfo?.let { VIDEO_H264 == it.mimeType } ?: "")
                        setAttribute(
                                CODEC_INFO_MAX_SUPPORTED_INSTANCES,
                                if (Util.SDK_INT >= 29) "Max Supported Instances: ${decoderInitializationException?.codecInfo?.capabilities?.getMaxSupportedInstances()}" else ""
                        )
                    }
                )
            }
        }

        // Geo restrictions show a dialog whose two callbacks both close the player, and report
        // HaveStarted to the connectivity listener. Server 5xx errors rebuild the player.
        // Everything else shows the error text with its code.
        fun onCapiError(error: CapiApiException) {
            AxisLogger.instance().e(TAG_PLAYER, "onCapiError", error)
            when {
                error.isGeoRestrictionsError() -> {
                    val dialogType = if (ConfigUtil.isTsn()) DialogType.GEO_RESTRICTIONS_TSN else DialogType.GEO_RESTRICTIONS
                    DialogManager.getInstance().showDialog(dialogType, { closePlayer() }, { closePlayer() })
                    connectivityListener.reportSuspect(HaveStarted)
                }
                error.isErr5xx() -> {
                    AxisLogger.instance().e(TAG_PLAYER, "restarting player after err500", error)
                    initialisePlayer()
                }
                else -> onVideoError(errorMessage = getExceptionMessageWithCode(error, getFragmentContext())
                )
            }
        }

        // The title comes from getPlayerServiceErrorTitle and the message from the HTTP status
        // code.
        fun onHttpException(error: HttpException) {
            AxisLogger.instance().e(TAG_PLAYER, "onHttpException", error)
            val errorTitle = getPlayerServiceErrorTitle()?.let { fragmentContext?.getString(it) }
            val errorMessage = getServerErrorString(error.code())
            onVideoError(errorTitle, errorMessage)
        }

        fun onServerAxisException(error: AxisApiException) {
            AxisLogger.instance().e(TAG_PLAYER, "onServerAxisException", error)
            // RefreshToken exception should not be shown. Just ignore it, TokenManager will process logout logic.
            if (!error.isRefreshTokenRequestError()) {
                onVideoError(errorMessage = getServerErrorString(error.axisServiceError.responseCode))
            }
        }

        // Hides the player view and shows the progress bar behind a generic error dialog. A null
        // message becomes the default video error text, and either dialog callback closes the
        // player.
        fun onVideoError(errorTitle: String? = null, errorMessage: String?) {
            AxisLogger.instance().e(TAG_PLAYER, "onVideoError $errorTitle")
            // Only when ConfigUtil.isFireTv() is true and the API level is 22 or lower is the hide
            // wrapped in a try/catch that logs any exception.
            if (ConfigUtil.isFireTv() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                try {
                    playerView.hide()
                } catch (ex: Exception) {
                    AxisLogger.instance().e(TAG_PLAYER, ex.message, ex)
                }
            } else {
                playerView.hide()
            }
            showProgressBar()

            DialogManager.getInstance().showGenericError(
                    errorTitle,
                    errorMessage ?: getDefaultErrorString(),
                    { closePlayer()  },
                    { closePlayer() }
            )
        }

        // Returns text only for renderer errors caused by decoder initialisation. With no codec
        // info the text picks, in order, decoder-query failure, missing secure decoder, then
        // missing decoder. With codec info it names that codec. Otherwise it returns null.
        private fun getExoErrorString(error: ExoPlaybackException): String? {
            var errorString: String? = null
            if (error.type == TYPE_RENDERER) {
                val cause = error.rendererException
                if (cause is DecoderInitializationException) {
                    val decoderInitializationException = cause
                    if (decoderInitializationException.codecInfo == null) {
                        errorString = when {
                            cause.cause is DecoderQueryException -> {
                                fragmentContext.getString(R.string.error_querying_decoders)
                            }
                            decoderInitializationException.secureDecoderRequired -> {
                                fragmentContext.getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType)
                            }
                            else -> {
                                fragmentContext.getString(R.string.error_no_decoder, decoderInitializationException.mimeType)
                            }
                        }
                    } else {
                        errorString = fragmentContext.getString(R.string.error_instantiating_decoder,
                                decoderInitializationException.codecInfo?.name)
                    }
                }
            }
            return errorString
        }

        // Codes with no specific dialog type fall back to SERVER_ERROR_5xx. The chosen type must
        // have a message resource.
        private fun getServerErrorString(responseCode: Int): String? {
            val dialogType = getDialogTypeForServerErrorCode(responseCode) ?: DialogType.SERVER_ERROR_5xx
            return fragmentContext?.getString(dialogType.messageRes!!)
        }

        private fun getDefaultErrorString(): String? {
            return fragmentContext?.getString(DialogType.VIDEO_ERROR.messageRes!!)
        }
    }

    /**
     * The screen saver is allowed only while the player is not set to play.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        AxisLogger.instance().i(TAG_PLAYER, "onPlayWhenReadyChanged ：$playWhenReady reason:$reason")
        enableScreenSaver(!playWhenReady)
    }

    override fun onPlayerError(error: PlaybackException) {
        // Entering error mode first makes the discontinuities that follow save the resume
        // position.
        inErrorState = true
        onError(error)
    }

    override fun onPositionDiscontinuity() {
        AxisLogger.instance().i(TAG_PLAYER, "onPositionDiscontinuity")

        // Reads the content position only in error mode. Otherwise the result is null and nothing
        // is saved.
        val newPlaybackPosition = surface?.player?.contentPosition.takeIf { inErrorState }

        if(newPlaybackPosition != null) {
            // Clamped at zero, so a position of 125000 is saved as 125000 and any negative
            // position becomes 0.
            surface?.playbackPositionMs = max(DEFAULT_VIDEO_POSITION, newPlaybackPosition)
        }
    }

    protected fun enableScreenSaver(enable: Boolean) {
        activity?.let {
            (it as? PlayerActivity)?.enableScreenSaver(enable)
        }
    }

    /**
     * Each track change restores the remembered caption, but not while an ad plays, so the caption
     * is not applied to ad tracks.
     */
    override fun onTracksChanged(tracks: Tracks) {
        AxisLogger.instance().i(TAG_PLAYER, "onTracksChanged")
        // if ad was inserted then don't apply selected caption
        val isAdPlaying = surface?.player?.isPlayingAd ?: false

        if (!isAdPlaying) {
            trackSelectionModel.getSelectedCaption()?.let { lastSelected -> onCcSelected(lastSelected) }
        }
    }

    /**
     * Stops the connectivity watchdog and sends MEDIA_SESSION_END with the background flag. It
     * then detaches listeners, releases the surface and the view's player, cancels the
     * per-playback streams, and deactivates and drops the media session.
     */
    protected open fun releasePlayer() {
        AxisLogger.instance().i(TAG_PLAYER, "releasePlayer")
        connectivityListener.clear()
        playbackAnalyticsDataProvider.comesFromBackground = comesFromBackground
        playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.MEDIA_SESSION_END)
        surface?.let {
            it.player?.removeListener(playerListener)
            it.player?.removeAnalyticsListener(it.playerAnalyticsTracker!!)
            it.releaseSurface()
        }
        playerView.player?.release()
        playerView.player = null
        playbackDisposable.clear()

        this.mediaSession?.isActive = false
        this.mediaSession?.release()
        this.mediaSession = null
    }

    /**
     * Unbinds the views, resets the CAPI view model, stops the streams and clears the background
     * flag before the base teardown. Audio-output listening is then unregistered through the same
     * SDK branch used to register it.
     */
    override fun onDestroyView() {
        AxisLogger.instance().i(TAG_PLAYER, "onDestroy")
        unBinder.unbind()
        capiPlayerViewModel.reset()
        playbackDisposable.clear()
        comesFromBackground = false
        playbackAnalyticsDataProvider.comesFromBackground = comesFromBackground
        super.onDestroyView()
        // This unregisters through the same API-level branch used for registration (onCreate, initialise).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            audioManager?.unregisterAudioDeviceCallback(audioCallback)
        } else {
            activity?.unregisterReceiver(hdmiAudioPlugEventReceiver)
        }
    }

    /**
     * Pauses the player when the HDMI audio plug state is 0. A missing extra reads as -1 and only
     * gets logged.
     */
    private val hdmiAudioPlugEventReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                AudioManager.ACTION_HDMI_AUDIO_PLUG -> {
                    val state = intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, -1)
                    if (HDMI_UNPLUG_STATE == state) {
                        surface?.player?.pause()
                    }
                    AxisLogger.instance().e(TAG_PLAYER, "HDMI PLUGGED OR UNPLUGGED : $state")
                }
            }
        }
    }

    private fun registerHdmiAudioPlugEventReceiver() {
        val filter = IntentFilter()
        filter.addAction(AudioManager.ACTION_HDMI_AUDIO_PLUG)
        // Registered on the activity, so onDestroyView unregisters it from the activity too.
        activity?.registerReceiver(hdmiAudioPlugEventReceiver, filter)
    }

    override fun onDestroy() {
        // Releases the ads loader held by exoPlayerFactoryHelper before the fragment is destroyed.
        exoPlayerFactoryHelper.releaseAdsLoader()
        super.onDestroy()
    }
    //endregion

    private var isSkipSeeking = false

    /**
     * Applies only under ConfigUtil.isFibeTv(). Next skips forward 15 seconds and previous skips
     * back 7. Any other key skips 0 but is still consumed. isSkipSeeking stays true until the next
     * READY state.
     */
    protected fun handleSkipEventsForFibeTv(keyCode: Int): Boolean {
        if (!ConfigUtil.isFibeTv()) {
            return false
        }
        isSkipSeeking = true

        surface?.skipInterval(
            when (keyCode) {
                KeyEvent.KEYCODE_MEDIA_NEXT -> EXO_PLAYER_SKIP_FF_TIME_SEC
                KeyEvent.KEYCODE_MEDIA_PREVIOUS -> -EXO_PLAYER_SKIP_RW_TIME_SEC
                else -> 0
            }
        )
        return true
    }

    companion object {
        private const val EXO_PLAYER_MIN_VOLUME = 0.0f
        private const val EXO_PLAYER_MAX_VOLUME = 1.0f
        private const val ADS_LAST_PLAYED = "AdsLastPlayed"
        private const val CODEC_INFO_IS_HARDWARE = "IsHardware"
        private const val CODEC_INFO_IS_SOFTWARE_ONLY = "IsSoftwareOnly"
        private const val CODEC_INFO_IS_H264 = "IsH264"
        private const val CODEC_INFO_MAX_SUPPORTED_INSTANCES = "maxConcurrentInstancesSupported"
        private const val PLAYBACK_SESSION_UUID = "SessionUUID"
        private const val PLAYBACK_CAUSE = "ErrorCause"
        private const val IS_AD_PLAYING = "IsAdPlaying"
        /**
         * Skip distances are in seconds: forward 15, rewind 7, which is applied as -7.
         */
        private const val EXO_PLAYER_SKIP_FF_TIME_SEC = 15
        private const val EXO_PLAYER_SKIP_RW_TIME_SEC = 7
        /**
         * The HDMI plug-state value treated as unplugged.
         */
        private const val HDMI_UNPLUG_STATE = 0
        const val TAG_ERROR = "error"
        /**
         * Lower bound for the resume position saved after an error.
         */
        private const val DEFAULT_VIDEO_POSITION = 0L
        private const val SELECTION_CLOSE_CAPTION_TAG = "selection_caption"
        /**
         * Controller timeouts in milliseconds: 3000 normally, and 10000 with a screen reader on.
         */
        private const val CONTROL_SHOW_TIMEOUT_MS = 3000
        private const val ACCESSIBILITY_CONTROL_SHOW_TIMEOUT_MS = 10000 //10 seconds
        const val INVALID_DIRECTION = -1
    }
    //endregion
}
//endregion
