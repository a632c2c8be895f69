/*
 * Drives the show page screen: it loads a title's metadata through the repository, turns it into
 * one ShowPageDetailsUI inside a UiState flow, and wires the click callbacks on the supplied
 * ShowPageEventReceiver to analytics pushes and navigation events. The caller stores the content
 * id with set, then calls onCreateView, which installs the handlers, launches the load and starts
 * a continue-watching collector. onResume and that collector both feed syncBookmarkProgress, which
 * turns the already built primary CTA into a resume button with a progress value. Navigation
 * leaves the ViewModel as ShowPageNavigation values on navigationEvents, plus raw URLs on
 * showExternalUrl.
 */
package evdanix.awl.ui.component.showpage.ui

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bond.precious.graphql.type.LinkType
import bond.raace.model.AdUnit
import bond.raace.model.KeyValue
import bond.raace.model.MobileAxisContent
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.qualifiers.ApplicationContext
import evdanix.awl.ui.widget.downloadaction.DownloadActionHandler
import evdanix.awl.ui.widget.rotator.ContentDataUI.EpisodeUI
import evdanix.awl.ui.widget.rotator.ContentDataUI.FeaturedContentUI
import evdanix.awl.ui.component.cta.CTAButtonState
import evdanix.awl.ui.widget.models.DownloadActionEventReceiver
import evdanix.awl.ui.widget.models.LinkCellRotatorClickReceiver
import evdanix.awl.ui.widget.models.MediaBadge
import evdanix.awl.ui.widget.models.MobileLinkData
import evdanix.awl.ui.widget.models.SocialLinksEventReceiver
import evdanix.awl.ui.widget.models.SponsorshipEventReceiver
import evdanix.awl.ui.widget.adview.AdViewHandler
import evdanix.awl.analytics.AnalyticsEventLogger
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.MParticleAnalyticsDTOs
import evdanix.awl.analytics.Tag
import evdanix.awl.analytics.repository.AnalyticsRepository
import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.models.PlaybackParams
import evdanix.awl.core.session.ACEAuthManager
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.util.SingleLiveEvent
import evdanix.awl.extensions.orDef
import evdanix.awl.player.MediaType
import evdanix.awl.player.PlayableContent
import evdanix.awl.ui.core.ListState
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.component.showpage.data.model.MediaInfo
import evdanix.awl.ui.component.showpage.data.model.Metadata
import evdanix.awl.ui.component.showpage.data.model.ShowpageBookmark
import evdanix.awl.ui.component.showpage.data.repository.IShowPageRepository
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.component.showpage.ui.model.BottomSheetBridge
import evdanix.awl.ui.component.showpage.ui.model.BrandedShowPageLogo
import evdanix.awl.ui.component.showpage.ui.model.MediaTab
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI.PrimaryCta
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI.SecondaryCta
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
import evdanix.shared.library.constants.InteractionType
import evdanix.shared.library.constants.MParticleShelfContentCategory
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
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
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt-injected ViewModel that casts the application context to Application for AndroidViewModel;
 * getApplication is later used for resources and for the AnalyticsEventLogger instances created in
 * click handlers. Calls must come in order: set, then onCreateView, then onResume, because the
 * latter two read the stored content id and the lateinit shared states.
 */
class ShowPageScreenVM @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val repository: IShowPageRepository,
    private val authManager: ACEAuthManager,
    private val showLogoProvider: ShowLogoProvider,
    private val brandConfiguration: BrandConfiguration,
    private val languageManager: LanguageManager,
    private val ctaStateManager: CTAStateManager,
    private val appData: AppData,
    private val analyticsEventLogger: AnalyticsEventLogger,
    private val analyticsRepository: AnalyticsRepository,
) : AndroidViewModel(applicationContext as Application) {
    /**
     * Log tag for the debug lines written when the secondary CTA state is resolved.
     */
    private val accessStateTag = "ACCESS STATE"
    /**
     * Hold the CTA receivers most recently built by getPrimaryCTAConfig and getSecondaryCTAConfig;
     * each new config overwrites them.
     */
    private var primaryCtaEventReceiver: CtaEventReceiver? = null
    private var secondaryCtaEventReceiver: CtaEventReceiver? = null
    /**
     * Assigned in onCreateView; onResume and the PLAYABLE CTA build and click read it, so reaching
     * them before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var showPageSharedStates: ShowPageSharedStates
    /**
     * Title of the loaded media, written when Layout metadata arrives and read by the analytics
     * pushes here; it stays null until then.
     */
    private var mediaTitle: String? = null
    /**
     * Watchlist state shared with the MyList tertiary action and its receiver; observerListState
     * turns its changes into analytics events.
     */
    private val _myListState = MutableLiveData<ListState>()
    /**
     * Passed unchanged to the MyList receiver and action; nothing in this class reads it.
     */
    private val _shouldShowDialog = MutableLiveData<Boolean>()

    /**
     * Full bookmark list, posted on each run of syncBookmarkProgress that gets past its
     * in-progress guard.
     */
    private val _bookmarks = MutableLiveData<List<ShowpageBookmark>>()
    val bookmarks: LiveData<List<ShowpageBookmark>> = _bookmarks

    /**
     * Receives URLs from sponsor logos, social logos, link cells and collection-view mobile links;
     * each handler drops empty strings first and sets value directly, so those handlers must run
     * on the main thread.
     */
    private val _showExternalUrl = MutableLiveData<String>()
    var showExternalUrl: LiveData<String> = _showExternalUrl

    /**
     * One-shot navigation stream; every navigateTo helper posts here with postValue, so download
     * callbacks and background coroutines can navigate from any thread.
     */
    private val _navigationEvents = SingleLiveEvent<ShowPageNavigation>()
    val navigationEvents: LiveData<ShowPageNavigation> = _navigationEvents

    /**
     * Episode for the card dialog, set by onEpisodeInfoCellClick; as a StateFlow it emits only
     * when the new value differs from the current one.
     */
    private val _showEpisodeCardDialog = MutableStateFlow<EpisodeUI?>(null)
    val showEpisodeCardDialog: StateFlow<EpisodeUI?> = _showEpisodeCardDialog

    /**
     * Same pattern for featured content, set by onFeaturedContentInfoCellClick.
     */
    private val _showFeaturedContentCardDialog = MutableStateFlow<FeaturedContentUI?>(null)
    val showFeaturedContentCardDialog: StateFlow<FeaturedContentUI?> = _showFeaturedContentCardDialog

    /**
     * One bridge instance lives as long as the ViewModel and is handed to every ShowPageDetailsUI
     * a load builds, so repeated loads share it.
     */
    private var bottomSheetBridge: BottomSheetBridge = BottomSheetBridge()

    /**
     * Stores the id that onCreateView loads and that navigateToShowPage compares against to skip
     * navigating to the page already shown.
     */
    fun set(curContentId: String) {
        repository.curMediaIdFull = curContentId
    }

    /**
     * observeForever has no lifecycle owner, so the observer must be removed here or it stays
     * registered on the ViewModel's own LiveData.
     */
    override fun onCleared() {
        super.onCleared()
        _myListState.removeObserver(observerListState)
    }

    /**
     * Logs add and remove watchlist events; states created with isInitialState true, such as the
     * one seeded during load, are ignored so only user toggles count. Kotlin runs property
     * initializers and init blocks in declaration order, so this must stay above the init block
     * that registers it.
     */
    private val observerListState = androidx.lifecycle.Observer<ListState> {
        when(it){
            is ListState.ADDED ->
                if (!it.isInitialState)
                    logAnalytics(Tag.AnalyticsValues.SHOW_ACTION_ADD_WATCHLIST, mediaTitle)
            is ListState.NOT_ADDED ->
                if (!it.isInitialState)
                    logAnalytics(Tag.AnalyticsValues.SHOW_ACTION_REMOVE_WATCHLIST, mediaTitle)
        }
    }

    /**
     * Registers the watchlist observer for the ViewModel's whole life; the matching removal is in
     * onCleared.
     */
    init {
        _myListState.observeForever(observerListState)
    }

    /**
     * Starts Empty, becomes Loading in onCreateView, then Loaded with the content id and details,
     * or Error.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Empty)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Any exception in the load coroutine is only printed; the state then stays Loading because no
     * later step assigns Loaded or Error.
     */
    private var coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    /**
     * Volatile, although every sync reads and writes the flag on the main thread.
     */
    @Volatile
    private var isBookmarkSyncInProgress = false

    /**
     * Handle on the continue-watching collector, kept so a repeated onCreateView cancels the
     * previous collector instead of stacking another.
     */
    private var continueWatchingJob: Job? = null

    /**
     * Per view creation it installs the metadata-independent click handlers, marks the state
     * Loading, loads metadata in viewModelScope and builds the full details model. Inside the
     * Layout branch the order matters: receivers attached to showPageEventReceiver, including the
     * download receiver, come before getTertiaryActions, because the download action takes
     * whichever receiver is attached at that moment.
     */
    fun onCreateView(
        showPageEventReceiver: ShowPageEventReceiver,
        showPageSharedStates: ShowPageSharedStates
    ) {
        // Stored before anything else because getTertiaryActions and navigateToCollection read
        // this field, not the parameter.
        this.showPageEventReceiver = showPageEventReceiver
        this.showPageSharedStates = showPageSharedStates
        assignActionsTo(showPageEventReceiver)
        _uiState.value = UiState.Loading

        viewModelScope.launch(coroutineExceptionHandler) {

            // Suspends on the repository and handles the Layout and Error results.
            when (val metadata = repository.getShowPageMetadata(repository.curMediaIdFull)) {
                is Metadata.Layout -> {

                    val showPageMediaInfo = metadata.mediaInfo

                    mediaTitle = showPageMediaInfo.title

                    // The ad unit's page type goes to the analytics repository so later events
                    // carry it; its orDef default applies when there is no ad unit.
                    analyticsRepository.pageType = showPageMediaInfo.adUnit?.pageType.orDef()

                    val subscriptionContextInfo =
                        showPageMediaInfo.subscriptionInfo?.subscriptionContext
                    val packageInfo = showPageMediaInfo.subscriptionInfo?.packageInfo
                    // Built only when both the subscription context and the package list are
                    // present; otherwise the details carry null subscription info.
                    val subscriptionInfo =
                        if (subscriptionContextInfo != null && packageInfo != null) {
                            ShowPageDetailsUI.SubscriptionInfo(subscriptionContextInfo,
                                packageInfo.mapNotNull {
                                    // Packages without a packageName are dropped by mapNotNull.
                                    // isSubscribed is exposed only to authorized users; for
                                    // everyone else it is null.
                                    it.packageName?.let { packageName ->
                                        ShowPageDetailsUI.SubscriptionInfo.PackageInfo(
                                            it.displayPackageName,
                                            packageName,
                                            it.includedSeasons,
                                            if (authManager.isAuthorized) it.isSubscribed.orDef() else null,
                                            it.displayIconType
                                        )
                                    }
                                })
                        } else {
                            null
                        }

                    val supportedLanguages = getSupportedLanguages()

                    // Pair of primary and secondary CTA configs; either side is null when its
                    // access state hides that button.
                    val ctaButtonStateConfigPair = getCTAButtonStates(
                        showPageMediaInfo, showPageMediaInfo.title
                    )

                    // Sponsor, social and link-cell handlers share one rule: an empty URL is
                    // ignored, any other URL is pushed to showExternalUrl for the view to open.
                    val sponsorsHandler = SponsorshipEventReceiver()
                    sponsorsHandler.onSponsorLogoClick = { url: String ->

                        if(url.isNotEmpty()) {
                            _showExternalUrl.value = url
                        }
                    }
                    showPageEventReceiver.sponsorshipEventReceiver = sponsorsHandler

                    val socialLinksHandler = SocialLinksEventReceiver()
                    socialLinksHandler.onSocialLogoClick = { url: String ->
                        if(url.isNotEmpty()) {
                            _showExternalUrl.value = url
                        }
                    }
                    showPageEventReceiver.socialLinksEventReceiver = socialLinksHandler

                    val linkCellRotatorClickReceiver = LinkCellRotatorClickReceiver()
                    linkCellRotatorClickReceiver.onLinkCellRotatorClick = { data, _, _, _ ->
                        if(data.targetUrl.isNotEmpty()) {
                            _showExternalUrl.value = data.targetUrl
                        }
                    }
                    showPageEventReceiver.linkCellRotatorClickReceiver =
                        linkCellRotatorClickReceiver

                    // This download receiver replaces the one installed by assignActionsTo, so
                    // after a Layout load these callbacks are in effect; it must be attached
                    // before getTertiaryActions runs below.
                    val downloadHandler = DownloadActionEventReceiver()
                    // A missing axisId falls back to 0 before the playback params are built.
                    downloadHandler.playFromStreamCallback = { axisId, avTracks, authConstraints, resourceCodes, agvotCode, originalPlaybackLanguage ->
                        navigateToPlaybackStream(
                            PlaybackParams(
                                (axisId ?: 0) as Int,
                                avTracks, authConstraints, resourceCodes, agvotCode, originalPlaybackLanguage
                            ),
                        )
                    }
                    downloadHandler.playFromDownloadCallback = { contentId, mediaId, contentType ->
                        navigateToPlaybackOffline(contentId.orDef(0), mediaId.toInt(), contentType)
                    }
                    downloadHandler.navigateToManageDevices = {
                        navigateToManageDevices()
                    }

                    // The new playback language is posted to the LanguageManager at once, while
                    // the profile update runs on the IO dispatcher so the network call does not
                    // block the caller.
                    downloadHandler.updateProfileDefaultPlaybackLanguage = {
                        languageManager.playbackLanguage.postValue(it)
                        viewModelScope.launch(Dispatchers.IO) {
                            assignLanguageToProfile(it)
                        }
                    }
                    showPageEventReceiver.downloadActionEventReceiver = downloadHandler

                    // Each API mobile link is converted to its UI form, keeping order.
                    val mobileLinks = showPageMediaInfo.mediaBaseMobileLinks.map { mobileLink ->
                        MobileLinkData.toUIData(mobileLink)
                    }

                    // Downloads show only when the brand enables offline download, the auth
                    // manager allows downloading and at least one package reports isSubscribed
                    // exactly true; a null flag counts as not subscribed.
                    val shouldDisplayDownload = if (brandConfiguration.isOfflineDownloadEnabled &&
                        authManager.apiAuthManager.isDownloadingEnabled
                    )  showPageMediaInfo.subscriptionInfo?.packageInfo.orDef().any { it.isSubscribed == true }
                    else false

                    // For each MyList media action the watchlist lookup runs on IO and the result
                    // seeds the shared state with isInitialState true, so observerListState does
                    // not log it as a user action.
                    showPageMediaInfo.mediaActions?.filterIsInstance<MediaInfo.MediaAction.MyList>()
                        ?.forEach {
                            val isInWatchList = withContext(Dispatchers.IO) {
                                loadIsInWatchList()
                            }
                            val listState =
                                if (isInWatchList) ListState.ADDED(true) else ListState.NOT_ADDED(true)
                            _myListState.postValue(listState)
                        }

                    // Tertiary actions keep the media-action order, minus Download when
                    // shouldDisplayDownload is false and minus any action whose type is
                    // MUTABLE_STATE_OR_UNKNOWN.
                    val actions = getTertiaryActions(showPageMediaInfo.mediaActions).orDef()
                        .filter {
                            !(it is TertiaryAction.Download && !shouldDisplayDownload)
                        }.filter {
                            it.type != TertiaryActionType.MUTABLE_STATE_OR_UNKNOWN
                        }

                    // Logo lookup is delegated to the injected ShowLogoProvider using the
                    // originating network and hero brand ids.
                    val showLogo = showLogoProvider.getShowLogoDrawableResId(
                        originatingNetwork = showPageMediaInfo.originatingNetworkLogoId,
                        heroBrand = showPageMediaInfo.heroBrandLogoId
                    )

                    // Assembled in one step so the UI receives a complete model. The rating
                    // display flags are null when the media has no agvot or qfr value; otherwise
                    // they follow the brand's English and French switches, e.g. agvot present on a
                    // brand with English disabled gives isDisplayAgvot false.
                    val uiDetails = ShowPageDetailsUI(
                        mediaImageUrl = showPageMediaInfo.mediaImageUrl,
                        mediaName = showPageMediaInfo.title,
                        year = showPageMediaInfo.year,
                        numberOfSeasons = showPageMediaInfo.numberOfSeasons,
                        mediaBadges = showPageMediaInfo.badges?.map {
                            MediaBadge(it.label, it.title)
                        },
                        genre = showPageMediaInfo.genres?.toList(),
                        summary = showPageMediaInfo.summary,
                        description = showPageMediaInfo.description,
                        subscriptionInfo =  subscriptionInfo,
                        agvot = showPageMediaInfo.agvot,
                        qfr = showPageMediaInfo.qfr,
                        isLanguageSupported = supportedLanguages,
                        showLogo = showLogo,
                        primaryCta = ctaButtonStateConfigPair.first,
                        secondaryCta = ctaButtonStateConfigPair.second,
                        tertiaryActions = actions,
                        bottomSheetBridge = bottomSheetBridge,
                        enNormalizedRatingCodes = showPageMediaInfo.enNormalizedRatingCodes,
                        frNormalizedRatingCodes = showPageMediaInfo.frNormalizedRatingCodes,
                        mediaCast = showPageMediaInfo.mediaCast,
                        mediaTabs = getMediaTabs(showPageMediaInfo.mediaTabs),
                        adUnitHandler = showPageMediaInfo.adUnit?.let {
                            // An ad handler exists only when the media has an ad unit.
                            // adultAudience defaults to true when missing, the title comes from
                            // the media rather than the ad unit, and type is left null.
                            AdViewHandler(
                                brandConfiguration, AdUnit(
                                    adultAudience = it.adultAudience ?: true,
                                    analyticsTitle = it.analyticsTitle,
                                    product = it.product,
                                    pageType = it.pageType,
                                    revShare = it.revShare,
                                    keyValue = KeyValue(
                                        revShare = it.keyValue?.revShare,
                                        pageTitle = it.keyValue?.pageTitle,
                                        mediaType = it.keyValue?.mediaType,
                                        contentType = it.keyValue?.contentType,
                                        adTarget = it.keyValue?.adTarget
                                    ),
                                    heroBrand = it.heroBrand,
                                    title = showPageMediaInfo.title,
                                    type = null
                                )
                            )
                        },
                        seasons = getSeasons(showPageMediaInfo.seasons),
                        mediaPrimarySponsorshipBrandLinkImages = showPageMediaInfo.mediaPrimarySponsorshipBrandLinkImages?.let {
                            // Sponsor logos are resized so every logo in a group shares one height
                            // and width.
                            SponsorshipInfoUI(
                                it.label,
                                normalizeDimensionsOf(it.brandLinkImages)
                            )
                        },
                        mediaBaseSponsorshipBrandLinkImages = showPageMediaInfo.mediaBaseSponsorshipBrandLinkImages
                            .filterNotNull()
                            .map {
                                SponsorshipInfoUI(
                                    it.label,
                                    normalizeDimensionsOf(it.brandLinkImages)
                                )
                            },
                        mediaBaseSocialLinkImages = showPageMediaInfo.mediaBaseSocialLinkImages,
                        mediaBaseMobileLinks = mobileLinks,
                        firstPlayableContent = showPageMediaInfo.firstPlayableContent,
                        contentDuration = showPageMediaInfo.contentDuration,
                        playbackIndicatorList = showPageMediaInfo.playbackIndicatorList,
                        isDisplayAgvot = if (showPageMediaInfo.agvot != null) { brandConfiguration.isEnglishEnabled } else { null },
                        isDisplayQfr = if (showPageMediaInfo.qfr != null) { brandConfiguration.isFrenchEnabled } else { null },
                        isLoggedIn = authManager.isAuthorized
                    )

                    // Loaded pairs the details with repository.curMediaIdFull so observers know
                    // which content the state belongs to.
                    _uiState.value = UiState.Loaded(repository.curMediaIdFull, uiDetails)

                    // Runs after Loaded is set, so any continue-watching emission it causes finds
                    // a Loaded state in the collector started below.
                    viewModelScope.launch {
                        showPageSharedStates.updateContinueWatchingContent(showPageMediaInfo)
                    }
                }
                is Metadata.Error -> {
                    // A null error message is replaced with a generic fallback text.
                    _uiState.value = UiState.Error(metadata.msg ?: "An error occurred.")
                }
            }

        }

        // Both screen events are pushed right after the load is launched, carrying whatever
        // mediaTitle holds at that moment.
        logAnalytics(Tag.AnalyticsValues.SCREEN_LOAD, mediaTitle)
        logAnalytics(Tag.AnalyticsValues.SCREEN_VIEWED, mediaTitle)

        // Cancel first so only one collector is active across repeated onCreateView calls.
        continueWatchingJob?.cancel()
        continueWatchingJob = viewModelScope.launch {
            collectContinueWatching(showPageSharedStates)
        }
    }

    /**
     * Sets every image in a group to the largest height and width found among them. Example:
     * heights 30 and 60 with widths 0 and 120 give every image 60 by 120. An empty list yields an
     * empty list.
     */
    private fun normalizeDimensionsOf(brandLinkImages: List<BrandLinkImage>): List<BrandLinkImage> {
        var maxHeight = brandLinkImages.maxOfOrNull { it.imgHeight } ?: 0
        var maxWidth = brandLinkImages.maxOfOrNull { it.imgWidth } ?: 0
        // When the largest value is 0, defaults of 50 high and 100 wide apply; e.g. heights all 0
        // become 50 while a nonzero width is kept.
        if(maxHeight == 0) maxHeight = 50
        if(maxWidth == 0) maxWidth = 100
        return brandLinkImages.map {
            it.copy(
                imgHeight = maxHeight,
                imgWidth = maxWidth
            )
        }
    }

    /**
     * A null tab leaves the previously stored analytics media tab untouched.
     */
    fun onViewAllClicked(mediaTab: String?) {
        if (mediaTab != null)
            analyticsRepository.mediaTab = mediaTab
    }

    /**
     * Refreshes continue-watching state when the screen returns: after a fixed two-second wait on
     * IO it fetches the content, publishes it to the shared states and, if the page is Loaded,
     * syncs bookmark progress on the main thread.
     */
    fun onResume() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(2000)

            val playableContent = repository.getContinueWatchingContent()

            showPageSharedStates.updateContinueWatching(playableContent)
            // Proceeds only when the shared state now holds content equal to what was fetched.
            if (showPageSharedStates.continueWatchingContent.value == playableContent) {
                val mediaInfo = when (val state = _uiState.value) {
                    is UiState.Loaded -> state
                    else -> null
                }
                // Before the page reaches Loaded there is no CTA to update, so nothing happens.
                mediaInfo?.let {
                    // Switching to Main keeps the in-progress flag and the CTA writes on one
                    // thread.
                    withContext(Dispatchers.Main) {
                        syncBookmarkProgress(it, playableContent)
                    }
                }
            }

        }

    }

    /**
     * Writes bookmark progress into the primary CTA object already held by the Loaded state rather
     * than emitting a new UiState. A matching bookmark with partial progress switches the label to
     * resume; any matching bookmark sets the progress fraction.
     */
    private suspend fun syncBookmarkProgress(
        uiStateLoaded: UiState.Loaded,
        playableContent: PlayableContent?
    ) {
        // A call arriving while another is still suspended in getBookmarks returns at once; the
        // finally block resets the flag even when getBookmarks throws.
        if (isBookmarkSyncInProgress) return
        isBookmarkSyncInProgress = true
        try {

        val allBookmarksWithProgress = repository.getBookmarks()
        _bookmarks.postValue(allBookmarksWithProgress)

        // Uses the first bookmark whose contentId equals the content's axisId; with no content, no
        // axisId or no match, only the bookmark list is posted.
        playableContent?.axisId?.let { contentId ->
            allBookmarksWithProgress.firstOrNull { it.contentId == contentId }
                ?.let { bookmark ->
                    if (bookmark.progress != 0 && bookmark.completed == false) {
                        // Episodes get a suffix such as S2 E5, with missing season or episode
                        // numbers shown as 1; other media get an empty suffix. The resume label
                        // requires nonzero progress and completed exactly false.
                        val suffixText =
                            if (playableContent.type == MediaType.EPISODE) "S${playableContent.seasonNum.orDef(1)} E${playableContent.episodeNum.orDef(1)}" else ""

                        uiStateLoaded.config.primaryCta?.let {
                            it.displayTextRes = R.string.awl_show_page__button_resume
                            it.suffixText = suffixText
                        }
                    }

                    // Progress is read as a percentage: 45 becomes 0.45 and null becomes 0. This
                    // runs for completed bookmarks too.
                    uiStateLoaded.config.primaryCta?.progression?.value =
                        ((bookmark.progress?.toFloat() ?: 0f) / 100f)
                }
        }
        } finally {
            isBookmarkSyncInProgress = false
        }
    }

    /**
     * Null seasons are dropped and the rest converted to UI models; a null list gives the orDef
     * default.
     */
    private fun getSeasons(seasons: List<Season?>?): List<evdanix.awl.ui.component.showpage.ui.model.Season> =
        seasons?.mapNotNull {
            it?.let {
                it.convertToUiModel()
            }
        }.orDef()

    /**
     * Set by onCreateView; read when building the download action and when opening a collection,
     * which does nothing while it is null.
     */
    private var showPageEventReceiver: ShowPageEventReceiver? = null

    /**
     * Installs the handlers that need no metadata. Shelf clicks log SHELF_CONTENT_VIEWED with a
     * fresh AnalyticsEventLogger built from the application, then navigate; the download receiver
     * set here is replaced once Layout metadata loads.
     */
    private fun assignActionsTo(showPageEventReceiver: ShowPageEventReceiver) {
        // Poster clicks navigate first, then log; shelf title and content titler both use
        // originSection.
        showPageEventReceiver.onPosterClick = { data, axisId, collectionTitle, position, type, originSection,
                                                 listLocation ->
            navigateToShowPage(axisId)
            val eventLogger = AnalyticsEventLogger(getApplication<Application>())
            eventLogger.logMParticleAnalytics(
                Tag.AnalyticsValues.SHELF_CONTENT_VIEWED,
                shelfContentPosition = position.toString(),
                shelfContentTitler = originSection,
                shelfContentCellTitle = collectionTitle,
                mediaId = data.axisId.toString(),
                interactionType = InteractionType.PAGESCREEN,
                collectionType = Tag.AnalyticsValues.SHOW.rawValue,
                shelfId = data.collectionId,
                shelfTitle = originSection,
                shelfType = type,
                shelfContentCategory = listLocation
            )
        }

        // Collection cells log with the current mediaTitle as titler, then open the collection
        // with listLocation as its tab.
        showPageEventReceiver.onCollectionRotatorCellClick = { data, position, type, listLocation ->
            val eventLogger = AnalyticsEventLogger(getApplication<Application>())
            eventLogger.logMParticleAnalytics(
                Tag.AnalyticsValues.SHELF_CONTENT_VIEWED,
                collectionId = data.id,
                shelfContentTitler = mediaTitle,
                shelfContentCellTitle = data.title,
                shelfContentPosition = position.toString(),
                interactionType = InteractionType.PAGESCREEN,
                collectionType = Tag.AnalyticsValues.SHOW.rawValue,
                shelfTitle = listLocation,
                shelfType = type
            )
            navigateToCollection(data.title, data.id, listLocation)
        }


        showPageEventReceiver.axisCellRotatorClickReceiver.onDescriptionClick = { data ->
            navigateToShowPage(data.id)
        }

        // Episode thumbnails log subPosition as the content position and position as the shelf
        // position, then stream with the episode's own playback params.
        showPageEventReceiver.axisCellRotatorClickReceiver.onEpisodeThumbnailClick = { data, collection, position, subPosition,type, originSection, listLocation ->
            val eventLogger = AnalyticsEventLogger(getApplication<Application>())
            eventLogger.logMParticleAnalytics(
                Tag.AnalyticsValues.SHELF_CONTENT_VIEWED,
                shelfContentCellTitle = data.adUnit?.title,
                shelfContentPosition = subPosition.toString(),
                shelfContentTitler = collection,
                shelfPosition = position.toString(),
                shelfContentCellAxisId = data.axisId.toString(),
                mediaId = data.mediaId.toString(),
                interactionType = InteractionType.PLAYTHROUGH,
                collectionType = Tag.AnalyticsValues.SHOW.rawValue,
                shelfTitle = originSection,
                shelfContentCategory = listLocation,
                shelfType = type
            )
            navigateToPlaybackStream(data.playbackParams)
        }

        showPageEventReceiver.onRecommendedRotatorCellClick = { recommendedData ->
            navigateToShowPage(recommendedData.id)
        }

        // External links need a URL. Internal links check app screen, playable content, media id
        // and link collection in that order, and each one present makes its own navigation call,
        // so one banner can post several.
        showPageEventReceiver.onPromoBannerClicked = { promoBannerUI ->
            when (promoBannerUI.linkType) {
                LinkType.EXTERNAL -> {
                    promoBannerUI.url?.let {
                        navigateToExternalLink(it)
                    }
                }

                LinkType.INTERNAL -> {
                    promoBannerUI.internalContentApps?.apply {
                        appScreen?.let {
                            navigateToAppScreen(it)
                        }
                        // Playback options and auth constraints are mapped into MobileAxisContent
                        // types; missing constraint info means auth is not required, and null
                        // resource codes are dropped.
                        playableContent?.let {
                            navigateToContentPlayback(
                                axisId = it.axisId,
                                playbackOptions = it.availablePlaybackLanguages?.map { lang ->
                                    MobileAxisContent.AvailablePlaybackOption(lang?.language, lang?.destinationCode)
                                }?.toTypedArray(),
                                // every entry takes its own flag
                                authConstraints = it.authConstraints?.map { constraint ->
                                    MobileAxisContent.AuthConstraint(constraint?.authConstraintInfo?.authRequired ?: false)
                                },
                                resourceCodes = it.resourceCodes?.filterNotNull()?.toTypedArray(),
                                agvot = it.agvotCode,
                                originalPlaybackLanguage = it.originalSpokenLanguage,
                                screenContentType = it.contentType.rawValue
                            )
                        }
                        mediaId?.let {
                            navigateToShowPage(it)
                        }
                        // The collection id is built as namespace slash alias, each part replaced
                        // by its default when absent.
                        linkCollection?.let {
                            navigateToCollection(
                                title = it.title.orDef(""),
                                collectionId = "${it.id?.namespace.orDef()}/${it.id?.alias.orDef("")}"
                            )
                        }
                    }
                }
            }
        }


        val downloadHandler = DownloadActionEventReceiver()
        downloadHandler.playFromStreamCallback = { axisId, avTracks, authConstraints, resourceCodes, agvotCode, originalPlaybackLanguage ->
            navigateToPlaybackStream(
                PlaybackParams(
                    axisId.orDef(0),
                    avTracks, authConstraints, resourceCodes, agvotCode, originalPlaybackLanguage
                )
            )
        }

        // Dismissing the maturity alert performs a back press on the given activity's dispatcher.
        showPageEventReceiver.onMaturityAlertDismissBtnClicked = { navigateBack ->
            navigateBack.onBackPressedDispatcher.onBackPressed()
        }

        downloadHandler.playFromDownloadCallback = { contentId, mediaId, contentType ->
            navigateToPlaybackOffline(contentId.orDef(0), mediaId.toInt(), contentType)
        }
        downloadHandler.navigateToManageDevices = {
            navigateToManageDevices()
        }
        downloadHandler.updateProfileDefaultPlaybackLanguage = {
            languageManager.playbackLanguage.postValue(it)
            viewModelScope.launch(Dispatchers.IO) {
                applyLanguageToProfile(it)
            }

        }
        showPageEventReceiver.downloadActionEventReceiver = downloadHandler


        // Decision order for a featured episode: relink flag set and content locked opens
        // relinking; otherwise upsell off or content unlocked plays; otherwise subscription opens.
        // Example: locked episode, relink flag false, upsell enabled and user authenticated gives
        // GetSubscription.
        showPageEventReceiver.featuredContentEventReceiver.onEpisodeThumbnailClick = { data, collection, position, type, originSection ->

            val eventLogger = AnalyticsEventLogger(getApplication<Application>())

            eventLogger.logMParticleAnalytics(
                eventName = Tag.AnalyticsValues.SHELF_CONTENT_VIEWED,
                shelfContentTitler = mediaTitle,
                shelfContentCellTitle = data.adUnit?.title,
                shelfContentPosition = position.toString(),
                mediaId = data.mediaVideoId.toString(),
                shelfContentCellAxisId = data.axisId.toString(),
                interactionType = InteractionType.PLAYTHROUGH,
                collectionType = Tag.AnalyticsValues.SHOW.rawValue,
                shelfType = type,
                shelfTitle = originSection,
                shelfContentCategory = MParticleShelfContentCategory.Episode
            )

            if (appData.isRelinkingSubscriptionScreenSupposedPopUp.orDef()
                && data.isContentLocked) {
                navigateToRelinkSubscriptionScreen()
            } else if (!isUpsellMessageEnabled() ||
                !data.isContentLocked
            ) {
                navigateToPlaybackStream(data.playbackParams)
            } else {
                navigateToGetSubscription()
            }
        }
        // Same rule as the episode thumbnail, without the relink branch.
        showPageEventReceiver.featuredContentEventReceiver.onFeaturedContentThumbnailClick = { featuredContent ->
            if (!isUpsellMessageEnabled() || !featuredContent.isContentLocked) {
                navigateToPlaybackStream(featuredContent.playbackParams)
            } else {
                navigateToGetSubscription()
            }
        }

        showPageEventReceiver.featuredContentEventReceiver.onSeasonUpsellCtaClick = {
            navigateToGetSubscription()
        }

        // Info cells only publish the item to the dialog flows; the view decides how to show it.
        showPageEventReceiver.featuredContentEventReceiver.onEpisodeInfoCellClick = { episodeInfo ->
            isShowEpisodeCardDialog(episodeInfo)
        }

        showPageEventReceiver.featuredContentEventReceiver.onFeaturedContentInfoCellClick = { featuredContent ->
            isShowFeaturedContentCardDialog(featuredContent)
        }
 
        // Collection-view clicks reuse the shared navigation helpers; mobile links follow the same
        // empty-URL rule as the sponsor handlers.
        showPageEventReceiver.onCollectionViewPosterClick = { axisId ->
            navigateToShowPage(axisId)
        }
 
        showPageEventReceiver.onCollectionViewContentThumbnailClick = { content ->
            navigateToPlaybackStream(content.playbackParams)
        }
 
        showPageEventReceiver.onCollectionViewCollectionClick = { data ->
            navigateToCollection(data.title, data.id)
        }
 
        showPageEventReceiver.onCollectionViewMobileLinkClick = { data ->
            if(data.targetUrl.isNotEmpty()) {
                _showExternalUrl.value = data.targetUrl
            }
        }

    }

    private fun isShowEpisodeCardDialog(data: EpisodeUI?) {
        _showEpisodeCardDialog.value = data
    }

    private fun isShowFeaturedContentCardDialog(data: FeaturedContentUI?) {
        _showFeaturedContentCardDialog.value = data
    }


    /**
     * Upsell applies only when the brand turns it on and the user is authenticated; otherwise
     * locked content is still sent to playback.
     */
    private fun isUpsellMessageEnabled(): Boolean {
        return brandConfiguration.isUpsellMessageEnabled && authManager.isAuthenticated
    }

    /**
     * Supplies the branded logo for a page from its originating network and hero brand ids; the
     * result may be null.
     */
    interface ShowLogoProvider {
        fun getShowLogoDrawableResId(originatingNetwork: String?, heroBrand: String?): BrandedShowPageLogo?
    }

    /**
     * Reads the English and French switches from this module's boolean resources, in that order.
     */
    private fun getSupportedLanguages(): Pair<Boolean, Boolean> {
        val resources = getApplication<Application>().resources
        val englishEnabled =
            resources.getBoolean(R.bool.awl_show_page__config__isEnglishEnabled)
        val frenchEnabled =
            resources.getBoolean(R.bool.awl_show_page__config__isFrenchEnabled)
        return Pair(englishEnabled, frenchEnabled)
    }

    /**
     * The primary CTA exists only when there is first playable content, and its access state comes
     * from continue-watching content for authorized users, first playable content otherwise. The
     * secondary state comes from the media's resource codes, access policy and seasons.
     */
    private fun getCTAButtonStates(
        showpageMediaInfo: MediaInfo, mediaTitle: String?
    ): Pair<PrimaryCta?, SecondaryCta?> {

        val firstPlayableContent = showpageMediaInfo.firstPlayableContent
        val continueWatchingContent = showpageMediaInfo.continueWatchingContent
        val seasons = showpageMediaInfo.seasons
        val resourceCodes = showpageMediaInfo.resourceCodes
        // A missing hasMediaConstraint counts as constrained.
        val accessPolicy = showpageMediaInfo.hasMediaConstraint.orDef(true)

        val primaryEventReceiver =
            firstPlayableContent?.let {
                val getPlayableContent =
                    getPlayableContent(firstPlayableContent, continueWatchingContent)
                getPrimaryEventReceiver(
                    accessState = ctaStateManager.getPrimaryCTAState(
                        getMappedAuthConstraints(getPlayableContent.authConstraints),
                        getPlayableContent.resourceCodes
                    ),
                    firstPlayableContent,
                    continueWatchingContent,
                    mediaTitle
                )
            }

        val secondaryEventReceiver = getSecondaryEventReceiver(
            accessState = ctaStateManager.getSecondaryCTAState(
                resourceCodes,
                accessPolicy,
                seasons
            ),
            mediaTitle
        )
        return Pair(primaryEventReceiver, secondaryEventReceiver)
    }

    /**
     * Continue-watching content wins only for authorized users who have some; everyone else gets
     * the first playable content.
     */
    private fun getPlayableContent(
        firstPlayableContent: PlayableContent, continueWatchingContent: PlayableContent?
    ): PlayableContent {
        return if (authManager.isAuthorized && continueWatchingContent != null) {
            continueWatchingContent
        } else {
            firstPlayableContent
        }
    }

    /**
     * Null authRequired maps to false; a null list stays null.
     */
    private fun getMappedAuthConstraints(authConstraints: List<PlayableContent.AuthConstraint>?): List<MobileAxisContent.AuthConstraint>? {
        return authConstraints?.map {
            MobileAxisContent.AuthConstraint(
                authRequired = it.authRequired ?: false
            )
        }
    }

    /**
     * Every secondary CTA uses the filled lock icon; only the text and receiver differ.
     */
    private fun getSecondaryCTAConfig(
        displayTextRes: Int?, secondaryCtaEventReceiver: CtaEventReceiver,
    ): SecondaryCta {
        this.secondaryCtaEventReceiver = secondaryCtaEventReceiver
        return SecondaryCta(
            displayTextRes,
            R.drawable.ic_lock_filled,
            eventReceiver = secondaryCtaEventReceiver
        )
    }

    /**
     * Builds the play button; episodes get a suffix with missing numbers shown as 1, e.g. season
     * null and episode 3 gives S1 E3.
     */
    private fun getPrimaryCTAConfig(
        primaryCtaEventReceiver: CtaEventReceiver?,
        firstPlayableContent: PlayableContent,
    ): PrimaryCta {
        this.primaryCtaEventReceiver = primaryCtaEventReceiver
        val placeHolder = if (firstPlayableContent.type == MediaType.EPISODE) {
            val season = firstPlayableContent.seasonNum ?: 1
            val episode = firstPlayableContent.episodeNum ?: 1
            "S${season} E${episode}"
        } else ""
        return PrimaryCta(
            R.string.showpage_play,
            placeHolder,
            R.drawable.ic_button_triangle,
            eventReceiver = primaryCtaEventReceiver
        )
    }

    /**
     * Only PLAYABLE yields a primary CTA. The click resolves content at click time, preferring the
     * shared continue-watching value, then the load's continue-watching content, then first
     * playable content, so later progress updates change what plays without rebuilding the button.
     */
    private fun getPrimaryEventReceiver(
        accessState: CTAButtonState,
        firstPlayableContent: PlayableContent?,
        continueWatchingContent: PlayableContent?,
        mediaTitle: String?
    ) : PrimaryCta? {
        return  when (accessState) {

            CTAButtonState.PLAYABLE -> {
                val primaryContent = object : CtaEventReceiver {
                    override fun onCtaClick(activity: AppCompatActivity) {
                        logAnalytics(Tag.AnalyticsValues.CTA_CLICKED, mediaTitle)

                        val playableContent =
                            showPageSharedStates.continueWatchingContent.value
                                ?: continueWatchingContent ?: firstPlayableContent

                        val authConstraints =
                            playableContent?.authConstraints?.map { authConstraint ->
                                PlaybackParams.AuthConstraint(authConstraint.authRequired ?: false, authConstraint.packageName)
                            }

                        // Without an axisId nothing is navigated, though the click was already
                        // logged.
                        playableContent?.axisId?.let {
                            navigateToPlaybackStream(
                                PlaybackParams(
                                    it,
                                    playableContent.avTracks,
                                    authConstraints,
                                    playableContent.resourceCodes,
                                    playableContent.agvot,
                                    playableContent.originalPlaybackLanguage
                                )
                            )
                        }
                    }
                }
                // The suffix uses the same fallback chain at build time; if every candidate is
                // null, the return exits getPrimaryEventReceiver with null.
                getPrimaryCTAConfig(
                    primaryContent, (showPageSharedStates.continueWatchingContent.value
                        ?: continueWatchingContent ?: firstPlayableContent)
                        ?: return null
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * Maps the secondary access state to a labelled button for sign-in, subscribe, unlock or more
     * episodes; HIDDEN and any other state give no button.
     */
    private fun getSecondaryEventReceiver(
        accessState: CTAButtonState, mediaTitle: String?,
    ) : SecondaryCta? {
        return when (accessState) {
            CTAButtonState.HIDDEN -> {
                LogInstrumentation.d(accessStateTag, "PLAYABLE")
                null // hide secondary CTA.
            }
            CTAButtonState.SIGN_IN -> {
                LogInstrumentation.d(accessStateTag, "SIGN IN")
                val signIn = object : CtaEventReceiver {
                    override fun onCtaClick(activity: AppCompatActivity) {
                        logAnalytics(Tag.AnalyticsValues.CTA_CLICKED, mediaTitle)
                        navigateToSignInScreen()
                    }
                }
                getSecondaryCTAConfig(R.string.showpage_sign_in_to_watch, signIn)
            }
            CTAButtonState.SUBSCRIBE -> {
                LogInstrumentation.d(accessStateTag, "SUBSCRIBE")
                val subscribe = object : CtaEventReceiver {
                    override fun onCtaClick(activity: AppCompatActivity) {
                        navigateToGetSubscription()
                    }
                }
                getSecondaryCTAConfig(R.string.showpage_sub_to_watch, subscribe)
            }
            CTAButtonState.UNLOCK -> {
                LogInstrumentation.d(accessStateTag, "UNLOCK")
                val unlock = object : CtaEventReceiver {
                    override fun onCtaClick(activity: AppCompatActivity) {
                        // unlockFromCta suspends, so it runs in viewModelScope and is cancelled
                        // with the ViewModel.
                        viewModelScope.launch {
                            unlockFromCta(this@ShowPageScreenVM)
                        }
                    }
                }
                getSecondaryCTAConfig(R.string.showpage_how_to_unlock, unlock)
            }
            CTAButtonState.GET_MORE_EPISODES -> {
                LogInstrumentation.d(accessStateTag, "GET EPISODES")
                val unlockEpisodes = object : CtaEventReceiver {
                    override fun onCtaClick(activity: AppCompatActivity) {
                        // With the relink pop-up flag set, the relink screen opens instead of
                        // subscription management.
                        if (appData.isRelinkingSubscriptionScreenSupposedPopUp.orDef())
                            navigateToRelinkSubscriptionScreen()
                        else
                        navigateToManageSub()
                    }
                }
                getSecondaryCTAConfig(R.string.showpage_unlock_series, unlockEpisodes)
            }
            else -> {
                null // hide secondary CTA.
            }
        }
    }

    /**
     * Converts media actions to tertiary actions in order. Download survives only when at least
     * one playback option allows download, and takes the download receiver attached to
     * showPageEventReceiver at that moment. MyList shares _myListState and _shouldShowDialog with
     * its receiver, which works through the repository in viewModelScope. Other kinds become
     * NotYetSupported, which onCreateView may still filter by type.
     */
    private fun getTertiaryActions(actions: List<MediaInfo.MediaAction>?): List<TertiaryAction>? {
        return actions?.mapNotNull { action ->
            when (action) {
                is MediaInfo.MediaAction.Trailer -> TertiaryAction.Trailer(
                    eventReceiver = createTrailerEventReceiver(action.playableContent, brandConfiguration),
                    title = action.title
                )
                is MediaInfo.MediaAction.Download -> {
                    return@mapNotNull if (action.config.availablePlaybackOptions.any { it.isDownloadAllowed }) {
                        TertiaryAction.Download(
                            title = action.title,
                            viewModel = DownloadActionHandler(
                                config = action.config,
                                brandConfiguration = brandConfiguration,
                                authManager = authManager,
                                downloadActionEventReceiver = showPageEventReceiver?.downloadActionEventReceiver
                            )
                        )
                    } else {
                        null // This action will be filtered out by mapNotNull.
                    }
                }


                is MediaInfo.MediaAction.MyList ->
                    TertiaryAction.MyList(
                        eventReceiver = createMyListEventReceiver(
                            model = repository,
                            state = _myListState,
                            coroutineScope = viewModelScope,
                            shouldShowDialog = _shouldShowDialog
                        ),
                        title = action.title,
                        state = _myListState,
                        shouldShowDialog = _shouldShowDialog
                    )

                is MediaInfo.MediaAction.Language ->
                    TertiaryAction.Language(
                        eventReceiver = createLanguageEventReceiver(
                            audibleLanguages = action.audibleLanguages,
                            partOfMultiLanguagePlayback =
                            action.partOfMultiLanguagePlayback,
                            isMovie = action.isMovie
                        ),
                        title = action.title
                    )
                is MediaInfo.MediaAction.Editorial ->
                    TertiaryAction.Editorial(
                        eventReceiver = createMediaEditorialReceiver(action.url),
                        type = action.type,
                        title = action.title
                    )

                is MediaInfo.MediaAction.Share ->
                    TertiaryAction.Share(
                        eventReceiver = createShareEventReceiver(action),
                        title = action.title
                    )

                else -> TertiaryAction.NotYetSupported(
                    type = action.type,
                    title = action.title
                )
            }
        }
    }

    /**
     * Wraps the language options in a LanguageEventReceiver together with the movie and
     * multi-language flags.
     */
    private fun createLanguageEventReceiver(
        audibleLanguages: List<TertiaryActionLanguage>,
        partOfMultiLanguagePlayback: Boolean,
        isMovie: Boolean
    ): TertiaryActionEventReceiver =

        LanguageEventReceiver(
            isMovie,
            partOfMultiLanguagePlayback,
            audibleLanguages)

    /**
     * Maps API tabs to title and content id pairs; null gives the orDef default.
     */
    private fun getMediaTabs(mediaTabs: List<ShowPageMetadata.Success.MediaTab>?) = mediaTabs
        ?.map {
            MediaTab(it.tabTitle, it.tabContentId)
        }.orDef()

    /**
     * Pushes one analytics event whose screen name combines the product tag with the SHOW value
     * and, when known, the media title; the title is also sent as show name.
     */
    private fun logAnalytics(
        actionName: Tag.AnalyticsValues,
        mediaTitle: String?,
    ) {
        AnalyticsHelper.Builder(actionName)
            .addScreenName(
                AnalyticsHelper.getScreenTag(
                    brandConfiguration.productScreenTag,
                    mutableListOf(Tag.AnalyticsValues.SHOW.rawValue).apply {
                        mediaTitle?.let { add(it) }
                    }
                )
            )
            .addScreenType(Tag.AnalyticsValues.SHOW)
            .addShowName(mediaTitle)
            .build()
            .pushEvent()
    }

    /**
     * Every navigation helper below follows this pattern: wrap the arguments in a
     * ShowPageNavigation value and post it.
     */
    private fun navigateToPlaybackStream(playbackParams: PlaybackParams) {
        _navigationEvents.postValue(
            ShowPageNavigation.PlaybackStream(playbackParams)
        )
    }
 
    /**
     * ShowPageNavigation.PlaybackOffline takes the content type before the media id, unlike this
     * helper's parameter order.
     */
    private fun navigateToPlaybackOffline(contentId: Int, mediaId: Int, contentType: String) {
        _navigationEvents.postValue(
            ShowPageNavigation.PlaybackOffline(contentId, contentType, mediaId)
        )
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
        _navigationEvents.postValue(
            ShowPageNavigation.ExternalLink(url)
        )
    }

    private fun navigateToContentPlayback(
        axisId: Int,
        playbackOptions: Array<MobileAxisContent.AvailablePlaybackOption?>?,
        authConstraints: List<MobileAxisContent.AuthConstraint?>?,
        resourceCodes: Array<out String>?,
        agvot: String?,
        originalPlaybackLanguage: String?,
        screenContentType: String
    ){
        _navigationEvents.postValue(
            ShowPageNavigation.ContentPlayback(axisId, playbackOptions, authConstraints, resourceCodes, agvot, originalPlaybackLanguage, screenContentType)
        )
    }


    /**
     * Screen type and collection type are lowercased with Locale.ROOT so the result does not
     * depend on the device locale.
     */
    private fun navigateToAppScreen (appScreen: MobileLink.AppScreen) {
        _navigationEvents.postValue(
            ShowPageNavigation.AppScreen(
                title = appScreen.title,
                screenType = appScreen.screenType?.rawValue?.lowercase(Locale.ROOT),
                screenCollectionType = appScreen.screenCollectionType?.rawValue?.lowercase(Locale.ROOT),
                namespace = appScreen.alias?.namespace,
                alias = appScreen.alias?.alias
            )
        )
    }

    /**
     * Opens another show page unless the id matches the one shown.
     */
    private fun navigateToShowPage(contentId: String) {
        // Removes every contentId/ prefix regardless of case, e.g. ContentId/123 becomes 123.
        val filteredContentId: String = contentId.replace("contentId/", "", true)

        // Case-sensitive comparison with the current id; a match posts nothing, so opening the
        // page's own entry does not stack a duplicate.
        if (filteredContentId.equals(repository.curMediaIdFull, false)) return
        _navigationEvents.postValue(
            ShowPageNavigation.ShowPage(filteredContentId)
        )
    }

    /**
     * Delegates to the receiver's view-all callback, wrapping the id in CollectionIdParams; tab
     * defaults to null.
     */
    private fun navigateToCollection(
        title: String,
        collectionId: String,
        tab: String? = null
    ) {
        showPageEventReceiver?.onViewAllClick?.invoke(
            title,
            CollectionIdParams(collectionId),
            tab
        )
    }

    /**
     * Logs a content-shared event once the share chooser reports the selected component, which is
     * mapped to an analytics channel. For movies the shared name is the axis id of
     * continue-watching content, falling back to first playable content; for other types it is
     * empty. A null media type counts as UNKNOWN__.
     */
    fun doOnChooserBroadcastReceiver(selectedComponent: String) {
        val mediaInfo = repository.curMediaInfo
        val mediaType: ShowPageMetadata.Success.MediaType? = mediaInfo.mediaType
        val contentType: ShowPageMetadata.Success.MediaType = mediaType ?: ShowPageMetadata.Success.MediaType.UNKNOWN__

        val contentPartner = MParticleAnalyticsDTOs.Channel.from(selectedComponent)
        val contentId = repository.curMediaId.toString()
        var showName: String = ""
        if (contentType == ShowPageMetadata.Success.MediaType.MOVIE) {
            val mostRecentWatch = mediaInfo.continueWatchingContent ?: mediaInfo.firstPlayableContent
            showName = mostRecentWatch?.axisId.toString()
        }

        analyticsEventLogger.logMParticleContentSharedEvent("showpage", contentPartner, contentId, showName, MParticleAnalyticsDTOs.Type.VIDEO)
    }


    /**
     * Sends the profile's current display language with the chosen playback language, so the UI
     * language is written back unchanged. Used by the download receiver from assignActionsTo.
     */
    private suspend fun applyLanguageToProfile(clickedLanguage: String) {
        repository.updateProfile(
            payload =
                UmProfilePayload(
                    id = authManager.currentProfile?.id,
                    preferences =
                        UmApiClient.UmProfile.UmPreference(
                            uiLanguage = languageManager.displayLanguage.value,
                            playback =
                                UmApiClient.UmProfile.UmPreference.UmPlayback(
                                    language = clickedLanguage,
                                ),
                        ),
                ),
        )
    }

    /**
     * Same update as applyLanguageToProfile, used by the download receiver installed in the Layout
     * branch.
     */
    private suspend fun assignLanguageToProfile(clickedLanguage: String) {
        repository.updateProfile(
            payload =
                UmProfilePayload(
                    id = authManager.currentProfile?.id,
                    preferences =
                        UmApiClient.UmProfile.UmPreference(
                            uiLanguage = languageManager.displayLanguage.value,
                            playback =
                                UmApiClient.UmProfile.UmPreference.UmPlayback(
                                    language = clickedLanguage,
                                ),
                        ),
                ),
        )
    }

    /**
     * Asks the repository whether the current media is on the watchlist.
     */
    private suspend fun loadIsInWatchList() = repository.isInWatchList()

    /**
     * collectLatest cancels a sync still running when newer content arrives; emissions before the
     * page is Loaded are skipped.
     */
    private suspend fun collectContinueWatching(sharedStates: ShowPageSharedStates) {
        sharedStates.continueWatchingContent.collectLatest { content ->
            (_uiState.value as? UiState.Loaded)?.let {
                syncBookmarkProgress(it, content)
            }
        }
    }
}
