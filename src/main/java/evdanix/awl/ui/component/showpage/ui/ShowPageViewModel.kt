/*
 * Drives a show page. It loads the page's metadata from the repository, turns it into a
 * ShowPageDetailsUI published through uiState, and wires each click callback of the view's
 * ShowPageEventReceiver to navigation events, analytics or repository calls. Callers first call
 * set with the content id, then onCreateView, which stores the receiver and the shared states that
 * later calls such as onResume and the primary CTA click read. Continue-watching content arrives
 * from the metadata, from onResume's refresh and from the shared states, and goes into
 * syncBookmarkProgress, which changes the loaded primary CTA in place to show resume text and
 * progress. Navigation goes out through navigationEvents, external links through showExternalUrl,
 * and card dialogs through two StateFlows.
 */
package evdanix.awl.ui.component.showpage.ui

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import bond.precious.graphql.type.LinkType
import bond.raace.model.AdUnit
import bond.raace.model.KeyValue
import bond.raace.model.MobileAxisContent
import dagger.hilt.android.qualifiers.ApplicationContext
import evdanix.awl.analytics.AnalyticsEventLogger
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.MParticleAnalyticsDTOs
import evdanix.awl.analytics.Tag
import evdanix.awl.analytics.repository.AnalyticsRepository
import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.util.SingleLiveEvent
import evdanix.awl.extensions.orDef
import evdanix.awl.player.MediaType
import evdanix.awl.player.PlayableContent
import evdanix.awl.ui.component.cta.CTAButtonState
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.component.showpage.data.model.MediaInfo
import evdanix.awl.ui.component.showpage.data.model.MediaInfo.MediaAction
import evdanix.awl.ui.component.showpage.data.model.Metadata
import evdanix.awl.ui.component.showpage.data.model.ShowpageBookmark
import evdanix.awl.ui.component.showpage.data.repository.IShowPageRepository
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.component.showpage.ui.model.BottomSheetBridge
import evdanix.awl.ui.component.showpage.ui.model.BrandedShowPageLogo
import evdanix.awl.ui.component.showpage.ui.model.MediaTab
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.component.showpage.ui.model.ShowPageNavigation
import evdanix.awl.ui.component.showpage.ui.model.ShowPageSharedStates
import evdanix.awl.ui.component.showpage.ui.model.TertiaryAction
import evdanix.awl.ui.component.showpage.ui.model.TertiaryActionType
import evdanix.awl.ui.component.showpage.ui.model.UiState
import evdanix.awl.ui.component.showpage.ui.model.convertToUiModel
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.CtaEventReceiver
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.TertiaryActionEventReceiver
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.createMediaEditorialReceiver
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.createMyListEventReceiver
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.createShareEventReceiver
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.createTrailerEventReceiver
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.language.TertiaryActionLanguage
import evdanix.awl.ui.core.ListState
import evdanix.awl.ui.widget.downloadaction.DownloadActionHandler
import evdanix.awl.ui.widget.adview.AdViewHandler
import evdanix.awl.ui.widget.models.DownloadActionEventReceiver
import evdanix.awl.ui.widget.models.LinkCellRotatorClickReceiver
import evdanix.awl.ui.widget.models.MobileLinkData
import evdanix.awl.ui.widget.models.SocialLinksEventReceiver
import evdanix.awl.ui.widget.models.SponsorshipEventReceiver
import evdanix.awl.ui.widget.rotator.ContentDataUI.EpisodeUI
import evdanix.awl.ui.widget.rotator.ContentDataUI.FeaturedContentUI
import evdanix.shared.library.constants.InteractionType
import evdanix.shared.library.constants.MParticleShelfContentCategory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.api.BrandLinkImage
import network.api.CollectionIdParams
import network.api.MobileLink
import network.api.Season
import network.api.ShowPageMetadata
import network.api.SponsorshipInfoUI
import network.api.UmProfilePayload
import network.data.apiclients.um.UmApiClient
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.language.BottomSheetMediaLanguageContent
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.language.BottomSheetText
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import kotlinx.coroutines.flow.collectLatest

/**
 * The application context is cast to Application for AndroidViewModel, so helpers such as
 * getSupportedLanguages and the analytics loggers can read resources without holding an Activity.
 */
class ShowPageViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val repository: IShowPageRepository,
    private val authManager: AuthManager,
    private val showLogoProvider: ShowLogoProvider,
    private val brandConfiguration: BrandConfiguration,
    private val languageManager: LanguageManager,
    private val ctaStateManager: CTAStateManager,
    private val appData: AppData,
    private val analyticsEventLogger: AnalyticsEventLogger,
    private val analyticsRepository: AnalyticsRepository,
) : AndroidViewModel(applicationContext as Application) {

    /**
     * Log tag under which getSecondaryEventReceiver reports the CTA access state it mapped.
     */
    private val accessStateTag = "ACCESS STATE"

    /**
     * Shared by every MyList tertiary action and observed forever by observerListState. States
     * posted during load carry isInitialState = true, so only later user-driven changes reach
     * analytics.
     */
    private val _myListState = MutableLiveData<ListState>()

    /**
     * Handed both to the MyList action and to its event receiver, so both read and write the same
     * dialog flag.
     */
    private val _shouldShowDialog = MutableLiveData<Boolean>()

    /**
     * Holds the last receiver built by getPrimaryCTAConfig; each page load overwrites it.
     */
    private var primaryCtaEventReceiver: CtaEventReceiver? = null
    /**
     * Holds the last receiver built by getSecondaryCTAConfig; each page load overwrites it.
     */
    private var secondaryCtaEventReceiver: CtaEventReceiver? = null
    /**
     * Set in onCreateView. navigateToCollection and the Download tertiary action read it through
     * safe calls, so a null value makes them do nothing rather than throw.
     */
    private var showPageEventReceiver: ShowPageEventReceiver? = null

    /**
     * Posted by syncBookmarkProgress with the full bookmark list from the repository each time a
     * sync gets past its in-progress guard.
     */
    private val _bookmarks = MutableLiveData<List<ShowpageBookmark>>()
    val bookmarks: LiveData<List<ShowpageBookmark>> = _bookmarks

    /**
     * Assigned only in onCreateView. onResume, the continue-watching collector and the primary CTA
     * all read it, so calling any of them first throws UninitializedPropertyAccessException.
     */
    private lateinit var showPageSharedStates: ShowPageSharedStates

    private val _showExternalUrl = MutableLiveData<String?>()
    /**
     * Receives URLs from openUrl and from the collection-view mobile link callback, both of which
     * skip empty strings.
     */
    var showExternalUrl: LiveData<String?> = _showExternalUrl

    private val _navigationEvents = SingleLiveEvent<ShowPageNavigation>()
    val navigationEvents: LiveData<ShowPageNavigation> = _navigationEvents

    /**
     * Title of the loaded media, set when metadata arrives. It is null before that, so analytics
     * logged earlier carry no show name.
     */
    private var mediaTitle: String? = null

    /**
     * Holds the episode whose info cell was tapped; the screen collects it to show the episode
     * card.
     */
    private val _showEpisodeCardDialog = MutableStateFlow<EpisodeUI?>(null)

    val showEpisodeCardDialog: StateFlow<EpisodeUI?> = _showEpisodeCardDialog

    /**
     * Holds the featured content whose info cell was tapped, collected by the screen for its card
     * dialog.
     */
    private val _showFeaturedContentCardDialog = MutableStateFlow<FeaturedContentUI?>(null)

    val showFeaturedContentCardDialog: StateFlow<FeaturedContentUI?> = _showFeaturedContentCardDialog

    /**
     * One bridge instance is passed into every ShowPageDetailsUI this view model builds, so
     * successive loads share it.
     */
    private var bottomSheetBridge = BottomSheetBridge()
    /**
     * Turns user-driven watch-list changes into analytics. ADDED logs an add, NOT_ADDED logs a
     * remove, and any other state is ignored. Each event uses mediaTitle as it stands when the
     * state arrives.
     */
    private val observerListState =
        Observer<ListState> { state ->
            when (state) {
                is ListState.ADDED -> {
                    // The initial state posted during load is skipped, so opening a page that is
                    // already in the list does not count as an add.
                    if (!state.isInitialState) {
                        logAnalytics(Tag.AnalyticsValues.SHOW_ACTION_ADD_WATCHLIST, mediaTitle)
                    }
                }

                is ListState.NOT_ADDED -> {
                    // Same rule for removal: only a change after load is logged.
                    if (!state.isInitialState) {
                        logAnalytics(Tag.AnalyticsValues.SHOW_ACTION_REMOVE_WATCHLIST, mediaTitle)
                    }
                }

                else -> {}
            }
        }
    /**
     * observeForever has no lifecycle owner, so the observer fires whatever the UI state is and
     * must be removed by hand.
     */
    init {
        _myListState.observeForever(observerListState)
    }

    override fun onCleared() {
        super.onCleared()
        // Removing the observer here stops the LiveData from keeping it, and through it this view
        // model, alive after clearing.
        _myListState.removeObserver(observerListState)
    }

    /**
     * Starts as Empty and becomes Loading in onCreateView. It becomes Error or Loaded when the
     * metadata call returns. It is internal so code in the same module can set it directly.
     */
    internal val _uiState = MutableStateFlow<UiState>(UiState.Empty)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * The handler body is empty, so any exception reaching the onCreateView coroutine is dropped.
     * uiState then keeps the value it last held, for example Loading.
     */
    private var coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * Must run before onCreateView, which loads metadata for repository.curMediaIdFull.
     * navigateToShowPage also compares against this id to skip self-navigation.
     */
    fun set(curContentId: String) {
        repository.curMediaIdFull = curContentId
    }

    @Volatile
    private var isBookmarkSyncInProgress = false

    /**
     * Tracks the collector launched in onCreateView, so a repeated onCreateView cancels the old
     * one instead of stacking collectors that would each sync bookmarks.
     */
    private var continueWatchingJob: Job? = null

    /**
     * The order matters. Receiver and shared states are stored first, then static callbacks are
     * assigned, then uiState goes to Loading before the async load starts, and finally the
     * continue-watching collector is restarted against the new shared states.
     */
    fun onCreateView(
        showPageEventReceiver: ShowPageEventReceiver,
        showPageSharedStates: ShowPageSharedStates,
    ) {
        this.showPageEventReceiver = showPageEventReceiver
        this.showPageSharedStates = showPageSharedStates
        assignActionsTo(showPageEventReceiver)
        // Set before launching, so the screen shows progress before the metadata call suspends.
        _uiState.value = UiState.Loading
        viewModelScope.launch(coroutineExceptionHandler) {
            // Metadata.Error becomes UiState.Error, with a fallback message when msg is null.
            // Results that are neither Error nor Layout leave uiState at Loading, and the screen
            // analytics below still run.
            when (val layout = repository.getShowPageMetadata(repository.curMediaIdFull)) {
                is Metadata.Error -> _uiState.value = UiState.Error(layout.msg ?: "An error occurred.")
                is Metadata.Layout -> {
                    val info = layout.mediaInfo
                    // Stored for later analytics, such as the watch-list observer and collection
                    // clicks.
                    mediaTitle = info.title

                    // Stored on the analytics repository so later events carry this page's ad page
                    // type; a missing ad unit falls back through orDef.
                    analyticsRepository.pageType = info.adUnit?.pageType.orDef()

                    // Built only when both the subscription context and the package list exist.
                    // Packages without a packageName are dropped, and isSubscribed is exposed only
                    // to authorized users (otherwise null). Example: packages A named "p1" and B
                    // with no name yield one PackageInfo, for "p1".
                    val subscriptionInfo =
                        info.subscriptionInfo?.let { sI ->
                            val subscriptionContext = sI.subscriptionContext
                            val packageInfo = sI.packageInfo
                            if (subscriptionContext != null && packageInfo != null) {
                                ShowPageDetailsUI.SubscriptionInfo(
                                    subscriptionContext = subscriptionContext,
                                    packageInfo =
                                    packageInfo.mapNotNull {
                                        it.packageName?.let { realPackageName ->
                                            ShowPageDetailsUI.SubscriptionInfo.PackageInfo(
                                                it.displayPackageName,
                                                realPackageName,
                                                it.includedSeasons,
                                                if (authManager.isAuthorized) it.isSubscribed.orDef() else null,
                                                it.displayIconType,
                                            )
                                        }
                                    },
                                )
                            } else {
                                null
                            }
                        }

                    // A pair of the English and French flags from resources, passed as
                    // isLanguageSupported.
                    val languageData = getSupportedLanguages()
                    // Both CTAs are computed from this metadata before the UI state is built. The
                    // primary is null when nothing is playable or the access state is not
                    // PLAYABLE.
                    val (ctaState, secondaryCta) = getCTAButtonStates(info, info.title)

                    // Sponsor, social and link-cell clicks all go through openUrl, which ignores
                    // empty targets.
                    showPageEventReceiver.sponsorshipEventReceiver =
                        SponsorshipEventReceiver().apply {
                            onSponsorLogoClick = { targetUrl -> openUrl(targetUrl) }
                        }

                    showPageEventReceiver.socialLinksEventReceiver =
                        SocialLinksEventReceiver().apply {
                            onSocialLogoClick = { targetUrl -> openUrl(targetUrl) }
                        }

                    showPageEventReceiver.linkCellRotatorClickReceiver =
                        LinkCellRotatorClickReceiver().apply {
                            onLinkCellRotatorClick = { element, _, _, _ -> openUrl(element.targetUrl) }
                        }
                    // Stream playback turns a null axisId into a value through orDef(0), and
                    // offline playback passes the media id and content type on. A language choice
                    // updates the shared playback language at once and saves it to the profile on
                    // the IO dispatcher.
                    showPageEventReceiver.downloadActionEventReceiver =
                        DownloadActionEventReceiver().apply {
                            playFromStreamCallback = { axisId, avTracks, authConstraints, resourceCodes, agvot, originalPlaybackLanguage ->
                                navigateToPlaybackStream(
                                    PlaybackParams(
                                        axisId = axisId.orDef(0),
                                        playbackOptions = avTracks,
                                        authConstraints = authConstraints,
                                        resourceCodes = resourceCodes,
                                        agvot = agvot,
                                        originalPlaybackLanguage = originalPlaybackLanguage,
                                    ),
                                )
                            }
                            playFromDownloadCallback = { axisId, mediaId, contentType ->
                                navigateToPlaybackOffline(axisId.orDef(0), mediaId, contentType)
                            }
                            navigateToManageDevices = { this@ShowPageViewModel.navigateToManageDevices() }
                            updateProfileDefaultPlaybackLanguage = { language ->
                                languageManager.playbackLanguage.postValue(language)
                                viewModelScope.launch(Dispatchers.IO) {
                                    updateDefaultPlaybackLanguage(language)
                                }
                            }
                        }
                    // Each base mobile link is converted to MobileLinkData with toUIData.
                    val baseMobileLinkData =
                        info.mediaBaseMobileLinks.map { mobileLinkInfo ->
                            MobileLinkData.toUIData(mobileLinkInfo)
                        }
                    // True only if the brand enables offline downloads, the API auth manager
                    // reports downloading as enabled, and at least one package is subscribed. When
                    // it is false, the filter below removes any Download action.
                    val hasSubscribedPackage =
                        if (brandConfiguration.isOfflineDownloadEnabled && authManager.apiAuthManager.isDownloadingEnabled()) {
                            info.subscriptionInfo?.packageInfo.orDef().any { packageInfo -> packageInfo.isSubscribed == true }
                        } else {
                            false
                        }
                    // When a MyList action is present, watch-list membership is read on IO and
                    // posted as an initial state, so the observer does not log it.
                    info.mediaActions?.forEach { action ->
                        when (action) {
                            is MediaInfo.MediaAction.MyList -> {
                                val isInList = withContext(Dispatchers.IO) { isInWatchList() }
                                _myListState.postValue(
                                    if (isInList) {
                                        ListState.ADDED(isInitialState = true)
                                    } else {
                                        ListState.NOT_ADDED(isInitialState = true)
                                    },
                                )
                            }
                            else -> {}
                        }
                    }
                    // Builds the tertiary actions, drops Download without a subscribed package,
                    // and removes any MUTABLE_STATE_OR_UNKNOWN type. getTertiaryActions reads the
                    // download receiver assigned above, so this must come after that assignment.
                    val mediaActions =
                        info.mediaActions
                            ?.getTertiaryActions()
                            .orDef()
                            .filterNot { it is TertiaryAction.Download && !hasSubscribedPackage }
                            .filter { it.type != TertiaryActionType.MUTABLE_STATE_OR_UNKNOWN }

                    // The logo is resolved from the originating network and hero brand ids by the
                    // injected provider, and may be null.
                    val showLogoId = showLogoProvider.getShowLogoDrawableResId(info.originatingNetworkLogoId, info.heroBrandLogoId)
                    // The full page configuration. Flags such as isDisplayAgvot are set only when
                    // the matching rating is present, and otherwise stay null.
                    val showDetailsState =
                        ShowPageDetailsUI(
                            mediaImageUrl = info.mediaImageUrl,
                            mediaName = info.title,
                            year = info.year,
                            numberOfSeasons = info.numberOfSeasons,
                            mediaBadges = info.badges,
                            genre = info.genres?.toList(),
                            summary = info.summary,
                            description = info.description,
                            subscriptionInfo = subscriptionInfo,
                            agvot = info.agvot,
                            qfr = info.qfr,
                            isLanguageSupported = languageData,
                            showLogo = showLogoId,
                            primaryCta = ctaState,
                            secondaryCta = secondaryCta,
                            tertiaryActions = mediaActions,
                            bottomSheetBridge = bottomSheetBridge,
                            enNormalizedRatingCodes = info.enNormalizedRatingCodes,
                            frNormalizedRatingCodes = info.frNormalizedRatingCodes,
                            mediaCast = info.mediaCast,
                            mediaTabs = info.mediaTabs.getMediaTabs(),
                            adUnitHandler =
                                info.adUnit?.let {
                                    // An ad handler exists only when the metadata includes an ad
                                    // unit. adultAudience falls back through orDef(true), and the
                                    // media title is passed as the ad's title.
                                    AdViewHandler(
                                        brandConfiguration,
                                        AdUnit(
                                            it.adultAudience.orDef(true),
                                            it.analyticsTitle,
                                            it.product,
                                            it.pageType,
                                            it.revShare,
                                            KeyValue(
                                                revShare = it.keyValue?.revShare,
                                                pageTitle = it.keyValue?.pageTitle,
                                                mediaType = it.keyValue?.mediaType,
                                                contentType = it.keyValue?.contentType,
                                                adTarget = it.keyValue?.adTarget,
                                            ),
                                            it.heroBrand,
                                            info.title,
                                            null,
                                        ),
                                    )
                                },
                            seasons = info.seasons.getSeasons(),
                            mediaPrimarySponsorshipBrandLinkImages =
                                info.mediaPrimarySponsorshipBrandLinkImages?.let {
                                    // The primary sponsor images are brought to a common size
                                    // before display; see normalizeDimensionsOf.
                                    SponsorshipInfoUI(label = it.label, brandLinkImages = normalizeDimensionsOf(it.brandLinkImages))
                                },
                            mediaBaseSponsorshipBrandLinkImages =
                                info.mediaBaseSponsorshipBrandLinkImages.filterNotNull().map {
                                    // Null sponsorship entries are dropped, and each remaining
                                    // group has its image sizes made uniform on its own.
                                    SponsorshipInfoUI(label = it.label, brandLinkImages = normalizeDimensionsOf(it.brandLinkImages))
                                },
                            mediaBaseSocialLinkImages = info.mediaBaseSocialLinkImages,
                            mediaBaseMobileLinks = baseMobileLinkData,
                            firstPlayableContent = info.firstPlayableContent,
                            contentDuration = info.contentDuration,
                            playbackIndicatorList = info.playbackIndicatorList,
                            isDisplayAgvot = if (info.agvot != null) brandConfiguration.isEnglishEnabled else null,
                            isDisplayQfr = if (info.qfr != null) brandConfiguration.isFrenchEnabled else null,
                            isLoggedIn = authManager.isAuthorized,
                        )
                    // Loaded keeps the media id together with the config, and later syncs change
                    // this same config object.
                    _uiState.value = UiState.Loaded(repository.curMediaIdFull, showDetailsState)
                    // Pushing the content into the shared states feeds the collector started
                    // below, which then syncs bookmark progress against this Loaded state.
                    viewModelScope.launch { showPageSharedStates.updateContinueWatching(info.continueWatchingContent) }
                }
                else -> {}
            }
            // These run after the metadata request, so mediaTitle holds this page's title once it
            // has loaded.
            logAnalytics(Tag.AnalyticsValues.SCREEN_LOAD, mediaTitle)
            logAnalytics(Tag.AnalyticsValues.SCREEN_VIEWED, mediaTitle)
        }
        // Cancels the collector from a previous onCreateView before launching one bound to the new
        // shared states.
        continueWatchingJob?.cancel()
        continueWatchingJob = viewModelScope.launch {
            // Collects until the next onCreateView replaces it. Every emission re-syncs bookmark
            // progress once the page is Loaded.
            showPageSharedStates.continueWatchingContent.collect { content ->
                (_uiState.value as? UiState.Loaded)?.let { loadedState ->
                    syncBookmarkProgress(loadedState, content)
                }
            }
        }
    }

    /**
     * Gives each image in a group the group's largest height and width, so logos render at one
     * size. A zero maximum falls back to 50 high or 100 wide. Example: heights 40 and 60 with
     * widths 0 and 0 become height 60 and width 100 for both. An empty list stays empty.
     */
    private fun normalizeDimensionsOf(brandLinkImages: List<BrandLinkImage>): List<BrandLinkImage> {
        val maxHeight = brandLinkImages.maxOfOrNull { it.imgHeight } ?: 0
        val maxWidth = brandLinkImages.maxOfOrNull { it.imgWidth } ?: 0
        return brandLinkImages.map { it.copy(imgHeight = if (maxHeight != 0) maxHeight else 50, imgWidth = if (maxWidth != 0) maxWidth else 100) }
    }

    /**
     * A null tab leaves the analytics tab stored earlier unchanged.
     */
    fun onViewAllClicked(mediaTab: String?) {
        mediaTab?.let { analyticsRepository.mediaTab = it }
    }

    /**
     * Waits two seconds, refetches continue-watching content on IO, and updates the shared states.
     * It syncs only if the shared value now equals the fetched content.
     */
    fun onResume() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(2000)
            val updatedPlayableContent = repository.getContinueWatchingContent()
            showPageSharedStates.updateContinueWatching(updatedPlayableContent)
            // The collector from onCreateView may also react to this update. The in-progress guard
            // in syncBookmarkProgress then drops whichever sync starts second.
            if (showPageSharedStates.continueWatchingContent.value == updatedPlayableContent) {
                (_uiState.value as? UiState.Loaded)?.let { loadedState ->
                    syncBookmarkProgress(loadedState, updatedPlayableContent)
                }
            }
        }
    }

    /**
     * Fetches bookmarks and publishes them. If the continue-watching item has a bookmark, it
     * changes the loaded primary CTA in place. Example: an episode at season 2, episode 3, with
     * progress 45 and completed false, gets the resume text, suffix "S2 E3" and progression 0.45.
     */
    private suspend fun syncBookmarkProgress(
        loadedState: UiState.Loaded,
        updatedPlayableContent: PlayableContent?,
    ) {
        // The check and the set happen under one lock, so two concurrent callers cannot both
        // start; the second returns without syncing.
        synchronized(this) {
            if (isBookmarkSyncInProgress) return // Avoids overlapping syncs
            isBookmarkSyncInProgress = true
        }

        // The finally block clears the flag even when getBookmarks throws, so later syncs are not
        // blocked.
        try {
            val bookmarks = repository.getBookmarks()
            _bookmarks.postValue(bookmarks)
            // With null content the bookmarks are still published, but the CTA is left unchanged.
            if (updatedPlayableContent != null) {
                updatedPlayableContent.axisId?.let { contentId ->
                    bookmarks?.find { it.contentId == contentId }?.let { bookmark ->
                        if ((bookmark.progress != 0) && (bookmark.completed == false)) {
                            // The resume label applies only to a bookmark with non-zero progress
                            // and completed exactly false; a null completed does not qualify.
                            // Non-episodes get an empty suffix, and missing season or episode
                            // numbers fall back through orDef(1).
                            val title =
                                if (updatedPlayableContent.type == MediaType.EPISODE) {
                                    val season = updatedPlayableContent.seasonNum.orDef(1)
                                    val episode = updatedPlayableContent.episodeNum.orDef(1)
                                    "S$season E$episode"
                                } else {
                                    ""
                                }
                            // No new UiState is emitted; the text changes inside the PrimaryCta
                            // already held by the Loaded state. A null primary CTA means nothing
                            // changes.
                            loadedState.config.primaryCta?.apply {
                                displayTextRes = R.string.awl_show_page__button_resume
                                suffixText = title
                            }
                        }
                        // Progression is set for any matching bookmark, completed or not. Progress
                        // is read as out of 100 and scaled to 0..1, and a null progress gives 0.
                        loadedState.config.primaryCta?.progression?.value = (bookmark.progress?.toFloat() ?: 0f) / 100f
                    }
                }
            }
        } finally {
            isBookmarkSyncInProgress = false
        }
    }

    /**
     * A null season list falls back through orDef, and null entries are dropped before conversion.
     */
    private fun List<Season>?.getSeasons() =
        this
            ?.mapNotNull { season ->
                season?.convertToUiModel()
            }.orDef()

    /**
     * Wires the callbacks that do not depend on loaded metadata. It is called from onCreateView
     * before the load starts.
     */
    private fun assignActionsTo(showPageEventReceiver: ShowPageEventReceiver) {
        // Navigates first, then logs a shelf-content event. navigateToShowPage posts nothing when
        // the poster is the page already shown, but the event is still logged.
        showPageEventReceiver.onPosterClick =
            { mediaInfo, contentId, pageTitle, rank, tabSelected, sectionTitle, productNameOrType ->
                navigateToShowPage(contentId)
                AnalyticsEventLogger(getApplication<Application>()).logMParticleAnalytics(
                    Tag.AnalyticsValues.SHELF_CONTENT_VIEWED,
                    null,
                    sectionTitle,
                    pageTitle,
                    rank.toString(),
                    null,
                    null,
                    mediaInfo.axisId.toString(),
                    InteractionType.PAGESCREEN,
                    null,
                    Tag.AnalyticsValues.SHOW.rawValue,
                    null,
                    null,
                    null,
                    null,
                    mediaInfo.collectionId,
                    sectionTitle,
                    tabSelected,
                    productNameOrType,
                )
            }
        // Logs with the current mediaTitle as section, then opens the collection, passing
        // collectionTitle as the content tab.
        showPageEventReceiver.onCollectionRotatorCellClick = { cI, rank, tabSelected, collectionTitle ->
            AnalyticsEventLogger(getApplication<Application>()).logMParticleAnalytics(
                Tag.AnalyticsValues.SHELF_CONTENT_VIEWED,
                cI.id,
                mediaTitle,
                cI.title,
                rank.toString(),
                null,
                null,
                null,
                InteractionType.PAGESCREEN,
                null,
                Tag.AnalyticsValues.SHOW.rawValue,
                null,
                null,
                null,
                null,
                null,
                collectionTitle,
                tabSelected,
                null,
            )
            navigateToCollection(cI.title, cI.id, collectionTitle)
        }

        // Description taps reuse navigateToShowPage, so tapping the current show does nothing.
        showPageEventReceiver.axisCellRotatorClickReceiver.onDescriptionClick = { mediaInfo -> navigateToShowPage(mediaInfo.id) }
        // Episode thumbnails in axis rotators log a playthrough event, then start streaming with
        // the item's own playback params.
        showPageEventReceiver.axisCellRotatorClickReceiver.onEpisodeThumbnailClick =
            { axisContent, collectionTitle, rank, episodeNum, tabSelected, sectionTitle, productNameOrType ->

                AnalyticsEventLogger(getApplication<Application>()).logMParticleAnalytics(
                    Tag.AnalyticsValues.SHELF_CONTENT_VIEWED,
                    null,
                    collectionTitle,
                    axisContent.adUnit?.title,
                    episodeNum.toString(),
                    rank.toString(),
                    axisContent.axisId.toString(),
                    axisContent.mediaId.toString(),
                    InteractionType.PLAYTHROUGH,
                    null,
                    Tag.AnalyticsValues.SHOW.rawValue,
                    null,
                    null,
                    null,
                    null,
                    null,
                    sectionTitle,
                    tabSelected,
                    productNameOrType,
                )
                navigateToPlaybackStream(axisContent.playbackParams)
            }
        // Recommended cells open the show page by id, with the same rule for the current page.
        showPageEventReceiver.onRecommendedRotatorCellClick = { mediaInfo ->
            navigateToShowPage(mediaInfo.id)
        }

        // An internal link can carry several targets, and each one present triggers its navigation
        // in this order: app screen, playback, show page, collection. External links with a URL go
        // to navigateToExternalLink; other link types do nothing.
        showPageEventReceiver.onPromoBannerClicked = { promoBannerDataUI ->
            when (promoBannerDataUI.linkType) {
                LinkType.INTERNAL -> {
                    promoBannerDataUI.internalContentApps?.let { internalContentApps ->

                        internalContentApps.appScreen?.let { appScreen ->
                            navigateToAppScreen(appScreen)
                        }

                        // Playback options and auth constraints are converted to MobileAxisContent
                        // types. A null authRequired counts as false, and null resource codes are
                        // dropped.
                        internalContentApps.playableContent?.let { playableContent ->
                            navigateToContentPlayback(
                                axisId = playableContent.axisId,
                                playbackOptions =
                                    playableContent.availablePlaybackLanguages
                                        ?.map { option ->
                                            MobileAxisContent.AvailablePlaybackOption(
                                                option?.language,
                                                option?.destinationCode,
                                            )
                                        }?.toTypedArray(),
                                authConstraints =
                                    playableContent.authConstraints
                                        ?.map { authConstraint ->
                                            MobileAxisContent.AuthConstraint(
                                                authConstraint?.authConstraintInfo?.authRequired == true,
                                            )
                                        },
                                resourceCodes = playableContent.resourceCodes?.filterNotNull()?.toTypedArray(),
                                agvot = playableContent.agvotCode,
                                originalPlaybackLanguage = playableContent.originalSpokenLanguage,
                                screenContentType = playableContent.contentType.rawValue,
                            )
                        }
                        // MediaId -> Navigate to Show
                        internalContentApps.mediaId?.let {
                            // navigateToShowPage strips any contentId/ prefix and skips the
                            // current page.
                            navigateToShowPage(it)
                        }
                        // The collection id is built as namespace/alias, each part falling back
                        // through orDef. For example, namespace "n" and alias "a" give "n/a".
                        internalContentApps.linkCollection?.let { linkCollection ->
                            val collectionId =
                                linkCollection.id.let {
                                    "${it?.namespace.orDef()}/${it?.alias.orDef("")}"
                                }

                            navigateToCollection(linkCollection.title.orDef(""), collectionId)
                        }
                    }
                }
                // A null URL posts nothing.
                LinkType.EXTERNAL -> {
                    promoBannerDataUI.url?.let {
                        navigateToExternalLink(it)
                    }
                }
                else -> {}
            }
        }
        // Stream playback turns a null axisId into a value through orDef(0), and offline playback
        // forwards the media id and content type. Language choices are published locally first,
        // then saved to the profile on IO.
        showPageEventReceiver.downloadActionEventReceiver =
            DownloadActionEventReceiver().apply {
                playFromStreamCallback = { axisId, avTracks, authConstraints, resourceCodes, agvot, originalPlaybackLanguage ->
                    navigateToPlaybackStream(
                        PlaybackParams(
                            axisId = axisId.orDef(0),
                            playbackOptions = avTracks,
                            authConstraints = authConstraints,
                            resourceCodes = resourceCodes,
                            agvot = agvot,
                            originalPlaybackLanguage = originalPlaybackLanguage,
                        ),
                    )
                }
                playFromDownloadCallback = { axisId, mediaId, contentType ->
                    navigateToPlaybackOffline(
                        axisId.orDef(0),
                        mediaId,
                        contentType,
                    )
                }
                navigateToManageDevices = { this@ShowPageViewModel.navigateToManageDevices() }
                updateProfileDefaultPlaybackLanguage = { language ->
                    languageManager.playbackLanguage.postValue(language)
                    viewModelScope.launch(Dispatchers.IO) {
                        updateDefaultPlaybackLanguage(language)
                    }
                }
            }
        // Dismissing the maturity alert needs no action from this view model.
        showPageEventReceiver.onMaturityAlertDismissBtnClicked = { }
        // Locked content goes to relinking when AppData asks for that screen, otherwise to the
        // subscription screen when upsell applies; unlocked content plays. The analytics event is
        // logged in all three cases.
        showPageEventReceiver.featuredContentEventReceiver.onEpisodeThumbnailClick =
            { axisContentUI, _, rank, shelfType, tabSelected ->

                AnalyticsEventLogger(getApplication<Application>()).logMParticleAnalytics(
                    Tag.AnalyticsValues.SHELF_CONTENT_VIEWED,
                    null,
                    mediaTitle,
                    axisContentUI.adUnit?.title,
                    rank.toString(),
                    null,
                    axisContentUI.axisId.toString(),
                    axisContentUI.mediaVideoId.toString(),
                    InteractionType.PLAYTHROUGH,
                    null,
                    Tag.AnalyticsValues.SHOW.rawValue,
                    null,
                    null,
                    null,
                    null,
                    null,
                    tabSelected,
                    shelfType,
                    MParticleShelfContentCategory.Episode,
                )

                if (appData.isRelinkingSubscriptionScreenSupposedPopUp.orDef() && axisContentUI.isContentLocked) {
                    navigateToRelinkSubscriptionScreen()
                } else if (isUpsellMessageEnabled() && axisContentUI.isContentLocked) {
                    navigateToGetSubscription()
                } else {
                    navigateToPlaybackStream(axisContentUI.playbackParams)
                }
            }
        // Featured content has no relink check; it only chooses between upsell and playback.
        showPageEventReceiver.featuredContentEventReceiver.onFeaturedContentThumbnailClick = { featuredContentUI ->
            if (isUpsellMessageEnabled() && featuredContentUI.isContentLocked) {
                navigateToGetSubscription()
            } else {
                navigateToPlaybackStream(featuredContentUI.playbackParams)
            }
        }
        // The season upsell CTA always opens the subscription screen, whatever the auth state.
        showPageEventReceiver.featuredContentEventReceiver.onSeasonUpsellCtaClick = {
            navigateToGetSubscription()
        }
        // Info-cell taps publish the tapped item to the StateFlow the screen observes for its card
        // dialog.
        showPageEventReceiver.featuredContentEventReceiver.onEpisodeInfoCellClick =
            { episodeUI -> isShowEpisodeCardDialog(episodeUI) }
        showPageEventReceiver.featuredContentEventReceiver.onFeaturedContentInfoCellClick =
            { featuredContentUI -> isShowFeaturedContentCardDialog(featuredContentUI) }

        // Handle collection view interactions
        showPageEventReceiver.onCollectionViewPosterClick = { axisId ->
            navigateToShowPage(axisId)
        }

        // Collection-view thumbnails start streaming directly, with no lock or upsell check.
        showPageEventReceiver.onCollectionViewContentThumbnailClick = { axisContentUI ->
            navigateToPlaybackStream(axisContentUI.playbackParams)
        }

        showPageEventReceiver.onCollectionViewCollectionClick = { collectionItem ->
            navigateToCollection(collectionItem.title, collectionItem.id)
        }
        // Empty target URLs are ignored, as in openUrl.
        showPageEventReceiver.onCollectionViewMobileLinkClick = { mobileLinkData ->
            if (mobileLinkData.targetUrl.isNotEmpty()) {
                _showExternalUrl.value = mobileLinkData.targetUrl
            }
        }
    }

    /**
     * Replaces any episode held earlier; MutableStateFlow emits only when the value differs.
     */
    private fun isShowEpisodeCardDialog(episodeUI: EpisodeUI?) {
        _showEpisodeCardDialog.value = episodeUI
    }

    private fun isShowFeaturedContentCardDialog(featuredContentUI: FeaturedContentUI?) {
        _showFeaturedContentCardDialog.value = featuredContentUI
    }

    /**
     * Upsell applies only when the brand enables it and the user is authenticated.
     */
    private fun isUpsellMessageEnabled(): Boolean {
        return brandConfiguration.isUpsellMessageEnabled && authManager.isAuthenticated
    }

    /**
     * Reads both flags from resources: first is English, second is French.
     */
    private fun getSupportedLanguages() =
        getApplication<Application>().resources.let {
            Pair(
                first = it.getBoolean(R.bool.awl_show_page__config__isEnglishEnabled),
                second = it.getBoolean(R.bool.awl_show_page__config__isFrenchEnabled),
            )
        }

    /**
     * Builds the primary CTA from the content the user would start, and the secondary from the
     * media's resource codes, seasons and constraint flag. A missing hasMediaConstraint counts as
     * true.
     */
    private fun getCTAButtonStates(
        showpageMediaInfo: MediaInfo,
        mediaTitle: String?,
    ): Pair<ShowPageDetailsUI.PrimaryCta?, ShowPageDetailsUI.SecondaryCta?> {
        val firstPlayableContent = showpageMediaInfo.firstPlayableContent
        val continueWatchingContent = showpageMediaInfo.continueWatchingContent
        val seasons = showpageMediaInfo.seasons
        val hasSubscribePrompt = showpageMediaInfo.hasMediaConstraint.orDef(true)
        // Without first playable content there is no primary CTA at all, whatever the access
        // state.
        val primaryCta =
            firstPlayableContent?.let { firstContent ->
                val playableContent = getPlayableContent(firstContent, continueWatchingContent)
                // The access state comes from the chosen content's auth constraints and resource
                // codes, so a continue-watching item can yield a different state from the first
                // episode.
                val state =
                    ctaStateManager.getPrimaryCTAState(
                        getMappedAuthConstraints(playableContent.authConstraints),
                        playableContent.resourceCodes,
                    )
                getPrimaryEventReceiver(state, firstContent, continueWatchingContent, mediaTitle)
            }

        // The secondary state is computed even when the primary exists, so both buttons can show.
        val secondaryCta =
            ctaStateManager.getSecondaryCTAState(showpageMediaInfo.resourceCodes, hasSubscribePrompt, seasons).let {
                getSecondaryEventReceiver(it, mediaTitle)
            }

        return Pair(primaryCta, secondaryCta)
    }

    /**
     * Authorized users with continue-watching content start from that; everyone else starts from
     * the first playable content.
     */
    private fun getPlayableContent(
        firstPlayableContent: PlayableContent,
        continueWatchingContent: PlayableContent?,
    ) = if (authManager.isAuthorized && continueWatchingContent != null) continueWatchingContent else firstPlayableContent

    /**
     * A null authRequired maps to false, and a null list stays null.
     */
    private fun getMappedAuthConstraints(authConstraints: List<PlayableContent.AuthConstraint>?): List<MobileAxisContent.AuthConstraint>? =
        authConstraints?.map { MobileAxisContent.AuthConstraint(it.authRequired == true) }

    /**
     * Every secondary CTA uses the lock icon and varies only its text and receiver. The receiver
     * is also kept in secondaryCtaEventReceiver.
     */
    private fun getSecondaryCTAConfig(
        resIdDisplayText: Int?,
        secondaryCtaEventReceiver: CtaEventReceiver,
    ): ShowPageDetailsUI.SecondaryCta {
        this.secondaryCtaEventReceiver = secondaryCtaEventReceiver
        return ShowPageDetailsUI.SecondaryCta(
            displayTextRes = resIdDisplayText,
            displayIcon = R.drawable.ic_lock_filled,
            eventReceiver = secondaryCtaEventReceiver,
        )
    }

    /**
     * Builds the play CTA and stores its receiver. For episodes the suffix reads, for example, "S2
     * E5"; a null season with episode 4 gives "S1 E4". Non-episodes get an empty suffix.
     */
    private fun getPrimaryCTAConfig(
        primaryCtaEventReceiver: CtaEventReceiver,
        firstPlayableContent: PlayableContent,
    ): ShowPageDetailsUI.PrimaryCta {
        this.primaryCtaEventReceiver = primaryCtaEventReceiver
        val displayText =
            if (firstPlayableContent.type == MediaType.EPISODE) {
                val season = firstPlayableContent.seasonNum.orDef(1)
                val episode = firstPlayableContent.episodeNum.orDef(1)
                "S$season E$episode"
            } else {
                ""
            }
        return ShowPageDetailsUI.PrimaryCta(
            displayTextRes = R.string.showpage_play,
            suffixText = displayText,
            displayIcon = R.drawable.ic_button_triangle,
            eventReceiver = primaryCtaEventReceiver,
        )
    }

    /**
     * Only PLAYABLE produces a primary CTA; every other state yields null. The suffix is built
     * from the shared-state value, the loaded continue-watching content or the first content, in
     * that order.
     */
    private fun getPrimaryEventReceiver(
        accessState: CTAButtonState,
        firstPlayableContent: PlayableContent?,
        continueWatchingContent: PlayableContent?,
        mediaTitle: String?,
    ): ShowPageDetailsUI.PrimaryCta? =
        when (accessState) {
            CTAButtonState.PLAYABLE ->
                getPrimaryCTAConfig(
                    primaryCtaEventReceiver =
                        object : CtaEventReceiver {
                            // The content to play is resolved at click time. The shared-state
                            // value, which onResume refreshes, comes before the values captured at
                            // load, so a refresh after load changes what plays.
                            override fun onCtaClick(view: AppCompatActivity) {
                                logAnalytics(Tag.AnalyticsValues.CTA_CLICKED, mediaTitle)
                                val playableContent =
                                    showPageSharedStates.continueWatchingContent.value
                                        ?: continueWatchingContent
                                        ?: firstPlayableContent
                                        ?: return
                                // Nothing is posted when the resolved content has no axisId.
                                val axisId = playableContent.axisId ?: return
                                navigateToPlaybackStream(
                                    PlaybackParams(
                                        axisId = axisId,
                                        playbackOptions = playableContent.avTracks,
                                        authConstraints =
                                            playableContent.authConstraints?.map { authConstraint ->
                                                PlaybackParams.AuthConstraint(
                                                    authRequired = authConstraint.authRequired == true,
                                                    language = null,
                                                    packageName = authConstraint.packageName,
                                                )
                                            },
                                        resourceCodes = playableContent.resourceCodes,
                                        agvot = playableContent.agvot,
                                        originalPlaybackLanguage = playableContent.originalPlaybackLanguage,
                                    ),
                                )
                            }
                        },
                    firstPlayableContent =
                        showPageSharedStates.continueWatchingContent.value
                            ?: continueWatchingContent
                            ?: firstPlayableContent ?: return null,
                )

            else -> null
        }

    /**
     * Maps the secondary access state to a CTA. SIGN_IN opens sign-in, SUBSCRIBE and UNLOCK open
     * the subscription screen, and GET_MORE_EPISODES opens relink or subscription management.
     * HIDDEN and any other state yield none. Only SIGN_IN logs a CTA click.
     */
    private fun getSecondaryEventReceiver(
        accessState: CTAButtonState,
        mediaTitle: String?,
    ): ShowPageDetailsUI.SecondaryCta? =
        when (accessState) {
            CTAButtonState.HIDDEN -> {
                Log.d(accessStateTag, "PLAYABLE")
                null
            }
            CTAButtonState.SIGN_IN -> {
                Log.d(accessStateTag, "SIGN IN")
                getSecondaryCTAConfig(
                    resIdDisplayText = R.string.showpage_sign_in_to_watch,
                    secondaryCtaEventReceiver =
                        object : CtaEventReceiver {
                            override fun onCtaClick(view: AppCompatActivity) {
                                logAnalytics(Tag.AnalyticsValues.CTA_CLICKED, mediaTitle)
                                navigateToSignInScreen()
                            }
                        },
                )
            }
            CTAButtonState.SUBSCRIBE -> {
                Log.d(accessStateTag, "SUBSCRIBE")
                getSecondaryCTAConfig(
                    resIdDisplayText = R.string.showpage_sub_to_watch,
                    secondaryCtaEventReceiver =
                        object : CtaEventReceiver {
                            override fun onCtaClick(view: AppCompatActivity) {
                                navigateToGetSubscription()
                            }
                        },
                )
            }
            CTAButtonState.UNLOCK -> {
                Log.d(accessStateTag, "UNLOCK")
                getSecondaryCTAConfig(
                    resIdDisplayText = R.string.showpage_how_to_unlock,
                    secondaryCtaEventReceiver =
                        object : CtaEventReceiver {
                            override fun onCtaClick(view: AppCompatActivity) {
                                // The event is posted from a coroutine in viewModelScope, so
                                // nothing is posted once the scope is cancelled.
                                viewModelScope.launch {
                                    navigateToGetSubscription()
                                }
                            }
                        },
                )
            }
            CTAButtonState.GET_MORE_EPISODES -> {
                Log.d(accessStateTag, "GET EPISODES")
                getSecondaryCTAConfig(
                    resIdDisplayText = R.string.showpage_unlock_series,
                    secondaryCtaEventReceiver =
                        object : CtaEventReceiver {
                            override fun onCtaClick(view: AppCompatActivity) {
                                // The flag falls back through orDef before choosing between the
                                // relink screen and subscription management.
                                if (appData.isRelinkingSubscriptionScreenSupposedPopUp.orDef()) {
                                    navigateToRelinkSubscriptionScreen()
                                } else {
                                    navigateToManageSub()
                                }
                            }
                        },
                )
            }
            else -> null
        }

    /**
     * Converts media actions to tertiary actions. Download yields none unless some playback option
     * allows download, and unrecognised actions become NotYetSupported, which keeps their type and
     * title.
     */
    private fun List<MediaAction>.getTertiaryActions() =
        mapNotNull { action ->
            when (action) {
                is MediaAction.MyList -> {
                    // The MyList action and its receiver share _myListState and _shouldShowDialog,
                    // so a toggle updates the state that observerListState logs from.
                    TertiaryAction.MyList(
                        eventReceiver =
                            createMyListEventReceiver(
                                model = repository,
                                state = _myListState,
                                coroutineScope = viewModelScope,
                                shouldShowDialog = _shouldShowDialog,
                            ),
                        state = _myListState,
                        shouldShowDialog = _shouldShowDialog,
                        title = action.title,
                    )
                }
                is MediaAction.Download -> {
                    // The handler gets the download receiver stored on showPageEventReceiver; if
                    // that receiver is null, the handler gets null.
                    if (action.config.availablePlaybackOptions.any { it.isDownloadAllowed }) {
                        TertiaryAction.Download(
                            title = action.title,
                            viewModel =
                                DownloadActionHandler(
                                    config = action.config,
                                    brandConfiguration = brandConfiguration,
                                    authManager = authManager,
                                    downloadActionEventReceiver = showPageEventReceiver?.downloadActionEventReceiver,
                                ),
                        )
                    } else {
                        null
                    }
                }
                is MediaAction.Editorial ->
                    TertiaryAction.Editorial(
                        eventReceiver = createMediaEditorialReceiver(action.url),
                        type = action.type,
                        title = action.title,
                    )
                is MediaAction.Share ->
                    TertiaryAction.Share(
                        eventReceiver = createShareEventReceiver(action),
                        title = action.title,
                    )
                is MediaAction.Trailer ->
                    TertiaryAction.Trailer(
                        eventReceiver = createTrailerEventReceiver(action.playableContent, brandConfiguration),
                        title = action.title,
                    )
                is MediaAction.Language ->
                    TertiaryAction.Language(
                        eventReceiver =
                            createLanguageEventReceiver(
                                audibleLanguages = action.audibleLanguages,
                                partOfMultiLanguagePlayback = action.partOfMultiLanguagePlayback,
                                isMovie = action.isMovie,
                            ),
                        title = action.title,
                    )
                else -> {
                    TertiaryAction.NotYetSupported(
                        type = action.type,
                        title = action.title,
                    )
                }
            }
        }

    /**
     * The subtitle is chosen from isMovie and partOfMultiLanguagePlayback. For example, a movie
     * not in multi-language playback gets the movie/not-multi subtitle. Movies list their audible
     * languages; other content shows explanatory text chosen by the same flag.
     */
    private fun createLanguageEventReceiver(
        audibleLanguages: List<TertiaryActionLanguage>,
        partOfMultiLanguagePlayback: Boolean,
        isMovie: Boolean,
    ) = object : TertiaryActionEventReceiver {
        override fun onTertiaryActionClick(
            activity: AppCompatActivity,
            bottomSheetManager: BottomSheetManager
        ) {
            val titleRef =  R.string.awl_show_page__langauge__title
            val subtitleRef = if (isMovie && partOfMultiLanguagePlayback) {
                R.string.awl_show_page__language__subtitle_is_movie_and_part_of_multi_language
            } else if (isMovie && !partOfMultiLanguagePlayback) {
                R.string.awl_show_page__language__subtitle_is_movie_and_not_part_of_multi_language
            } else if (!isMovie && partOfMultiLanguagePlayback) {
                R.string.awl_show_page__language__subtitle_is_not_movie_and_part_of_multi_language
            } else {
                R.string.awl_show_page__language__subtitle_is_not_movie_and_not_part_of_multi_language
            }
            bottomSheetManager.showBottomSheetWith(titleResID = titleRef, subTitleResID = subtitleRef) { parentModifier ->
                AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
                when (isMovie) {
                    true -> BottomSheetMediaLanguageContent(parentModifier, audibleLanguages)
                    false -> BottomSheetText(textResId = if (partOfMultiLanguagePlayback) {
                        R.string.awl_show_page__language__subtitle_is_not_movie_and_part_of_multi_language_bottom_sheet_text
                    } else {
                        R.string.awl_show_page__language__subtitle_is_not_movie_and_not_part_of_multi_language_bottom_sheet_text
                    })
                }
            }
        }
    }

    /**
     * Maps each tab's title and content id; a null list falls back through orDef.
     */
    private fun List<ShowPageMetadata.Success.MediaTab>?.getMediaTabs() =
        this
            ?.map {
                MediaTab(
                    tabName = it.tabTitle,
                    tabId = it.tabContentId,
                )
            }.orDef()

    /**
     * Builds the screen tag from the brand's product tag and the segments show and title. A null
     * title leaves only the show segment and a null show name.
     */
    private fun logAnalytics(
        actionName: Tag.AnalyticsValues,
        mediaTitle: String?,
    ) {
        with(AnalyticsHelper.Builder(actionName)) {
            addScreenName(
                AnalyticsHelper.getScreenTag(
                    brandConfiguration.productScreenTag,
                    mutableListOf(Tag.AnalyticsValues.SHOW.rawValue).apply {
                        mediaTitle?.let {
                            add(it)
                        }
                    },
                ),
            )
            addScreenType(Tag.AnalyticsValues.SHOW)
            addShowName(mediaTitle)
            build().pushEvent()
        }
    }

    /** Open url callback */
    private fun openUrl(targetUrl: String) {
        // Empty targets are dropped, so observers never receive an empty URL; an empty URL leaves
        // the current external URL value untouched.
        if (targetUrl.isNotEmpty()) {
            _showExternalUrl.value = targetUrl
        }
    }

    /**
     * Sends the current profile id, the current display language and the new playback language.
     * The id is null when no current profile is set.
     */
    private suspend fun updateDefaultPlaybackLanguage(lang: String) {
        repository.updateProfile(
            UmProfilePayload(
                id = authManager.currentProfile?.id,
                preferences = UmApiClient.UmProfile.UmPreference(
                    languageManager.displayLanguage.value,
                    UmApiClient.UmProfile.UmPreference.UmPlayback(lang)
                )
            )
        )
    }

    /**
     * Suspends on the repository's watch-list lookup; onCreateView calls it on the IO dispatcher.
     */
    private suspend fun isInWatchList(): Boolean {
        return repository.isInWatchList()
    }

    /**
     * collectLatest cancels a sync still running when a newer value arrives, then syncs against
     * the Loaded state if there is one.
     */
    private suspend fun observeContinueWatching(sharedStates: ShowPageSharedStates) {
        sharedStates.continueWatchingContent.collectLatest { content ->
            (_uiState.value as? UiState.Loaded)?.let { syncBookmarkProgress(it, content) }
        }
    }

    // Private navigation methods
    private fun navigateToPlaybackStream(playbackParams: PlaybackParams) {
        // postValue lets callbacks running off the main thread emit navigation; LiveData delivers
        // the value on the main thread.
        _navigationEvents.postValue(ShowPageNavigation.PlaybackStream(playbackParams))
    }

    private fun navigateToPlaybackOffline(
        contentId: Int,
        mediaId: Int,
        downloadContentType: String,
    ) {
        // PlaybackOffline takes the content id, then the content type, then the media id, which is
        // a different order from this method's parameters.
        _navigationEvents.postValue(ShowPageNavigation.PlaybackOffline(contentId, downloadContentType, mediaId))
    }

    private fun navigateToManageDevices() {
        _navigationEvents.postValue(ShowPageNavigation.ManageDevices)
    }

    private fun navigateToGetSubscription() {
        _navigationEvents.postValue(ShowPageNavigation.GetSubscription)
    }

    private fun navigateToSignInScreen() {
        _navigationEvents.postValue(ShowPageNavigation.SignIn)
    }

    private fun navigateToManageSub() {
        _navigationEvents.postValue(ShowPageNavigation.ManageSubscription)
    }

    private fun navigateToRelinkSubscriptionScreen() {
        _navigationEvents.postValue(ShowPageNavigation.RelinkSubscriptionScreen)
    }

    private fun navigateToExternalLink(url: String) {
        _navigationEvents.postValue(ShowPageNavigation.ExternalLink(url))
    }

    private fun navigateToContentPlayback(
        axisId: Int,
        playbackOptions: Array<MobileAxisContent.AvailablePlaybackOption>?,
        authConstraints: List<MobileAxisContent.AuthConstraint>?,
        resourceCodes: Array<String>?,
        agvot: String?,
        originalPlaybackLanguage: String?,
        screenContentType: String,
    ) {
        // Promo-banner playback uses ContentPlayback, which also carries the screen content type
        // that PlaybackStream does not.
        _navigationEvents.postValue(
            ShowPageNavigation.ContentPlayback(
                axisId = axisId,
                playbackOptions = playbackOptions,
                authConstraints = authConstraints,
                resourceCodes = resourceCodes,
                agvot = agvot,
                originalPlaybackLanguage = originalPlaybackLanguage,
                screenContentType = screenContentType,
            ),
        )
    }

    /**
     * Screen type and collection type raw values are lowercased before being sent as navigation.
     */
    private fun navigateToAppScreen(appScreen: MobileLink.AppScreen) {
        _navigationEvents.postValue(
            ShowPageNavigation.AppScreen(
                title = appScreen.title,
                screenType = appScreen.screenType?.rawValue?.lowercase(),
                screenCollectionType = appScreen.screenCollectionType?.rawValue?.lowercase(),
                namespace = appScreen.alias?.namespace,
                alias = appScreen.alias?.alias,
            ),
        )
    }

    /**
     * Every contentId/ occurrence is removed, ignoring case, so "contentId/123" becomes "123".
     * Nothing is posted when the result equals the current page's id.
     */
    private fun navigateToShowPage(axisId: String) {
        val updatedMediaId = axisId.replace("contentId/", "", ignoreCase = true)
        if (updatedMediaId == repository.curMediaIdFull) return
        _navigationEvents.postValue(ShowPageNavigation.ShowPage(updatedMediaId))
    }

    private fun navigateToCollection(
        collectionTitle: String,
        collectionId: String,
        contentTab: String? = null,
    ) {
        // Delegates to the view's onViewAllClick, wrapping the id in CollectionIdParams. With no
        // receiver or no callback, nothing happens.
        showPageEventReceiver?.onViewAllClick?.invoke(
            collectionTitle,
            CollectionIdParams(collectionId),
            contentTab,
        )
    }

    /**
     * Interface for showpage logo provider
     */
    interface ShowLogoProvider {
        /**
         * Gets the originating network logo id and hero brand logo id from the metadata; a null
         * result means the page shows no logo.
         */
        fun getShowLogoDrawableResId(
            originatingNetwork: String?,
            heroBrand: String?,
        ): BrandedShowPageLogo?
    }

    /**
     * Logs a content-shared event for the component picked in the share chooser. Nothing is logged
     * when the repository holds no media info.
     */
    fun doOnChooserBroadcastReceiver(selectedComponent: String) {
        repository.curMediaInfo?.let {
            // A missing media type counts as UNKNOWN__, so it is not treated as a movie.
            val mediaType = it.mediaType ?: ShowPageMetadata.Success.MediaType.UNKNOWN__
            // The share channel is derived from the selected component name by Channel.from.
            val shareChannel = MParticleAnalyticsDTOs.Channel.from(selectedComponent)

            val mediaIdStr = repository.curMediaId.toString()
            // Only movies report a content id, taken from continue-watching or first playable
            // content. If neither exists, toString on the null axisId gives the text "null". Other
            // media types send an empty string.
            val contentIdStr =
                if (mediaType == ShowPageMetadata.Success.MediaType.MOVIE) {
                    val playableContent = it.continueWatchingContent ?: it.firstPlayableContent
                    playableContent?.axisId.toString()
                } else {
                    ""
                }

            analyticsEventLogger.logMParticleContentSharedEvent(
                screenName = "showpage",
                channel = shareChannel,
                mediaId = mediaIdStr,
                // Select either continue watching or first playable content
                contentId = contentIdStr,
                type = MParticleAnalyticsDTOs.Type.VIDEO,
            )
        }
    }
}
