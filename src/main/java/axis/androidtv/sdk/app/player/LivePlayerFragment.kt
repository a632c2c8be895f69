/*
 * Plays a live channel stream and shows a horizontal strip of channels inside the player controls
 * for switching. onCreate reads the arguments into a ContentId, onViewCreated requests item data
 * for the destination, and on success initialisePlayer either shows a blackout or prepares
 * playback, loads the channel list and starts a blackout timer. The channel list feeds the
 * adapter, the controls view model and a once-a-minute progress update. Picking another channel
 * rewrites the shared contentId, releases the player and repeats the request, while handleKeyEvent
 * filters remote keys to show the controls or pass focus on.
 */
package axis.androidtv.sdk.app.player

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.common.util.hide
import axis.android.sdk.service.model.Page
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsEvent
import axis.androidtv.sdk.app.databinding.FragmentPlayerLiveControlsBinding
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.player.blackout.BlackoutHandler
import axis.androidtv.sdk.app.player.blackout.BlackoutMode
import axis.androidtv.sdk.app.player.channel.LiveChannelAdapter
import axis.androidtv.sdk.app.player.channel.LiveChannelItemDecorator
import axis.androidtv.sdk.app.player.listener.PlayerKeyEventListener
import axis.androidtv.sdk.app.player.model.ContentId
import axis.androidtv.sdk.app.player.model.LiveItemData
import axis.androidtv.sdk.app.player.model.PauseAdState
import axis.androidtv.sdk.app.player.viewmodel.LivePlayerFragmentViewModel
import axis.androidtv.sdk.app.template.page.live.LiveViewModel
import axis.androidtv.sdk.app.ui.image.AppImageType
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper
import capi.identity.repositories.net.model.content.BlackoutConstraint
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LivePlayerFragment : PlayerFragment() {

    companion object {
        private const val TAG_PLAYER = "TAG_PLAYER"
        private const val ARG_VIDEO_ID = "ARG_VIDEO_ID"
        private const val ARG_DESTINATION = "ARG_DESTINATION"
        private const val ARG_CONTENT_PACKAGE_ID = "ARG_CONTENT_PACKAGE_ID"
        const val ARG_SHOULD_USE_CONTENT_PACKAGE_ID = "ARG_SHOULD_USE_CONTENT_PACKAGE_ID"
        const val PAYLOAD_UPDATE_FOCUS_ONLY_NOT_WHOLE_VH = "PAYLOAD_UPDATE_FOCUS_ONLY_NOT_WHOLE_VH"

        /**
         * Null ids are stored as given here and only turned into empty strings later in parseArgs.
         */
        fun newInstance(videoId: String?, contentPackageId: String?, destination: String?, shouldUseContentPackageId: Boolean): LivePlayerFragment {
            val fragment = LivePlayerFragment()
            val arguments = Bundle()
            arguments.putString(ARG_VIDEO_ID, videoId)
            arguments.putString(ARG_CONTENT_PACKAGE_ID, contentPackageId)
            arguments.putString(ARG_DESTINATION, destination)
            arguments.putBoolean(ARG_SHOULD_USE_CONTENT_PACKAGE_ID, shouldUseContentPackageId)
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject
    lateinit var livePageViewModel: LiveViewModel

    @Inject
    lateinit var playActionsHelper: PlayActionsHelper

    @Inject
    lateinit var blackoutHandler: BlackoutHandler

    private var page: Page? = null
    private var channelAdapter: LiveChannelAdapter? = null
    private var controlsBinding: FragmentPlayerLiveControlsBinding? = null
    /**
     * Set only in parseArgs, then mutated in place on a channel switch, so the adapter selection,
     * the initChannelInfo lookup and the next getItemData all see the new channel.
     */
    private lateinit var contentId: ContentId
    private lateinit var centerSmoothScroller: CenterSmoothScroller
    private var liveItemData: LiveItemData? = null
    /**
     * Kept separately so initChannelInfo can stop the previous minute timer before starting a new
     * one; the same disposable is also added to playbackDisposable.
     */
    private var liveProgressDisposable: Disposable? = null

    /**
     * Fragment-scoped view model, bound to the controls layout as its viewModel in onViewCreated.
     */
    private val liveLandingPageViewModel: LivePlayerFragmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because getItemData reads the lateinit contentId.
        parseArgs()
        centerSmoothScroller = CenterSmoothScroller(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routes the base fragment's key handling to handleKeyEvent.
        initialise { keyCode -> handleKeyEvent(keyCode) }
        // Falls back to the flavor default when no destination argument was passed.
        val dest = arguments?.getString(ARG_DESTINATION) ?: Flavor.liveDestinationDefault
        getItemData(dest)
        // Binds the controls layout already inflated inside this view; setting the lifecycle owner
        // lets bound observable data refresh the views.
        controlsBinding = DataBindingUtil.bind(view.findViewById(R.id.exo_playback_control_layout))
        controlsBinding?.lifecycleOwner = viewLifecycleOwner
        controlsBinding?.viewModel = liveLandingPageViewModel
        // Keeps D-pad focus off the live progress bar so navigation lands on the channel strip.
        controlsBinding?.exoProgressLive?.isFocusable = false
    }

    override fun onDestroyView() {
        AxisLogger.instance().i(TAG_PLAYER, "onDestroy")
        // Every later use goes through controlsBinding?., so after this point those calls do
        // nothing.
        controlsBinding = null
        super.onDestroyView()
    }

    private fun parseArgs() {
        val bundle = arguments
        if (bundle != null) {
            page = livePageViewModel.currentPage
            // Missing ids become empty strings.
            contentId = ContentId(bundle.getString(ARG_VIDEO_ID) ?: "", bundle.getString(ARG_CONTENT_PACKAGE_ID) ?: "", bundle.getBoolean(ARG_SHOULD_USE_CONTENT_PACKAGE_ID))
        }
    }

    override fun initialise(keyDownListener: PlayerKeyEventListener) {
        super.initialise(keyDownListener)
        surface?.let { setAdListeners(it, null, null) }
        controlsBinding?.viewModel?.setLiveItemData(null)

        playerView.showController()
        // A true emission reloads the channel list and false is ignored; this subscription goes
        // into disposables rather than playbackDisposable.
        disposables.add(channelViewModel.capiChannelAndSchedule.playerChannelRefreshRelay.subscribe {
            if (it) {
                getChannelDetails()
            }
        })
    }

    /**
     * isFromChannelSwitcher is true only from the strip click action and lets Flavor.liveContentId
     * choose which id to request.
     */
    private fun getItemData(dest: String, isFromChannelSwitcher: Boolean = false) {
        AxisLogger.instance().i(TAG_PLAYER, "getItemData $dest")
        Flavor.livePlaybackLanguage(playerViewModel)?.let { setPlaybackLanguage(it) }
        try {
            resetAnalytics()
            // On success the CONTENT_REQUEST event is sent, caption tracks are copied to the
            // surface, then initialisePlayer runs; asynchronous errors go to onError.
            playbackDisposable.add(initializeCapiViewModel(dest, Flavor.liveContentId(contentId, isFromChannelSwitcher))
                    .subscribe({
                        playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.CONTENT_REQUEST)
                        surface?.ccUrlsMap = capiPlayerViewModel.getCcTracksMap()
                        initialisePlayer()
                    }
                    ) { t: Throwable -> onError(t) })
        } catch (e: Exception) {
            // Catches exceptions thrown synchronously while building the request.
            onError(e)
        }
    }

    override fun initialisePlayer() {
        AxisLogger.instance().i(TAG_PLAYER, "initialisePlayer")
        // Returns without any player work while the content view model is not initialised.
        if (!capiPlayerViewModel.isInitialized) {
            return
        }
        // A blackout known before playback means the player is never prepared.
        if (capiPlayerViewModel.isBlackedOut) {
            showBlackout(BlackoutMode.BLACKOUT_BEFORE_PLAYBACK)
        } else {
            // With no manifest URL neither a blackout nor playback happens.
            if (capiPlayerViewModel.manifestUrl != null) {
                preparePlayer()
                getChannelDetails()
                // Timer results are handled on the main thread; only an explicit allowed == false
                // shows the after-playback blackout, so a null constraint or allowed == true
                // leaves playback running.
                playbackDisposable.add(capiPlayerViewModel.startBlackoutTimer()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ t: BlackoutConstraint? ->
                        if (t?.allowed == false) {
                            showBlackout(BlackoutMode.BLACKOUT_AFTER_PLAYBACK)
                        }
                    }
                    ) { t: Throwable -> onError(t) })
            }
        }
    }

    /**
     * Playing shows the channel strip and removes the pause ad; paused hides the strip and adds
     * the pause ad.
     */
    override fun onPlayerStateReady(player: ExoPlayer, playWhenReady: Boolean) {
        super.onPlayerStateReady(player, playWhenReady)
        if (playWhenReady) {
            exoPlayerFactoryHelper.setAdUrl("")
            controlsBinding?.channelRecyclerView?.visible()
            setPauseAdState(PauseAdState.REMOVED)
        } else {
            controlsBinding?.channelRecyclerView?.gone()
            setPauseAdState(PauseAdState.ADDED)
        }
    }

    /**
     * The strip is only restored when Flavor.liveDisplayCC is set, but the caption fragment
     * reference is cleared either way.
     */
    override fun onCcSelectionFragmentDismiss() {
        if (Flavor.liveDisplayCC) {
            controlsBinding?.channelRecyclerView?.visible()
        }
        captionSelectionFragment = null
    }

    override fun onCcSelectionFragmentShow() {
        if (Flavor.liveDisplayCC) {
            controlsBinding?.channelRecyclerView?.hide()
        }
    }

    private fun showBlackout(mode: BlackoutMode) {
        // Release and close are passed as callbacks, so the handler decides whether and when to
        // stop playback.
        blackoutHandler.showBlackout(fragmentContext, parentFragmentManager, surface, this::releasePlayer, this::closePlayer, mode)
    }

    private fun getChannelDetails() {
        AxisLogger.instance().i(TAG_PLAYER, "getChannelDetails")
        // livePageDataset must already hold a value here, since the !! throws on null.
        val liveData = livePageViewModel.livePageDataset.value
        // Failures are only logged, so the strip keeps its previous data.
        playbackDisposable.add(channelViewModel.getLiveItemData(liveData!!)
                .compose(RxUtils.Observables.setSchedulers())
                .subscribe({ liveDatas: List<LiveItemData> -> refreshChannel(liveDatas) }
                ) { throwable: Throwable -> AxisLogger.instance().e(TAG_PLAYER, "CAPI ERROR -> ${throwable.localizedMessage}", throwable) }
        )
    }

    private fun refreshChannel(liveData: List<LiveItemData>) {
        AxisLogger.instance().i(TAG_PLAYER, "refreshChannel")
        refreshChannelRecyclerView(liveData)
    }

    override fun createPlayer() {
        super.createPlayer()
        initialiseAdobe(null)
    }

    /**
     * Empty until initChannelInfo or a channel click sets liveItemData.
     */
    override val playItemTitle: String
        get() = liveItemData?.channelName ?: ""

    /**
     * The strip is shown here only when playing, never hidden. The first call has no adapter, so
     * it runs initChannelInfo and then builds the adapter; later calls update the adapter's data
     * and re-run initChannelInfo.
     */
    private fun refreshChannelRecyclerView(liveData: List<LiveItemData>) {
        val isPlaying = surface?.player?.playWhenReady ?: false
        if (isPlaying) {
            controlsBinding?.channelRecyclerView?.visible()
        }
        channelAdapter?.let {
            it.updateData(liveData)
            initChannelInfo(liveData)
        } ?: run {
            initChannelInfo(liveData)
            bindChannelData(liveData)
        }
    }

    private fun initChannelInfo(liveData: List<LiveItemData>) {
        AxisLogger.instance().i(TAG_PLAYER, "initChannelInfo")
        // Needs an entry matching contentId; first throws when none does.
        val liveItemData = liveData.first { contentId.equalsLiveItemData(it) }
        controlsBinding?.viewModel?.setLiveItemData(liveItemData)
        this.liveItemData = liveItemData
        prepareChapters()
        channelViewModel.currentLiveData = liveItemData
        channelViewModel.channelTitle = liveItemData.title ?: ""
        adobeAnalyticsTracker.trackPlayerLive(liveItemData.channelName, liveItemData.title)
        // Stops the earlier timer so only one runs; switching channels twice still leaves a single
        // timer.
        liveProgressDisposable?.dispose()
        // Emits at once (delay 0) and then every minute, so the time bar updates immediately and
        // then once per minute.
        liveProgressDisposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateLiveProgress()
                }.also { playbackDisposable.add(it) }
    }

    private fun updateLiveProgress() {
        controlsBinding?.viewModel?.updateTimeBarPosition(channelViewModel)
    }

    private fun bindChannelData(liveDataList: List<LiveItemData>) {
        AxisLogger.instance().i(TAG_PLAYER, "bindChannelData")
        val listItemConfigHelper = ListItemConfigHelper(R.layout.player_channel_item_layout)
        // Item width comes from the player_channel_item_width dimension and images use the "tile"
        // type.
        listItemConfigHelper.setCalculatedItemWidth(UiUtils.getDimensionRes(requireContext(), R.dimen.player_channel_item_width).toInt())
        listItemConfigHelper.setImageType(AppImageType.fromString("tile"))
        channelAdapter = LiveChannelAdapter(liveDataList, playbackDisposable, playActionsHelper, listItemConfigHelper)
        channelAdapter?.setSelectedChannelId(contentId.contentId)
        // A click on the channel already playing does nothing. Any other channel updates the
        // controls and liveItemData, rewrites contentId, sends LIVE_STOP, releases the player and
        // requests the new channel with isFromChannelSwitcher set.
        channelAdapter?.setClickAction { liveItemData ->
            if (!contentId.equalsLiveItemData(liveItemData)) {
                showProgressBar()
                controlsBinding?.viewModel?.setLiveItemData(liveItemData)
                this.liveItemData = liveItemData
                contentId.contentId = liveItemData.contentId
                contentId.contentPackageId = liveItemData.contentPackageId
                playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.LIVE_STOP)
                releasePlayer()
                getItemData(liveItemData.dest, true)
            }
        }
        controlsBinding?.channelRecyclerView?.layoutManager = LinearLayoutManager(fragmentContext, LinearLayoutManager.HORIZONTAL, false)
        controlsBinding?.channelRecyclerView?.addItemDecoration(LiveChannelItemDecorator())
        controlsBinding?.channelRecyclerView?.adapter = channelAdapter
    }

    override fun setControllerVisibility(visibility: Int) {
        super.setControllerVisibility(visibility)
        // Each time the controller becomes visible the strip scrolls to the playing channel.
        if (isControllerVisible) {
            focusAndMoveToSelChannel()
        }
    }

    private fun focusAndMoveToSelChannel() {
        channelAdapter?.let { channelAdapter ->
            val linearLayoutManager = controlsBinding?.channelRecyclerView?.layoutManager as? LinearLayoutManager
            // Re-syncs the selection with contentId, which a click may have changed since the
            // adapter was built.
            channelAdapter.setSelectedChannelId(contentId.contentId)
            val selectedPosition = channelAdapter.getSelectedPosition()
            centerSmoothScroller.setTargetPosition(selectedPosition)
            linearLayoutManager?.startSmoothScroll(centerSmoothScroller)
            // Posted so it runs after the current layout pass; the payload asks the adapter to
            // refresh only focus, not the whole view holder.
            controlsBinding?.channelRecyclerView?.post { channelAdapter.notifyItemChanged(selectedPosition, PAYLOAD_UPDATE_FOCUS_ONLY_NOT_WHOLE_VH) }
        }
    }

    /**
     * Returns true when the key is consumed and false to let normal handling run. With no player
     * or during an ad, every key but BACK is consumed, so BACK still works.
     */
    private fun handleKeyEvent(keyCode: Int): Boolean {
        AxisLogger.instance().i(TAG_PLAYER, "handleKeyEvent $keyCode")
        val player = surface?.player
        if (player == null) {
            return keyCode != KeyEvent.KEYCODE_BACK
        }
        if (isPlayingAd()) {
            return keyCode != KeyEvent.KEYCODE_BACK
        }
        // -1 marks keys that are consumed without showing the controls
        val state = when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> View.FOCUS_FORWARD
            KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP
            KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN
            KeyEvent.KEYCODE_DPAD_LEFT -> View.FOCUS_LEFT
            KeyEvent.KEYCODE_DPAD_RIGHT -> View.FOCUS_RIGHT
            KeyEvent.KEYCODE_DPAD_CENTER -> View.FOCUS_BACKWARD
            KeyEvent.KEYCODE_MEDIA_REWIND, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> -1
            else -> return false
        }

        // Once the controller is visible, D-pad, center and play/pause return false so normal view
        // focus moves inside the controls. For example, DPAD_UP with the controller hidden maps to
        // FOCUS_UP, shows the controls and returns true.
        if (state != -1 && isControllerVisible) {
            return false
        }

        if (state == View.FOCUS_FORWARD) {
            showControls()
            // Play/pause shows the controls and returns false when
            // Flavor.livePauseShouldAlwaysPausePlayer is set, letting the key reach the player.
            return !Flavor.livePauseShouldAlwaysPausePlayer
        }
        // Rewind and fast forward reach here as -1 and are consumed silently.
        if (state != -1) {
            showControls()
        }
        return true
    }

    private fun showControls() {
        // The adapter is told to skip its next focus event before the controller appears.
        channelAdapter?.setSkipNextFocusEvent()
        view?.findViewById<StyledPlayerView>(R.id.video_view)?.showController()
    }

    /**
     * Only clears playWhenReady; the player itself is kept.
     */
    private fun pausePlayer() {
        val player = surface?.player
        player?.let {
            it.playWhenReady = false
            val playbackState = it.playbackState
        }
    }

    private fun startPlayer() {
        val player = surface?.player
        player?.let {
            it.playWhenReady = true
            val playbackState = it.playbackState
        }
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes unless shouldPauseAfterBackToFrontEnd asks to stay paused.
        if (!shouldPauseAfterBackToFrontEnd()) {
            startPlayer()
        }
    }

    /**
     * Duration of the current item's summary, or 0 before any channel is known.
     */
    override fun getItemDuration() = liveItemData?.itemSummary?.getDuration() ?: 0

    /**
     * The override takes no action, so audio focus changes do not alter playback from this class.
     */
    override fun onAudioFocusChange(state: Int) {
        // do nothing
    }

    override fun getLayoutId(): Int = R.layout.fragment_player_live
}
