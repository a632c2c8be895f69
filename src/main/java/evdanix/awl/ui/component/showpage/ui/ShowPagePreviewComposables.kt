/*
 * Builds one fixed sample show-page model and renders it through the tablet and phone show-page
 * layouts with placeholder inputs. Each preview function reads the current context and creates a
 * new event receiver and three state flows that hold only null. It then gets a MediaTabsViewModel
 * through Hilt and passes these arguments, together with the shared config, to the layout in one
 * fixed order. Because all three previews read the same config, any change to it shows up in every
 * preview.
 */
package evdanix.awl.ui.component.showpage.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.component.showpage.ui.model.BottomSheetBridge
import evdanix.awl.ui.component.showpage.ui.model.BrandedShowPageLogo
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.component.showpage.ui.model.TertiaryAction
import evdanix.awl.ui.component.showpage.ui.model.TertiaryActionType
import evdanix.awl.ui.component.showpage.ui.phone.ShowPagePhone
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.CtaEventReceiver
import evdanix.awl.ui.component.showpage.ui.shared.mediatabs.MediaTabsViewModel
import evdanix.awl.ui.component.showpage.ui.tablet.ShowPageTablet
import evdanix.awl.ui.core.HeroBrandLogoMapper
import kotlinx.coroutines.flow.MutableStateFlow

// ----- CONFIG
private val poc_tertiaryNotYetSupportedAction =
    TertiaryAction.NotYetSupported(
        TertiaryActionType.CASTING,
        "Casting SecondLine")

/**
 * Built once when the file loads and shared by every preview, so all three show the same content
 * and use one BottomSheetBridge instance. The tertiary list holds the same NotYetSupported casting
 * action five times.
 */
private val config = ShowPageDetailsUI(
    mediaName = "Lorem ipsum dolor sit amet, consectetur adipiscing elit",
    year = 2022,
    genre = listOf(
        "Horror",
        "Drama",
        "Comedy"),
    description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Ut condimentum maximus quam sed lobortis. Nunc vel nibh in lorem eleifend cursus et ut risus. Nulla at dolor euismod neque ornare volutpat sed vitae nisi. Praesent rhoncus ullamcorper porta.",
    agvot = "14+",
    qfr = "14+",
    showLogo = BrandedShowPageLogo(
        HeroBrandLogoMapper.E.brandIcon,
        HeroBrandLogoMapper.E.contentDescription
    ),
    primaryCta = ShowPageDetailsUI.PrimaryCta(
        R.string.showpage_sub_to_watch,
        eventReceiver = object : CtaEventReceiver {
            override fun onCtaClick(activity: AppCompatActivity) {
                TODO("Not yet implemented")
            }
        }),
    secondaryCta = ShowPageDetailsUI.SecondaryCta(
        R.string.showpage_sub_to_watch,
        R.drawable.ic_lock_filled,
        object : CtaEventReceiver {
            override fun onCtaClick(activity: AppCompatActivity) {
                TODO("Not yet implemented")
            }
        }),
    tertiaryActions = listOf(poc_tertiaryNotYetSupportedAction,poc_tertiaryNotYetSupportedAction,poc_tertiaryNotYetSupportedAction,poc_tertiaryNotYetSupportedAction,poc_tertiaryNotYetSupportedAction),
    bottomSheetBridge = BottomSheetBridge()
)

@Composable
fun PreviewShowPageTabletPortrait() {
    // ----- DEFAULT VALUES
    val activity = LocalContext.current
    // A new receiver and new flows are created on each recomposition, since none of them is
    // wrapped in remember.
    val eventReceiver = ShowPageEventReceiver()
    // The type is inferred as MutableStateFlow<Nothing?>, so this flow and the two below can only
    // ever hold null.
    val statusFlow = MutableStateFlow(null)
    val mediaTabsUIFlow = MutableStateFlow(null)
    val nheroPreviewPlayerStatus = MutableStateFlow(null)
    // ----- PREVIEW
    ShowPageTablet(
        config,
        activity,
        eventReceiver,
        statusFlow,
        mediaTabsUIFlow,
        nheroPreviewPlayerStatus,
        hiltViewModel<MediaTabsViewModel>())
}

@Composable
fun PreviewShowPageTabletLandscape() {
    // Takes the same arguments as the portrait preview, and nothing in this function sets the
    // orientation.
    val activity = LocalContext.current
    val eventReceiver = ShowPageEventReceiver()
    // As in the portrait preview, these flows are typed Nothing? and stay null.
    val statusFlow = MutableStateFlow(null)
    val mediaTabsUIFlow = MutableStateFlow(null)
    val nheroPreviewPlayerStatus = MutableStateFlow(null)
    // ----- PREVIEW
    ShowPageTablet(
        config,
        activity,
        eventReceiver,
        statusFlow,
        mediaTabsUIFlow,
        nheroPreviewPlayerStatus,
        hiltViewModel<MediaTabsViewModel>(),
    )
}

/**
 * Passes the same placeholder inputs and shared config to ShowPagePhone instead of ShowPageTablet.
 */
@Composable
fun PreviewShowPagePhone() {
    // ----- DEFAULT VALUES
    val activity = LocalContext.current
    val eventReceiver = ShowPageEventReceiver()
    // The same flows as in the tablet previews, which can only hold null.
    val statusFlow = MutableStateFlow(null)
    val mediaTabsUIFlow = MutableStateFlow(null)
    val nheroPreviewPlayerStatus = MutableStateFlow(null)
    // ----- PREVIEW
    ShowPagePhone(
        config,
        activity,
        eventReceiver,
        statusFlow,
        mediaTabsUIFlow,
        nheroPreviewPlayerStatus,
        hiltViewModel<MediaTabsViewModel>())
}
