/*
 * Backs the show page's media tabs: it loads each tab's content from the repository, exposes the
 * selected tab's content as a StateFlow, copies bookmark watch progress into the loaded content,
 * drives season selection through a bottom sheet and builds the season upsell message. initialize
 * must run first, because it sets the lateinit fields, wires the event receiver's callbacks and
 * starts the collectors for the continue-watching season and season changes. Tab loads run on the
 * IO dispatcher, and a result is applied only while its tab is still the current one. The bookmark
 * LiveData is observed without a lifecycle owner, so onCleared detaches that observer.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediatabs

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.util.Log

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.VideoEntitlementsManager
import evdanix.awl.extensions.Ext
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.component.showpage.data.model.ShowpageBookmark
import evdanix.awl.ui.component.showpage.data.repository.IMediaTabRepository
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.component.showpage.ui.model.MediaTab
import evdanix.awl.ui.component.showpage.ui.model.MediaTabContentUI
import evdanix.awl.ui.component.showpage.ui.model.Season
import evdanix.awl.ui.component.showpage.ui.model.ShowPageSharedStates
import evdanix.awl.ui.core.AwlHtmlUtil
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager

import javax.inject.Inject

import kotlin.collections.firstOrNull

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MediaTabsViewModel @Inject constructor(
        private val repository: IMediaTabRepository,
        private val brandConfiguration: BrandConfiguration,
        private val authManager: AuthManager,
        private val videoEntitlementsManager: VideoEntitlementsManager,
) : ViewModel() {
    /**
     * Set only by initialize; loadTab reads it for every repository call, so a load before
     * initialize throws UninitializedPropertyAccessException.
     */
    lateinit var contentId: String
    lateinit var mediaTitle: String
    /**
     * onDropDownClicked builds the selector labels from this list and maps the clicked index back
     * into it, so both depend on the same order.
     */
    private lateinit var seasonList: List<Season>

    /**
     * Passed unchanged to every repository load and may be null.
     */
    private var firstPlayableContentId: Int? = null

    /**
     * Starts as Loading and is replaced only by loadTab, for the current tab, or set back to
     * Loading when a selected tab starts loading.
     */
    private val _curMediaTabContent: MutableStateFlow<MediaTabContentUI> =
            MutableStateFlow(MediaTabContentUI.Loading)

    val curMediaTabContent: StateFlow<MediaTabContentUI> = _curMediaTabContent

    /**
     * Placeholder until the continue-watching collector picks a real season; loadTab reads its id
     * when the load starts, so a load begun earlier sends the placeholder's id.
     */
    private val _selectedSeason: MutableStateFlow<Season> = MutableStateFlow(Season("", "", 0))
    private val selectedSeason: StateFlow<Season> = _selectedSeason

    private var showPageEventReceiver: ShowPageEventReceiver? = null
    private var bookmarkObserver: Observer<List<ShowpageBookmark>>? = null
    private var bookmarks: LiveData<List<ShowpageBookmark>>? = null
    @Volatile
    var curMediaTab: MediaTab? = null

    companion object {
        const val TAG = "MEDIA TAB"
    }

    fun initialize(
            mediaTabs: List<MediaTab>,
            eventReceiver: ShowPageEventReceiver,
            seasons: List<Season>,
            contentId: String,
            mediaName: String,
            bookmarks: LiveData<List<ShowpageBookmark>>,
            showPageSharedStates: ShowPageSharedStates,
            firstPlayableContentId: Int?,
    ) {
        this.contentId = contentId
        this.mediaTitle = mediaName
        this.firstPlayableContentId = firstPlayableContentId

        seasonList = seasons
        this.showPageEventReceiver = eventReceiver
        assignActionsTo(eventReceiver, mediaName)
        viewModelScope.launch {
            // Picks the season whose seasonNum matches the continue-watching entry, or else the
            // first season. For example, with seasons 1, 2 and 3, an entry for season 2 selects
            // season 2 and an entry for season 5 selects season 1. With no seasons, the
            // placeholder stays.
            showPageSharedStates.continueWatchingContent.collectLatest { watchlistContent ->
                if (seasons.isNotEmpty()) {
                    val selectedSeason = watchlistContent?.seasonNum?.let { seasonNum ->
                        seasons.firstOrNull { seasonNum == it.seasonNum }
                    }
                            ?: seasons.first()
                    _selectedSeason.value = selectedSeason
                }
            }
        }

        // Only fills an empty value, so calling initialize again keeps the tab the user already
        // chose.
        if (curMediaTab == null) {
            curMediaTab = mediaTabs.firstOrNull()
        }

        viewModelScope.launch {
            // Starts a load for every tab, but only the result for curMediaTab is published; the
            // others are fetched and dropped.
            mediaTabs.forEach { mediaTab ->
                loadTab(mediaTab)
            }
        }

        viewModelScope.launch {
            // A StateFlow hands its current value to a new collector, so onSeasonSelected also
            // runs once right away, not only on later season changes.
            selectedSeason.collectLatest { onSeasonSelected() }
        }
        // Detaches the observer from an earlier initialize call so repeated calls don't leave
        // several observers on the old LiveData.
        this.bookmarkObserver?.let { this.bookmarks?.removeObserver(it) }
        val bookmarkObserver = Observer<List<ShowpageBookmark>> { syncBookmarkProgress(it) }
        this.bookmarkObserver = bookmarkObserver
        this.bookmarks = bookmarks
        // observeForever has no lifecycle owner, which is why onCleared must remove this observer.
        bookmarks.observeForever(bookmarkObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // If initialize never ran, there is no observer to remove.
        val bookmarkLiveData = bookmarks ?: return
        val observer = bookmarkObserver ?: return
        bookmarkLiveData.removeObserver(observer)
        bookmarks = null
        bookmarkObserver = null
    }

    /**
     * Matches bookmarks to loaded items by their axisId and writes the progress into each item's
     * watchProgress state without replacing the content. Progress is a percentage scaled to 0..1:
     * a bookmark at 45 gives 0.45, and a null progress gives 0. Only FeaturedMediaContent and
     * PromoTabContent are updated; other content types are left unchanged.
     */
    private fun syncBookmarkProgress(bookmarkList: List<ShowpageBookmark>?) {
        if (bookmarkList == null) {
            return
        }
        // Bookmarks without a contentId are dropped; if two share an id, toMap keeps the later
        // one.
        val progressMap = bookmarkList
                .mapNotNull { bookmark -> bookmark.contentId?.let { it to bookmark } }
                .toMap()
        val featuredMediaContent = _curMediaTabContent.value as? MediaTabContentUI.FeaturedMediaContent
        if (featuredMediaContent != null) {
            featuredMediaContent.season?.episodes?.contentDataUI.orEmpty().forEach { content ->
                val bookmark = progressMap[content.episode.axisId] ?: return@forEach
                content.episode.watchProgress.value = (bookmark.progress?.toFloat() ?: 0f) / 100f
            }
            featuredMediaContent.featuredContent?.contentDataUI.orEmpty().forEach { content ->
                val bookmark = progressMap[content.axisId] ?: return@forEach
                content.watchProgress.value = (bookmark.progress?.toFloat() ?: 0f) / 100f
            }
        }
        val promoTabContent = _curMediaTabContent.value as? MediaTabContentUI.PromoTabContent
        promoTabContent?.contentList.orEmpty().forEach { content ->
            val bookmark = progressMap[content.axisId] ?: return@forEach
            content.watchProgress.value = (bookmark.progress?.toFloat() ?: 0f) / 100f
        }
    }

    /**
     * mediaName is captured here, so the bottom sheet title keeps the name given to initialize.
     */
    private fun assignActionsTo(
            showPageEventReceiver: ShowPageEventReceiver,
            mediaName: String,
    ) {
        showPageEventReceiver.onMediaTabSelected = { mediaTab -> onMediaTabSelected(mediaTab) }
        showPageEventReceiver.onDropDownClicked = { bsManager ->
            onDropDownClicked(
                    bottomSheetManager = bsManager,
                    mediaName = mediaName,
            )
        }
        showPageEventReceiver.onRetryClicked = { onRetryClicked() }
    }

    private fun loadTab(mediaTab: MediaTab) {
        // check if selected tab
        viewModelScope.launch(Dispatchers.IO) {
            Log.d(
                TAG,
                "preloadTab: (${mediaTab.tabName}, ${mediaTab.tabId}"
            )
            // Whether this tab is selected is checked when the load starts and again before the
            // result is applied. A load for any other tab runs and is discarded, and if the user
            // switches tabs mid-load, the stale result never overwrites the new tab's content.
            val isSelectedTab = (curMediaTab?.tabId?.equals(mediaTab.tabId) ?: false)
            // Only the load for the visible tab shows the spinner; background loads leave the
            // current content alone.
            if (isSelectedTab) {
                _curMediaTabContent.value = MediaTabContentUI.Loading
            }

            // Passes isSelectedTab as the condition together with minSpinnerMs, so the 500 ms
            // minimum is asked for only on the load whose Loading state is on screen.
            val tabContent = Ext.delayAtLeastWithCondition (
                runHandling = {
                    repository.getMediaTabContent(
                        mediaTabName = mediaTab.tabName,
                        mediaTabId = mediaTab.tabId,
                        contentId = contentId,
                        seasonId = _selectedSeason.value.id,
                        downloadActionEventReceiver = showPageEventReceiver?.downloadActionEventReceiver,
                        featuredContentEventReceiver = showPageEventReceiver?.featuredContentEventReceiver,
                        firstPlayableContentId = firstPlayableContentId,
                    )
                },
                minSpinnerMs = 500,
                condition = isSelectedTab
            )

            if (isSelectedTab && curMediaTab?.tabId?.equals(mediaTab.tabId) == true) {
                Log.d(
                    TAG,
                    "settingSelectedTabContent: (${mediaTab.tabName}, ${mediaTab.tabId}"
                )
                _curMediaTabContent.value = tabContent
                // Content that was just set gets the latest bookmark progress at once, without
                // waiting for the next LiveData change.
                bookmarks?.value?.let { syncBookmarkProgress(it) }
            }
        }
    }

    // Modal Bottom Sheet
    private fun onDropDownClicked(
        bottomSheetManager: BottomSheetManager,
        mediaName: String,
    ) {
        // Captured when the sheet opens, so the highlighted item reflects the season at that
        // moment.
        val selectedSeason = _selectedSeason.value
        val seasonNames = seasonList.map { season -> season.title }
        bottomSheetManager.showBottomSheetWith(title = mediaName) {
            SeasonSelector(
                    seasons = seasonNames,
                    selectedItem = selectedSeason.title,
                    onItemClick = { index ->
                        _selectedSeason.value = seasonList[index]
                        bottomSheetManager.hideBottomSheet()
                    }
            )
        }
    }

    private fun onMediaTabSelected(mediaTab: MediaTab) {
        // Set before loadTab so the new load counts as selected and any load still running for the
        // previous tab drops its result.
        curMediaTab = mediaTab
        Log.d(
            TAG,
            "onMediaTabSelected called!: (${mediaTab.tabName}, ${mediaTab.tabId}"

        )
        loadTab(mediaTab)
    }

    private fun onSeasonSelected() {
        Log.d(TAG, "onSeasonSelected")

        // A season change reloads only a tab that is showing FeaturedMediaContent; promo, loading
        // and other states are not reloaded.
        if (curMediaTabContent.value is MediaTabContentUI.FeaturedMediaContent) {
            curMediaTab?.let { mediaTab ->
                loadTab(mediaTab)
            }
        }
    }

    /**
     * Also wired to the event receiver's retry callback; it reloads whichever tab is current.
     */
    fun onRetryClicked() {
        Log.d(TAG, "onRetryClicked")
        curMediaTab?.let { mediaTab ->
            loadTab(mediaTab)
        }
    }

    /**
     * Returns an inline-content slot keyed by id, then two spaces, then the HTML-rendered message
     * with the package list inserted. The caller must pass the same id to
     * getSeasonUpsellMessageInlineContent so that the lock icon fills this slot.
     */
    fun getSeasonUpsellMessage(
            packageList: List<String>,
            id: String,
            resources: Resources
    ): AnnotatedString {
        val htmlMessage = SpannableStringBuilder(
                resources.getString(
                        R.string.awl_show_page_season_upsell_message,
                        getSeasonUpsellTitleText(packageList, resources = resources)
                )
        )
        return buildAnnotatedString {
            appendInlineContent(id, "[lockIcon]") // this will be replaced by the actual composable or drawable in the setInlineContent part
            append("  ")
            AwlHtmlUtil.toAnnotatedString(HtmlCompat.fromHtml(htmlMessage.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)).let {
                append(it)
            }

        }
    }

    /**
     * Joins the package names in bold, using commas and the localized "or" word before the last
     * name. For example, ["A","B","C"] gives " <b>A</b>, <b>B</b> or <b>C</b> ", and an empty list
     * gives just the two surrounding spaces.
     */
    private fun getSeasonUpsellTitleText(packageList: List<String>, resources: Resources): String {
        val html = resources.getString(R.string.awl_show_page_or)
        val title = when (packageList.size) {
            0 -> ""
            1 -> packageList.first().wrapWithBoldHtmlTag()
            2 -> packageList.first().wrapWithBoldHtmlTag() + " $html " + packageList.last()
                    .wrapWithBoldHtmlTag()

            else -> {
                var title = packageList.first().wrapWithBoldHtmlTag()
                for (i in 1 until packageList.size - 1) {
                    val seasonTitle = packageList[i]
                    title += ", ${seasonTitle.wrapWithBoldHtmlTag()}"
                }
                val lastSeasonTitle = packageList.last()
                title += " $html ${lastSeasonTitle.wrapWithBoldHtmlTag()}"
                title
            }
        }
        return " $title "
    }

    private fun String.wrapWithBoldHtmlTag(): String {
        return "<b>$this</b>"
    }

    /**
     * The 1em square placeholder is centered on the text line; the lock image is drawn inside that
     * slot with 8dp of end padding.
     */
    fun getSeasonUpsellMessageInlineContent(id: String): Map<String, InlineTextContent> =
            mapOf(
                    id to InlineTextContent(
                            Placeholder(
                                    width = 1.em,
                                    height = 1.em,
                                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                            )
                    ) {
                        Image(
                                painter = painterResource(id = R.drawable.ic_lock_24),
                                contentDescription = "[lockIcon]",
                                modifier = Modifier.padding(end = 8.dp)
                        )
                    }
            )


    /**
     * True only when the brand turns the message on and the user is signed in.
     */
    val isUpsellMessageEnabled: Boolean
        get() = brandConfiguration.isUpsellMessageEnabled && authManager.isAuthenticated

    /**
     * Delegates the maturity check for the given rating value to the entitlements manager.
     */
    fun isMatureEnough(agvot: String?) = videoEntitlementsManager.isMatureEnough(agvot)
}
