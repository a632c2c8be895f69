/*
 * Lays out a show page as a header image with a scrolling list on top of it, plus a
 * parental-rating alert. MainScrollableContent stacks MediaThumbnail and a transparent LazyColumn
 * in one Box, and both are driven by the same LazyListState. The list is built in a fixed order
 * from private LazyItemScope helpers, and several items are added only when their data is present.
 * When the collected tab content is FeaturedMediaContent, it adds sticky headers that host the
 * card dialogs, followed by one row per entry. The dialogs are opened by the two StateFlows, and
 * they send null back through the event receiver's info-cell callbacks when they close or leave
 * composition.
 */
package evdanix.awl.ui.component.showpage.ui

import androidx.compose.foundation.lazy.LazyItemScope
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.ChannelLogo
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.CreateGridSocialLinksBanner
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.CreateRowSocialLinksBanner
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.DrawBrandLinks
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.MediaInfoGenres
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.MediaTitle
import evdanix.awl.ui.widget.shared.PromoBanner
import network.api.SponsorshipInfoUI
import evdanix.awl.ui.widget.adview.AdComposable
import evdanix.awl.ui.component.showpage.ui.shared.mediatabs.MediaTabsLayout
import android.content.Context
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.hilt.navigation.compose.hiltViewModel
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.component.showpage.ui.model.AboutPopUp
import evdanix.awl.ui.component.showpage.ui.model.BottomSheetBridge
import evdanix.awl.ui.component.showpage.ui.model.BrandedShowPageLogo
import evdanix.awl.ui.component.showpage.ui.model.MediaTab
import evdanix.awl.ui.component.showpage.ui.model.MediaTabContentUI
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.component.showpage.ui.model.TertiaryAction
import evdanix.awl.ui.component.showpage.ui.model.TertiaryActionType
import evdanix.awl.ui.component.showpage.ui.phone.ShowPagePhone
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.CtaEventReceiver
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.MediaInfoMetadata
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.MediaSummary
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.MediaThumbnail
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.PrimaryCta
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.SecondaryCta
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.SubscriptionInfo
import evdanix.awl.ui.component.showpage.ui.shared.mediatabs.MediaTabsViewModel
import evdanix.awl.ui.component.showpage.ui.shared.tertiary.TertiaryActions
import evdanix.awl.ui.core.HeroBrandLogoMapper
import evdanix.awl.ui.core.extension.awlGetActivity
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.dialog.AlertDialogComposable
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.models.MobileLinkData
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.episode.shared.EpisodeRotator
import evdanix.awl.ui.widget.rotator.featuredcontent.shared.FeaturedContentRotator
import evdanix.awl.ui.widget.shared.MediaBadge
import evdanix.shared.library.constants.MParticleShelfType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Composes the whole show page body from ShowPageDetailsUI and the tab content flow. The flow is
 * collected here, so a new tab value recomposes this function and rebuilds the list's item set
 * from the new snapshot. The two dialog flows are not read here; they are passed to the
 * sticky-header hosts. The maturity alert is composed after the Box rather than as a list item, so
 * scrolling or item disposal in the list does not reset it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MainScrollableContent(
    isSmallScreen: Boolean,
    scrollState: LazyListState,
    showPageDetailsUI: ShowPageDetailsUI,
    context: Context,
    mediaTabViewModel: MediaTabsViewModel,
    bottomSheetManager: BottomSheetManager,
    showPageEventReceiver: ShowPageEventReceiver,
    mediaTabContentState: StateFlow<MediaTabContentUI?>,
    showEpisodeCardDialog: StateFlow<ContentDataUI.EpisodeUI?>,
    showFeaturedContentCardDialog: StateFlow<ContentDataUI.FeaturedContentUI?>,
) {
    // One inset shared by almost every item so the list's edges line up: spacing_m on small
    // screens, spacing_xl otherwise.
    val standardHorizontalPadding = when (isSmallScreen) {
        true -> AwlBrandedTheme.awl_ui_core__spacing_m
        else -> AwlBrandedTheme.awl_ui_core__spacing_xl
    }
    // A Box draws its children in order, so the thumbnail added first sits underneath the
    // LazyColumn added after it.
    Box(
        modifier = Modifier
            .background(AwlBrandedTheme.showpage_backgroundColor())
            .fillMaxSize(),
    ) {

        // Read once per composition of the Box; the when block further down branches on this
        // snapshot, not on the flow itself.
        val mediaTabData by mediaTabContentState.collectAsState()

        // Gets the same LazyListState as the list below, so it is tied to the same scroll position
        // the user drives through the list.
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            MediaThumbnail(
                showPageDetailsUI = showPageDetailsUI,
                scrollState = scrollState,
                isSmallScreen = isSmallScreen
            )
        }

        // The transparent background and the leading spacer item leave the thumbnail beneath
        // visible until the user scrolls content over it.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent),
            state = scrollState
        ) {

            // First item is only blank height: 192 dp on small screens and 96 dp otherwise, which
            // sets how much of the thumbnail shows before the logo.
            item {
                mainScrollableContentPart1(isSmallScreen = isSmallScreen)
            }
            // Logo item; it is always added, but it is empty when showLogo is null.
            item {
                mainScrollableContentPart2(
                    showPageDetailsUI = showPageDetailsUI,
                    horizontalPadding = standardHorizontalPadding,
                    isSmallScreen = isSmallScreen
                )
            }
            // Title item; it is always added, but it is empty when mediaName is null.
            item {
                mainScrollableContentPart3(
                    showPageDetailsUI = showPageDetailsUI,
                    horizontalPadding = standardHorizontalPadding,
                    isSmallScreen = isSmallScreen
                )
            }
            // Metadata row item; always drawn.
            item {
                mainScrollableContentPart4(
                    horizontalPadding = standardHorizontalPadding,
                    showPageDetailsUI = showPageDetailsUI,
                    isSmallScreen = isSmallScreen
                )
            }
            // Genres item; always drawn, with no spacer of its own after it.
            item {
                mainScrollableContentPart5(
                    horizontalPadding = standardHorizontalPadding,
                    isSmallScreen = isSmallScreen,
                    showPageDetailsUI = showPageDetailsUI
                )
            }

            // The primary and secondary CTA items each emit nothing when their CTA is null, but
            // they still take a slot in the list.
            item {
                mainScrollableContentPart6(
                    showPageDetailsUI = showPageDetailsUI,
                    horizontalPadding = standardHorizontalPadding,
                    isSmallScreen = isSmallScreen
                )
            }

            item {
                mainScrollableContentPart7(
                    showPageDetailsUI = showPageDetailsUI,
                    horizontalPadding = standardHorizontalPadding,
                    isSmallScreen = isSmallScreen
                )
            }

            // Tertiary actions item; it keeps a minimum height even when there are no actions.
            item {
                mainScrollableContentPart8(
                    horizontalPadding = standardHorizontalPadding,
                    showPageDetailsUI = showPageDetailsUI,
                    bottomSheetManager = bottomSheetManager
                )
            }

            // Top inset for the summary item. It is spacing_l by default and drops to spacing_xs
            // when the badges item is added, because that item already ends with its own spacing_s
            // spacer. Example: mediaBadges = emptyList() skips the badges and keeps spacing_l.
            var spaceAfterSummary = AwlBrandedTheme.awl_ui_core__spacing_l
            // isNullOrEmpty treats a null list and an empty list the same way: in both cases the
            // badges item is not added.
            if (!showPageDetailsUI.mediaBadges.isNullOrEmpty()) {
                item {
                    mainScrollableContentPart9(
                        standardHorizontalPadding = standardHorizontalPadding,
                        showPageDetailsUI = showPageDetailsUI
                    )
                }
                spaceAfterSummary = AwlBrandedTheme.awl_ui_core__spacing_xs
            }

            // Summary item. It must be declared after spaceAfterSummary has its final value,
            // because its lambda reads that variable when the item is composed.
            item {
                // Primary & Secondary CTA
                mainScrollableContentPart10(
                    standardHorizontalPadding = standardHorizontalPadding,
                    spaceAfterSummary = spaceAfterSummary,
                    isSmallScreen = isSmallScreen,
                    showPageDetailsUI = showPageDetailsUI,
                    bottomSheetManager = bottomSheetManager
                )
            }

            // The item exists only when subscriptionInfo is non-null, and the helper receives the
            // non-null value.
            showPageDetailsUI.subscriptionInfo?.let {
                item {
                    // Subscription info
                    mainScrollableContentPart11(
                        standardHorizontalPadding = standardHorizontalPadding,
                        subscriptionInfo = it
                    )
                }
            }

            // CTA info/promo banner
            showPageDetailsUI.mediaPrimarySponsorshipBrandLinkImages?.let {
                // The primary sponsorship banner is added only when that SponsorshipInfoUI is
                // present; it draws three brand links.
                item {
                    mainScrollableContentPart12(
                        standardHorizontalPadding = standardHorizontalPadding,
                        ctaBannerInfo = it,
                        showPageEventReceiver = showPageEventReceiver
                    )
                }
            }

            // From here on, items carry keys so the list keeps their identity and scroll position
            // when the conditional items above appear or disappear. Every key in one LazyColumn
            // must be unique.
            item(key = SHOW_PAGE_ADS_KEY) {
                mainScrollableContentPart13(
                    showPageDetailsUI = showPageDetailsUI,
                    horizontalPadding = standardHorizontalPadding
                )
            }

            // Media Tab View
            item(key = SHOW_PAGE_MEDIA_TABS_KEY) {
                // The tab strip reads the same content flow that feeds the when block below, so
                // the strip and the rows under it show the same selection.
                mainScrollableContentPart14(
                    showPageDetailsUI = showPageDetailsUI,
                    bottomSheetManager = bottomSheetManager,
                    showPageEventReceiver = showPageEventReceiver,
                    mediaTabContentState = mediaTabContentState,
                    mediaTabViewModel = mediaTabViewModel
                )
            }

            // Only FeaturedMediaContent adds rows. Null or any other subtype adds nothing, so the
            // list ends at the tab strip plus the trailing banners.
            when (val currentMediaTabContent = mediaTabData) {
                is MediaTabContentUI.FeaturedMediaContent -> {
                    // Featured entries come before episodes when both are present. The sticky
                    // header only hosts the featured card dialog and draws nothing while that
                    // dialog's flow holds null.
                    currentMediaTabContent.featuredContent?.let { featuredMedia ->
                        stickyHeader(key = SHOW_PAGE_MEDIA_TABS_FEAT_CONTENT_CARD_KEY) {
                            mainScrollableContentPart15(
                                showPageEventReceiver = showPageEventReceiver,
                                rotator = featuredMedia,
                                showPageViewModelFeaturedContentDialog = showFeaturedContentCardDialog
                            )
                        }
                        // Gap between the featured header and its first entry; the episodes
                        // section has no such spacer.
                        item {
                            mainScrollableContentPart15Divider()
                        }

                        // Keys are the prefix plus the position, for example
                        // "showPageMediaTabsFeatContent-0" and "-1". Identity follows the index,
                        // not the entry, so reordered data reuses item state by position.
                        itemsIndexed(
                            featuredMedia.contentDataUI,
                            key = { index, _ -> "$SHOW_PAGE_MEDIA_TABS_FEAT_CONTENT_KEY-$index" }
                        ) { _, featuredContent ->
                            mainScrollableContentPart15Item(
                                featuredContent = featuredContent,
                                rotator = featuredMedia,
                                standardHorizontalPadding = standardHorizontalPadding,
                                bottomSheetManager = bottomSheetManager,
                                showPageEventReceiver = showPageEventReceiver,
                                mediaTabViewModel = mediaTabViewModel,
                            )
                        }
                    }
                    // Runs independently of the featured branch, so a FeaturedMediaContent with
                    // both parts set shows both sections one after the other. A null season or
                    // null episodes list skips this section.
                    currentMediaTabContent.season?.episodes?.let { episodeContent ->
                        stickyHeader(key = SHOW_PAGE_MEDIA_TABS_EPISODES_CARD_KEY) {
                            mainScrollableContentPart16(
                                showPageEventReceiver = showPageEventReceiver,
                                rotator = episodeContent,
                                showPageViewModelEpisodeCardDialog = showEpisodeCardDialog,
                                mediaTabViewModel = mediaTabViewModel,
                            )
                        }

                        // Same index-based keying as the featured rows, with the episodes prefix,
                        // for example "showPageMediaTabsEpisodes-2".
                        itemsIndexed(
                            episodeContent.contentDataUI,
                            key = { index, _ -> "$SHOW_PAGE_MEDIA_TABS_EPISODES_KEY-$index" }
                        ) { _, episode ->
                            mainScrollableContentPart16Item(
                                episode = episode,
                                rotator = episodeContent,
                                standardHorizontalPadding = standardHorizontalPadding,
                                bottomSheetManager = bottomSheetManager,
                                showPageEventReceiver = showPageEventReceiver,
                                mediaTabViewModel = mediaTabViewModel,
                            )
                        }
                    }
                }

                else -> {}
            }

            // The index comes from the full link list, so non-promo links are skipped but still
            // use up an index. Example: [other, promo] gives the single key "mobileLink-1", and
            // the keys stay unique.
            showPageDetailsUI.mediaBaseMobileLinks.forEachIndexed { index, link ->
                if (link is MobileLinkData.PromoBannerData) {
                    item(key = "$SHOW_PAGE_MOBILE_LINK_KEY-$index") {
                        mainScrollableContentPart17(
                            link = link,
                            showPageEventReceiver = showPageEventReceiver,
                        )
                    }
                }
            }

            // Null entries are dropped first. If nothing is left, no item is added. Example:
            // [null, x] yields one grid item for [x].
            showPageDetailsUI.mediaBaseSponsorshipBrandLinkImages.filterNotNull().takeIf { it.isNotEmpty() }?.let {
                item(key = SHOW_PAGE_GRID_SPONSORSHIP_KEY) {
                    mainScrollableContentPart18(
                        standardHorizontalPadding = standardHorizontalPadding,
                        sponsorshipImages = it,
                        isSmallScreen = isSmallScreen,
                        showPageEventReceiver = showPageEventReceiver
                    )
                }
            }

            // Social Sharing Links
            if (showPageDetailsUI.mediaBaseSocialLinkImages.isNotEmpty()) {
                // Social links get an item only when the list has at least one image.
                item(key = SHOW_PAGE_SOCIAL_LINK_BANNER_KEY) {
                    mainScrollableContentPart19(
                        isSmallScreen = isSmallScreen,
                        showPageDetailsUI = showPageDetailsUI,
                        showPageEventReceiver = showPageEventReceiver,
                    )
                }
            }
        }
    }
    // Composed once per MainScrollableContent and outside the LazyColumn, so its remembered
    // visibility does not depend on which list items are on screen.
    DrawMaturityAlert(
        mediaTabViewModel = mediaTabViewModel,
        showPageDetailsUI = showPageDetailsUI,
        showPageEventReceiver = showPageEventReceiver
    )
}

/**
 * Shows the parental-control alert when the view model says the show's agvot rating is not
 * suitable. Nothing is drawn when no activity can be found. Confirm and dismiss both hide the
 * dialog and pass the activity to onMaturityAlertDismissBtnClicked; confirm does this through
 * dismissMaturityAlertDialog.
 */
@Composable
private fun DrawMaturityAlert(
    mediaTabViewModel: MediaTabsViewModel,
    showPageDetailsUI: ShowPageDetailsUI,
    showPageEventReceiver: ShowPageEventReceiver,
) {
    val activity = awlGetActivity()
    // The early return comes before remember, so without an activity no state is created and no
    // dialog is shown.
    activity ?: return
    // remember has no keys, so isMatureEnough runs only on the first composition. A later change
    // to agvot does not reopen or close the dialog.
    val isShowMaturityAlert = remember {
        mutableStateOf(!mediaTabViewModel.isMatureEnough(showPageDetailsUI.agvot))
    }

    // Once either button sets the state to false, the dialog stays closed for the life of this
    // composition.
    if (isShowMaturityAlert.value) {
        AlertDialogComposable(
            onConfirmation = {
                dismissMaturityAlertDialog(
                    isShowMaturityAlert,
                    showPageEventReceiver,
                    activity
                )
            },
            onDismissRequest = {
                isShowMaturityAlert.value = false
                showPageEventReceiver.onMaturityAlertDismissBtnClicked?.invoke(activity)
            },
            dialogTitle = stringResource(
                id = R.string.awl_ui_alert_dialog_agvot_title,
            ),
            dialogText = stringResource(
                id = R.string.awl_ui_parental_control_message,
            ),

        )
    }
}

/**
 * Hides the dialog before it notifies the receiver. A null onMaturityAlertDismissBtnClicked is
 * skipped through the safe call, so the dialog still closes.
 */
private fun dismissMaturityAlertDialog(
    isShowMaturityAlert: MutableState<Boolean>,
    showPageEventReceiver: ShowPageEventReceiver,
    activity: AppCompatActivity,
) {
    isShowMaturityAlert.value = false
    showPageEventReceiver.onMaturityAlertDismissBtnClicked?.invoke(activity)
}


/**
 * Item keys for the LazyColumn. They must differ from one another. The index-based rows add
 * "-index" to their prefix, so they cannot clash with the fixed keys.
 */
private const val SHOW_PAGE_MEDIA_TABS_KEY = "showPageMediaTabs"
private const val SHOW_PAGE_MEDIA_TABS_FEAT_CONTENT_CARD_KEY = "showPageMediaTabsFeaturedContentCard"
private const val SHOW_PAGE_MEDIA_TABS_FEAT_CONTENT_KEY = "showPageMediaTabsFeatContent"
private const val SHOW_PAGE_MEDIA_TABS_EPISODES_CARD_KEY = "showPageMediaTabsEpisodesCard"
private const val SHOW_PAGE_MEDIA_TABS_EPISODES_KEY = "showPageMediaTabsEpisodes"
private const val SHOW_PAGE_GRID_SPONSORSHIP_KEY = "showPageGridSponsorship"
private const val SHOW_PAGE_SOCIAL_LINK_BANNER_KEY = "showPageSocialLink"
private const val SHOW_PAGE_MOBILE_LINK_KEY = "mobileLink"
private const val SHOW_PAGE_ADS_KEY = "showPageAds"

/**
 * Draws one episode row through the rotator's cell. The tab name is passed both as mediaTab and as
 * the rotator title, together with the list shelf type and the row index. Tapping the description
 * passes this episode to onEpisodeInfoCellClick; the dialog host later sends null through the same
 * callback to close it.
 */
@Composable
private fun DrawEpisodeList(
    rotator: EpisodeRotator,
    standardHorizontalPadding: Dp,
    episode: ContentDataUI.EpisodeUI,
    bottomSheetManager: BottomSheetManager,
    showPageEventReceiver: ShowPageEventReceiver,
    index: Int,
    mediaTab: String,
) {
    rotator.ContentCellView(
        modifier = Modifier.padding(horizontal = standardHorizontalPadding),
        imgModifier = null,
        contentDataUI = episode,
        contentDescription = null,
        bottomSheetManager = bottomSheetManager,
        index = index,
        shelfType = MParticleShelfType.List,
        mediaTab = mediaTab,
        rotatorTitle = mediaTab,
        onCellClick = null,
        onDescriptionClick = { _ ->
            showPageEventReceiver.featuredContentEventReceiver.onEpisodeInfoCellClick?.invoke(episode)
        }
    )
    // Fixed spacing_m gap under each row; rows have no other separator.
    Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_m))
}

/**
 * Featured counterpart of DrawEpisodeList. It passes null for index, shelf type and rotator title,
 * and sends the entry to onFeaturedContentInfoCellClick when the description is tapped.
 */
@Composable
private fun DrawFeaturedContentList(
    rotator: FeaturedContentRotator,
    standardHorizontalPadding: Dp,
    entry: ContentDataUI.FeaturedContentUI,
    bottomSheetManager: BottomSheetManager,
    showPageEventReceiver: ShowPageEventReceiver,
    mediaTab: String,
) {
    rotator.ContentCellView(
        modifier = Modifier.padding(horizontal = standardHorizontalPadding),
        imgModifier = null,
        contentDataUI = entry,
        contentDescription = null,
        bottomSheetManager = bottomSheetManager,
        index = null,
        shelfType = null,
        mediaTab = mediaTab,
        rotatorTitle = null,
        onCellClick = null,
        onDescriptionClick = { _ ->
            showPageEventReceiver.featuredContentEventReceiver.onFeaturedContentInfoCellClick?.invoke(
                entry
            )
        }
    )
    Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_m))
}

/**
 * Shows the episode card dialog whenever the flow holds an episode and removes it when the flow
 * holds null. A dismiss request sends null through onEpisodeInfoCellClick. The DisposableEffect
 * keyed on the episode sends the same null when that key changes or when this block leaves
 * composition, for example when its sticky header is disposed.
 */
@Composable
internal fun DrawEpisodesCardDialog(
    showPageEventReceiver: ShowPageEventReceiver,
    rotator: EpisodeRotator,
    showPageViewModelEpisodeCardDialog: StateFlow<ContentDataUI.EpisodeUI?>,
    mediaTab: String,
) {
    val currentState by showPageViewModelEpisodeCardDialog.collectAsState()

    // Display the dialog
    currentState?.let { episode ->
        Dialog(
            onDismissRequest = {
                showPageEventReceiver.featuredContentEventReceiver.onEpisodeInfoCellClick?.invoke(null)
            },
            // explicitly set the window size
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
            ),
        ) {
            // Inside a Compose Dialog the content view's parent provides the dialog window. The
            // cast throws if this code runs anywhere else.
            val currentView = LocalView.current
            val dialogWindow = (currentView.parent as DialogWindowProvider).window
            // Darkens what is behind the dialog to 80% and centers the card vertically. With
            // usePlatformDefaultWidth off, the rotator sets its own width.
            dialogWindow.setDimAmount(0.80f)
            dialogWindow.setGravity(Gravity.CENTER_VERTICAL)

            rotator.ContentCellHorizontalRotator(
                selectedContent = episode,
                mediaTab = mediaTab
            )
        }
        DisposableEffect(episode) {
            onDispose {
                showPageEventReceiver.featuredContentEventReceiver.onEpisodeInfoCellClick?.invoke(
                    null
                )
            }
        }
    }
}

/**
 * Same flow-driven pattern as the episode dialog, for featured content. Closing sends null through
 * onFeaturedContentInfoCellClick, and no tab name is passed to the rotator.
 */
@Composable
internal fun DrawFeaturedContentCardDialog(
    showPageEventReceiver: ShowPageEventReceiver,
    rotator: FeaturedContentRotator,
    showFeaturedContentCardDialog: StateFlow<ContentDataUI.FeaturedContentUI?>,
) {
    val currentState by showFeaturedContentCardDialog.collectAsState()

    // Display the dialog
    currentState?.let { episode ->
        Dialog(
            onDismissRequest = {
                showPageEventReceiver.featuredContentEventReceiver.onFeaturedContentInfoCellClick?.invoke(
                    null
                )
            },
            // explicitly set the window size
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
            ),
        ) {
            val currentView = LocalView.current
            val dialogWindow = (currentView.parent as DialogWindowProvider).window
            dialogWindow.setDimAmount(0.80f)
            dialogWindow.setGravity(Gravity.CENTER_VERTICAL)

            rotator.ContentCellHorizontalRotator(
                selectedContent = episode
            )
        }

        DisposableEffect(episode) {
            onDispose {
                showPageEventReceiver.featuredContentEventReceiver.onFeaturedContentInfoCellClick?.invoke(
                    null
                )
            }
        }
    }
}

/**
 * Metadata row that is centered on small screens and start-aligned otherwise, followed by a
 * spacing_s gap.
 */
@Composable
internal fun DrawMediaInfoMetadata(
    showPageDetailsUI: ShowPageDetailsUI,
    isSmallScreen: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = when (isSmallScreen) {
            true -> Arrangement.Center
            else -> Arrangement.Start
        },
        verticalAlignment = Alignment.Top
    ) {

        MediaInfoMetadata(showPageDetailsUI = showPageDetailsUI)
    }
    AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_s)
}

/**
 * Primary CTA row. It is full width on small screens and limited to the tablet width fraction
 * otherwise. The progress value is read from the CTA's own StateFlow, so a progress update
 * recomposes this row.
 */
@Composable
internal fun DrawPrimaryCta(
    primaryCta: ShowPageDetailsUI.PrimaryCta,
    isSmallScreen: Boolean,
) {
    Row(
        modifier = when (isSmallScreen) {
            true -> Modifier
                .fillMaxWidth()

            else -> Modifier
                .fillMaxWidth(fraction = (AwlBrandedTheme.tabletContentWidth))
        },
        horizontalArrangement = when (isSmallScreen) {
            true -> Arrangement.Center
            else -> Arrangement.Start
        },
        verticalAlignment = Alignment.Top
    ) {
        val progression by primaryCta.progression.collectAsState()
        PrimaryCta(
            textId = primaryCta.displayTextRes,
            suffixText = primaryCta.suffixText,
            icon = primaryCta.displayIcon,
            progress = progression.let {
                // Zero progress becomes null, so PrimaryCta shows no progress at all instead of an
                // empty one. Example: 0f gives null and 0.4f stays 0.4f.
                if (it == 0f) null
                else it
            },
            eventReceiver = primaryCta.eventReceiver
        )

    }
    AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
}

/**
 * Same width and alignment rules as the primary CTA, without progress. Arguments go to
 * SecondaryCta by position: text, icon, receiver.
 */
@Composable
internal fun DrawSecondaryCta(
    secondaryCta: ShowPageDetailsUI.SecondaryCta,
    isSmallScreen: Boolean,
) {
    Row(
        modifier = when (isSmallScreen) {
            true -> Modifier
                .fillMaxWidth()

            else -> Modifier
                .fillMaxWidth(fraction = AwlBrandedTheme.tabletContentWidth)
        },
        horizontalArrangement = when (isSmallScreen) {
            true -> Arrangement.Center
            else -> Arrangement.Start
        },
        verticalAlignment = Alignment.Top
    ) {
        SecondaryCta(
            secondaryCta.displayTextRes,
            secondaryCta.displayIcon,
            secondaryCta.eventReceiver,
        )
    }
    AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
}

/**
 * Emits nothing when tertiaryActions is null. An empty list is still passed on to TertiaryActions.
 */
@Composable
internal fun DrawTertiaryCtaRow(
    showPageDetailsUI: ShowPageDetailsUI,
    bottomSheetManager: BottomSheetManager,
) {
    showPageDetailsUI.tertiaryActions?.let {
        TertiaryActions(
            actions = it,
            bottomSheetManager = bottomSheetManager
        )
    }
}

/**
 * Stacks the badges with a spacing_xs gap. A null badge list leaves the column empty.
 */
@Composable
internal fun DrawMediaBadges(
    showPageDetailsUI: ShowPageDetailsUI,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AwlBrandedTheme.awl_ui_core__spacing_xs),
        horizontalAlignment = Alignment.Start
    ) {
        showPageDetailsUI.mediaBadges?.forEach { badge ->
            MediaBadge(mediaBadge = badge)
        }
    }
}

/**
 * Builds a new AboutPopUp from the detail fields on every composition, so the popup always shows
 * the current description, genres, rating codes and cast.
 */
@Composable
internal fun DrawSummary(
    isSmallScreen: Boolean,
    showPageDetailsUI: ShowPageDetailsUI,
    bottomSheetManager: BottomSheetManager,
) {
    MediaSummary(
        isSmallScreen = isSmallScreen,
        showPageDetailsUI = showPageDetailsUI,
        aboutPopUp = AboutPopUp(
            description = showPageDetailsUI.description,
            genres = showPageDetailsUI.genre,
            agvotCode = showPageDetailsUI.agvot,
            qfrCode = showPageDetailsUI.qfr,
            enRatingCodes = showPageDetailsUI.enNormalizedRatingCodes,
            frRatingCodes = showPageDetailsUI.frNormalizedRatingCodes,
            mediaCast = showPageDetailsUI.mediaCast,
        ),
        bottomSheetManager = bottomSheetManager
    )
    AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
}

/**
 * Subscription block followed by a fixed spacing_s gap.
 */
@Composable
internal fun DrawSubscriptionInfo(
    subscriptionInfo: ShowPageDetailsUI.SubscriptionInfo,
) {
    SubscriptionInfo(
        subscriptionInfo = subscriptionInfo
    )
    AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_s)
}

/**
 * Preview of the phone page with stub details and flows that all start at null. No tab sections
 * and no card dialogs appear. The tab view model is obtained through Hilt.
 */
@Preview(
    apiLevel = 33,
    showBackground = true
)
@Composable
fun Preview_ShowPagePhone() {
    val context = LocalContext.current

    val mediaViewModel: MediaTabsViewModel = hiltViewModel()
    ShowPagePhone(
        showPageDetailsUI = previewShowPageDetailsUI,
        ctx = context,
        showPageEventReceiver = previewShowPageEventReceiver,
        mediaTabContentState = previewMediaTabContentState,
        showEpisodeCardDialog = previewShowEpisodeCardDialog,
        showFeaturedContentCardDialog = previewShowFeaturedContentCardDialog,
        mediaTabsViewModel = mediaViewModel
    )
}

/**
 * One instance that is reused five times in the preview's tertiary action list.
 */
private val previewTertiaryAction =
    TertiaryAction.NotYetSupported(TertiaryActionType.CASTING, "Casting SecondLine")

/**
 * Only the fields listed here are set. mediaBadges is empty, so the badges item is skipped and the
 * summary keeps the spacing_l top inset. showLogo and mediaName are set, so the logo and title
 * items draw.
 */
private val previewShowPageDetailsUI = ShowPageDetailsUI(
    mediaName = "Lorem ipsum dolor sit amet, consectetur adipiscing elit",
    year = 2022,
    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Ut condimentum maximus quam sed lobortis. Nunc vel nibh in lorem eleifend cursus et ut risus. Nulla at dolor euismod neque ornare volutpat sed vitae nisi. Praesent rhoncus ullamcorper porta.",
    agvot = "14+",
    frNormalizedRatingCodes = listOf("14+"),
    showLogo = BrandedShowPageLogo(
        HeroBrandLogoMapper.E.brandIcon,
        contentDescription = HeroBrandLogoMapper.E.contentDescription
    ),
    primaryCta = ShowPageDetailsUI.PrimaryCta(
        eventReceiver = object : CtaEventReceiver {
            override fun onCtaClick(activity: AppCompatActivity) = TODO("Not yet implemented")
        }
    ),
    secondaryCta = ShowPageDetailsUI.SecondaryCta(
        eventReceiver = object : CtaEventReceiver {
            override fun onCtaClick(activity: AppCompatActivity) = TODO("Not yet implemented")
        }
    ),
    tertiaryActions = listOf(
        previewTertiaryAction,
        previewTertiaryAction,
        previewTertiaryAction,
        previewTertiaryAction,
        previewTertiaryAction
    ),
    bottomSheetBridge = BottomSheetBridge(),
    mediaTabs = listOf(
        MediaTab("Episodes", "contentid/episodes_tab"),
        MediaTab("More Like This", "contentid/promo_tab"),
        MediaTab("Extras", "contentid/extras_tab"),
        MediaTab("Trailer", "contentid/Yzg4MWNhMjktZTA1MS00"),
        MediaTab("Collections", "contentid/OTQwMmI5MWQtOTJmZi00")
    ),
    mediaBadges = emptyList(),
)

/**
 * Default receiver; its optional callbacks are not set here, and the safe calls in this file skip
 * any that are null.
 */
private val previewShowPageEventReceiver = ShowPageEventReceiver()

/**
 * Null tab content, so the when block in MainScrollableContent adds no featured or episode rows.
 */
private val previewMediaTabContentState = MutableStateFlow<MediaTabContentUI?>(null)

/**
 * Null here keeps the card dialog hidden in the preview.
 */
private val previewShowEpisodeCardDialog = MutableStateFlow<ContentDataUI.EpisodeUI?>(null)
private val previewShowFeaturedContentCardDialog =
    MutableStateFlow<ContentDataUI.FeaturedContentUI?>(null)

// The items of MainScrollableContent's list, one function an item, in list order.

@Composable
private fun LazyItemScope.mainScrollableContentPart1(isSmallScreen: Boolean) {
    // Blank top space that lets the thumbnail behind the list show through.
    if (isSmallScreen) {
        AwlVerticalSpacer(192.dp)
    } else {
        AwlVerticalSpacer(96.dp)
    }
}

/**
 * Logo inset by the shared padding and centered on small screens. The spacing_xs gap is added only
 * when a logo exists, so a page without a logo adds no extra height here.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart2(
    showPageDetailsUI: ShowPageDetailsUI,
    horizontalPadding: Dp,
    isSmallScreen: Boolean,
) {
    showPageDetailsUI.showLogo?.let { showLogo ->
        Box(modifier = Modifier.padding(start = horizontalPadding, end = horizontalPadding), contentAlignment = Alignment.TopStart) {
            ChannelLogo(showLogo = showLogo, isCentered = isSmallScreen)
        }
        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xs)
    }
}

/**
 * The title is drawn only when mediaName is non-null. It is full width on small screens and
 * limited to the tablet fraction otherwise, matching the CTA rows.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart3(
    showPageDetailsUI: ShowPageDetailsUI,
    horizontalPadding: Dp,
    isSmallScreen: Boolean,
) {
    if (showPageDetailsUI.mediaName != null) {
        Box(
            modifier = Modifier.padding(start = horizontalPadding, end = horizontalPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            MediaTitle(
                modifier = if (isSmallScreen) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.fillMaxWidth(AwlBrandedTheme.tabletContentWidth)
                },
                isCentered = isSmallScreen,
                showPageDetailsUI = showPageDetailsUI,
            )
        }
        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxs)
    }
}

/**
 * The metadata gets its own spacing_s gap from DrawMediaInfoMetadata, and this item adds another
 * spacing_xxs gap under it.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart4(
    horizontalPadding: Dp,
    showPageDetailsUI: ShowPageDetailsUI,
    isSmallScreen: Boolean,
) {
    Box(
        modifier = Modifier.padding(start = horizontalPadding, end = horizontalPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        DrawMediaInfoMetadata(
            showPageDetailsUI = showPageDetailsUI,
            isSmallScreen = isSmallScreen,
        )
    }
    AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxs)
}

/**
 * Genres row that is centered on small screens. This item adds no spacer, so the gap that follows
 * comes from the next item's top padding.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart5(
    horizontalPadding: Dp,
    isSmallScreen: Boolean,
    showPageDetailsUI: ShowPageDetailsUI,
) {
    Box(
        modifier = Modifier
            .padding(
                start = horizontalPadding,
                end = horizontalPadding,
            ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = if (isSmallScreen) Arrangement.Center else Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            MediaInfoGenres(
                showPageDetailsUI = showPageDetailsUI,
                isSmallScreen = isSmallScreen,
            )
        }
    }
}

/**
 * Emits nothing when primaryCta is null. Otherwise it adds a spacing_m top inset, and
 * DrawPrimaryCta adds a spacing_m gap below.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart6(
    showPageDetailsUI: ShowPageDetailsUI,
    horizontalPadding: Dp,
    isSmallScreen: Boolean,
) {
    showPageDetailsUI.primaryCta?.let { showPagePrimaryCtaUI ->
        Box(
            modifier = Modifier
                .padding(
                    start = horizontalPadding,
                    top = AwlBrandedTheme.awl_ui_core__spacing_m,
                    end = horizontalPadding,
                ),
        ) {
            DrawPrimaryCta(
                primaryCta = showPagePrimaryCtaUI,
                isSmallScreen = isSmallScreen,
            )
        }
    }
}

/**
 * Secondary CTA with the same inset rule as the primary one; it emits nothing when secondaryCta is
 * null.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart7(
    showPageDetailsUI: ShowPageDetailsUI,
    horizontalPadding: Dp,
    isSmallScreen: Boolean,
) {
    showPageDetailsUI.secondaryCta?.let { showPageSecondaryCtaUI ->
        Box(
            modifier = Modifier
                .padding(
                    start = horizontalPadding,
                    top = AwlBrandedTheme.awl_ui_core__spacing_m,
                    end = horizontalPadding,
                ),
        ) {
            DrawSecondaryCta(
                secondaryCta = showPageSecondaryCtaUI,
                isSmallScreen = isSmallScreen,
            )
        }
    }
}

/**
 * In a Box both children start at the top-left. The spacer therefore sets a minimum height of
 * spacing_l instead of adding space below the row. With no tertiary actions the item is still the
 * top padding plus spacing_l tall.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart8(
    horizontalPadding: Dp,
    showPageDetailsUI: ShowPageDetailsUI,
    bottomSheetManager: BottomSheetManager,
) {
    Box(
        modifier = Modifier.padding(
            start = horizontalPadding,
            top = AwlBrandedTheme.awl_ui_core__spacing_m,
            end = horizontalPadding
        ),
        contentAlignment = Alignment.TopStart
    ) {
        DrawTertiaryCtaRow(showPageDetailsUI, bottomSheetManager)
        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_l)
    }
}

/**
 * Added only when badges exist. It uses a spacing_l top inset and zero bottom inset, then a
 * spacing_s gap, which is why the summary's inset shrinks to spacing_xs after it.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart9(
    standardHorizontalPadding: Dp,
    showPageDetailsUI: ShowPageDetailsUI,
) {
    Box(
        modifier = Modifier.padding(
            start = standardHorizontalPadding,
            top = AwlBrandedTheme.awl_ui_core__spacing_l,
            end = standardHorizontalPadding,
            bottom = 0.dp
        ),
        contentAlignment = Alignment.TopStart
    ) {
        DrawMediaBadges(showPageDetailsUI)
    }
    AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_s)
}

/**
 * Summary item whose top inset comes from the caller and follows whether badges were shown.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart10(
    standardHorizontalPadding: Dp,
    spaceAfterSummary: Dp,
    isSmallScreen: Boolean,
    showPageDetailsUI: ShowPageDetailsUI,
    bottomSheetManager: BottomSheetManager,
) {
    // The arguments map to start, top and end by position, so the bottom padding stays at its
    // 0.dp default. Horizontal inset is the shared padding, and the top inset is
    // spaceAfterSummary.
    Box(modifier = Modifier.padding(standardHorizontalPadding, spaceAfterSummary, standardHorizontalPadding), contentAlignment =
            Alignment.TopStart) {
        DrawSummary(isSmallScreen, showPageDetailsUI, bottomSheetManager)
    }
}

/**
 * The positional padding arguments map to start, top and end. Top is spacing_m and bottom stays 0.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart11(
    standardHorizontalPadding: Dp,
    subscriptionInfo: ShowPageDetailsUI.SubscriptionInfo,
) {
    Box(modifier = Modifier.padding(standardHorizontalPadding, AwlBrandedTheme.awl_ui_core__spacing_m,
            standardHorizontalPadding), contentAlignment = Alignment.TopStart) {
        DrawSubscriptionInfo(subscriptionInfo)
    }
}

/**
 * Draws the primary sponsor's label and brand link images, and sends taps to the sponsorship event
 * receiver.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart12(
    standardHorizontalPadding: Dp,
    ctaBannerInfo: SponsorshipInfoUI,
    showPageEventReceiver: ShowPageEventReceiver,
) {
    // The primary sponsor's brand links, inset like the CTAs above them.
    Box(modifier = Modifier.padding(start = standardHorizontalPadding, end = standardHorizontalPadding), contentAlignment = Alignment.TopStart) {
        DrawBrandLinks.CreateThreeBrandLinksSponsorship(
            label = ctaBannerInfo.label,
            brandLinkImages = ctaBannerInfo.brandLinkImages,
            sponsorshipEventReceiver = showPageEventReceiver.sponsorshipEventReceiver,
        )
    }
}

/**
 * The keyed item is always added. When adUnitHandler is null it draws nothing, so the list's keys
 * stay the same whether or not an ad shows.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart13(
    showPageDetailsUI: ShowPageDetailsUI,
    horizontalPadding: Dp,
) {
    // Pages without an ad unit show no ad.
    showPageDetailsUI.adUnitHandler?.let { adViewHandler ->
        Box(modifier = Modifier.padding(start = horizontalPadding, end = horizontalPadding), contentAlignment = Alignment.TopStart) {
            AdComposable(adViewHandler)
        }
    }
}

/**
 * Tab strip that gets the tab list, the shared content flow and the view model, so the selection
 * it makes is the one MainScrollableContent renders below.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart14(
    showPageDetailsUI: ShowPageDetailsUI,
    bottomSheetManager: BottomSheetManager,
    showPageEventReceiver: ShowPageEventReceiver,
    mediaTabContentState: StateFlow<MediaTabContentUI?>,
    mediaTabViewModel: MediaTabsViewModel,
) {
    MediaTabsLayout(
        mediaTabs = showPageDetailsUI.mediaTabs,
        bottomSheetManager = bottomSheetManager,
        showPageEventReceiver = showPageEventReceiver,
        selectedMediaTabContentState = mediaTabContentState,
        mediaTabVm = mediaTabViewModel,
    )
}

/**
 * Sticky header content that only hosts the featured card dialog. It has no visible body of its
 * own.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart15(
    showPageEventReceiver: ShowPageEventReceiver,
    rotator: FeaturedContentRotator,
    showPageViewModelFeaturedContentDialog: StateFlow<ContentDataUI.FeaturedContentUI?>,
) {
    DrawFeaturedContentCardDialog(
        showPageEventReceiver,
        rotator,
        showPageViewModelFeaturedContentDialog,
    )
}

/**
 * spacing_l gap between the featured header and its rows.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart15Divider() {
    AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_l)
}

/**
 * Renders one featured entry. It first writes an accessibility description onto the entry: the
 * locked or play string, then each badge title, then the title, each separated by a space. The
 * description is rebuilt on every composition and replaces the previous one.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart15Item(
    featuredContent: ContentDataUI,
    rotator: FeaturedContentRotator,
    standardHorizontalPadding: Dp,
    bottomSheetManager: BottomSheetManager,
    showPageEventReceiver: ShowPageEventReceiver,
    mediaTabViewModel: MediaTabsViewModel,
) {
    // The item must be a ContentDataUI.FeaturedContentUI, or the cast below throws.
    val featuredContentUI = featuredContent as ContentDataUI.FeaturedContentUI

    // Set content descriptions for talkback/accessibility
    featuredContentUI.apply {
        // Example: a locked entry with badge "New" and title "Pilot" yields the locked string,
        // then " New", then " Pilot".
        contentDescription = StringBuilder().apply {
            append(stringResource(if (isContentLocked) R.string.content_desc_locked else R.string.content_desc_play))
            featuredContentUI.mediaBadges?.forEach { badge -> append(" " + badge.title) }
            append(" " + featuredContentUI.title)
        }.toString()
    }

    // The current tab's name is used as the mediaTab for the cell. orDef() supplies the fallback
    // when there is no tab or no name.
    val mediaTabUI = mediaTabViewModel.curMediaTab

    DrawFeaturedContentList(
        rotator,
        standardHorizontalPadding,
        featuredContentUI,
        bottomSheetManager,
        showPageEventReceiver,
        mediaTab = mediaTabUI?.tabName.orDef()
    )
}

/**
 * Sticky header content that only hosts the episode card dialog. The dialog receives the current
 * tab name, with orDef() as the fallback when there is none.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart16(
    showPageEventReceiver: ShowPageEventReceiver,
    rotator: EpisodeRotator,
    showPageViewModelEpisodeCardDialog: StateFlow<ContentDataUI.EpisodeUI?>,
    mediaTabViewModel: MediaTabsViewModel,
) {
    val curMediaTab = mediaTabViewModel.curMediaTab
    DrawEpisodesCardDialog(
        showPageEventReceiver,
        rotator,
        showPageViewModelEpisodeCardDialog,
        curMediaTab?.tabName.orDef()
    )
}

/**
 * Renders one episode row. The position passed on comes from indexOf on the rotator's list, not
 * from itemsIndexed. indexOf compares with equals, so two equal episodes both get the first one's
 * position, and an episode not in that list gets -1.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart16Item(
    episode: ContentDataUI,
    rotator: EpisodeRotator,
    standardHorizontalPadding: Dp,
    bottomSheetManager: BottomSheetManager,
    showPageEventReceiver: ShowPageEventReceiver,
    mediaTabViewModel: MediaTabsViewModel,
) {
    // The item must be an EpisodeUI, or the cast throws ClassCastException.
    val ui = episode as ContentDataUI.EpisodeUI
    val curMediaTab = mediaTabViewModel.curMediaTab
    DrawEpisodeList(
        rotator, standardHorizontalPadding, ui, bottomSheetManager, showPageEventReceiver,
        rotator.contentDataUI.indexOf(episode), curMediaTab?.tabName.orDef()
    )
}

/**
 * Each promo link gets a spacing_l gap above it. A click passes the link to onPromoBannerClicked,
 * and nothing happens if that callback is null.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart17(
    link: MobileLinkData.PromoBannerData,
    showPageEventReceiver: ShowPageEventReceiver,
) {
    AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
    PromoBanner(link) {
        showPageEventReceiver.onPromoBannerClicked?.invoke(link)
    }
}

/**
 * The background is applied before the padding, so the grey fill covers the padded border as well.
 * Each sponsorship in the list draws one grid of brand links, with taps going to the sponsorship
 * receiver.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart18(
    standardHorizontalPadding: Dp,
    sponsorshipImages: List<SponsorshipInfoUI>,
    isSmallScreen: Boolean,
    showPageEventReceiver: ShowPageEventReceiver,
) {
    AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
    Box(modifier = Modifier
        .background(AwlBrandedTheme.colorGrayE())
        .padding(standardHorizontalPadding), contentAlignment = Alignment.TopStart) {
        sponsorshipImages.forEach {
            DrawBrandLinks.CreateGridBrandLinksSponsorship(
                label = it.label,
                isSmallScreen,
                brandLinkImages = it.brandLinkImages,
                sponsorshipEventReceiver = showPageEventReceiver.sponsorshipEventReceiver
            )
        }
    }
}

/**
 * Social links are laid out as a grid on small screens and as a row otherwise. There is a
 * spacing_l gap above, and a spacing_xxl gap closes the list.
 */
@Composable
private fun LazyItemScope.mainScrollableContentPart19(
    isSmallScreen: Boolean,
    showPageDetailsUI: ShowPageDetailsUI,
    showPageEventReceiver: ShowPageEventReceiver,
) {
    AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_l)
    if (isSmallScreen) {
        CreateGridSocialLinksBanner(
            socialLinkImages = showPageDetailsUI.mediaBaseSocialLinkImages,
            socialLinksEventReceiver = showPageEventReceiver.socialLinksEventReceiver,
        )
    } else {
        CreateRowSocialLinksBanner(
            socialLinkImages = showPageDetailsUI.mediaBaseSocialLinkImages,
            socialLinksEventReceiver = showPageEventReceiver.socialLinksEventReceiver,
        )
    }

    // Last item in the list, so this gap is the bottom margin the user can scroll to.
    AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxl)
}
