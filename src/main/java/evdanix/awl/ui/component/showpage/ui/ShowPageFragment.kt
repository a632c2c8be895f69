/*
 * Shows one content item's page: the alias from the fragment arguments goes to a view model, and a
 * Compose tree follows that view model's UI state with a spinner, a toast, or the loaded page. The
 * loaded page sits in a small navigation graph that opens on the phone or tablet layout, and a
 * "view all" click pushes a collection screen with its ids carried as query arguments. Navigation
 * events from the view model become playback starts or calls on the host activity's navigation
 * methods. A broadcast receiver, kept for the fragment's whole lifetime, passes the component
 * picked in a share chooser to the view model.
 */
package evdanix.awl.ui.component.showpage.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalUriHandler
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.core.activity.AwlNavigationActivity
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.interfaces.LegacyActionBarVisibility
import evdanix.awl.player.startOfflinePlayback
import evdanix.awl.player.startStreamingPlayback
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.component.showpage.ui.model.ShowPageNavigation
import evdanix.awl.ui.component.showpage.ui.model.ShowPageSharedStates
import evdanix.awl.ui.component.showpage.ui.model.UiState
import evdanix.awl.ui.component.showpage.ui.phone.ShowPagePhone
import evdanix.awl.ui.component.showpage.ui.shared.collectionscreen.CollectionScreen
import evdanix.awl.ui.component.showpage.ui.shared.mediatabs.MediaTabsViewModel
import evdanix.awl.ui.component.showpage.ui.tablet.ShowPageTablet
import evdanix.awl.ui.widget.shared.isTablet
import javax.inject.Inject
import network.api.CollectionIdParams as CollectionIds

/**
 * Hilt fills the injected fields before onCreate runs, so onCreateView, the composables and
 * handleNavigation can use them. Both view models are scoped to this fragment through
 * viewModels().
 */
@AndroidEntryPoint
class ShowPageFragment : Hilt_ShowPageFragment() {
    @Inject
    lateinit var brandConfiguration: BrandConfiguration

    @Inject
    lateinit var showPageEventReceiver: ShowPageEventReceiver

    /**
     * The same instance goes to the page view model in onCreateView and to the media-tab view
     * model once content loads, so both work on one set of shared states.
     */
    @Inject
    lateinit var showPageSharedStates: ShowPageSharedStates
    private val vm: ShowPageViewModel by viewModels()

    private val mediaTabVm: MediaTabsViewModel by viewModels()
    /**
     * Built once with the fragment, so onCreate registers and onDestroy unregisters the identical
     * object, which unregisterReceiver needs.
     */
    private val chooserBroadcastReceiver = ChooserBroadcastReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBroadcast()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterBroadcast()
    }

    /**
     * The constant names double as route strings; Collection also gets query arguments appended in
     * showPageNavHostBuilder.
     */
    private enum class ShowPageScreens {
        ShowPagePhone,
        ShowPageTablet,
        Collection
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The alias is required; without it the view fails to build instead of loading an empty
        // page.
        val contentAlias =
            arguments?.getString("EXTRA_ALIAS") ?: throw RuntimeException("EXTRA_ALIAS is missing.")
        // The alias is set before onCreateView hands over the receiver and shared states.
        // Navigation events are observed with the view's lifecycle, so they stop reaching
        // handleNavigation once the view is destroyed, even if the fragment lives on.
        vm.set(contentAlias)
        vm.onCreateView(showPageEventReceiver, showPageSharedStates)
        vm.navigationEvents.observe(viewLifecycleOwner, ::handleNavigation)
        return ComposeView(requireContext()).apply {
            setContent {
                CreateUI()
            }
        }
    }

    private fun registerBroadcast() {
        val intentFilter = IntentFilter(Intent.ACTION_SEND)
        // From API 33 a receiver registered at runtime must state whether it is exported;
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from the app itself or the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                chooserBroadcastReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(chooserBroadcastReceiver, intentFilter)
        }
    }

    private fun unregisterBroadcast() {
        // Pairs with registerBroadcast in onCreate and uses the same activity and receiver
        // instance.
        requireActivity().unregisterReceiver(chooserBroadcastReceiver)
    }


    /**
     * The legacy action bar is hidden each time the page resumes and shown again in onDestroyView.
     */
    override fun onResume() {
        super.onResume()
        (activity as? LegacyActionBarVisibility)?.setLegacyActionBarVisible(false)
        vm.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? LegacyActionBarVisibility)?.setLegacyActionBarVisible(true)
    }

    @Composable
    private fun ShowPageNavHost(
        ui: ShowPageDetailsUI,
        isSmallScreen: Boolean,
        receiver: ShowPageEventReceiver,
        navController: NavHostController = rememberNavController(),
    ) {
        // Start destination: phone when isSmallScreen is true. With false, takeIf yields null and
        // the elvis falls back to "ShowPageTablet".
        NavHost(
            navController = navController,
            ShowPageScreens.ShowPagePhone.takeIf { isSmallScreen }?.name
                ?: ShowPageScreens.ShowPageTablet.name,
        ) {
            showPageNavHostBuilder(
                receiver,
                this@ShowPageFragment,
                navController,
                ui
            )
        }
    }

    /**
     * The phone and tablet show pages, and the collection screen that "view all" opens on top of
     * them; the collection's ids travel in the route.
     */
    private fun NavGraphBuilder.showPageNavHostBuilder(
        receiver: ShowPageEventReceiver,
        fragment: ShowPageFragment,
        navController: NavHostController,
        ui: ShowPageDetailsUI,
    ) {
        // The callback on the shared receiver is replaced each time the graph is built. Pairs with
        // null values are dropped, so absent ids stay null at the destination. Example: title "A &
        // B", collectionId "c1", the rest null gives
        // "Collection?title=A%20%26%20B&collectionId=c1", with Uri.encode escaping the space and
        // the ampersand.
        receiver.onViewAllClick = { title, ids, mediaTab ->
            vm.onViewAllClicked(mediaTab)
            val route = listOf(
                Title to title,
                CollectionId to ids.collectionId,
                RotatorId to ids.rotatorId,
                GridId to ids.gridId,
                MediaIdForPromoContent to ids.mediaIdForPromoContent,
            ).filter { it.second != null }
                .joinToString("&", prefix = "${ShowPageScreens.Collection.name}?") { (key, value) ->
                    "$key=${Uri.encode(value)}"
                }
            navController.navigate(route)
        }
        // Both layouts get the same state objects from the two view models; only the parameter
        // names differ.
        composable(ShowPageScreens.ShowPagePhone.name) {
            ShowPagePhone(
                showPageDetailsUI = ui,
                ctx = fragment.requireContext(),
                showPageEventReceiver = receiver,
                mediaTabContentState = mediaTabVm.curMediaTabContent,
                showEpisodeCardDialog = vm.showEpisodeCardDialog,
                showFeaturedContentCardDialog = vm.showFeaturedContentCardDialog,
                mediaTabsViewModel = mediaTabVm,
            )
        }
        composable(ShowPageScreens.ShowPageTablet.name) {
            ShowPageTablet(
                config = ui,
                context = fragment.requireContext(),
                showPageEventReceiver = receiver,
                mediaTabContentState = mediaTabVm.curMediaTabContent,
                showEpisodeCardDialog = vm.showEpisodeCardDialog,
                showFeaturedContentCardDialog = vm.showFeaturedContentCardDialog,
                mediaTabsViewModel = mediaTabVm,
            )
        }
        // The pattern route lists all five keys as placeholders, giving
        // "Collection?title={title}&collectionId={collectionId}&…". Every argument is a nullable
        // string, so a concrete route that leaves some keys out still matches, and those keys read
        // back as null.
        val keys = listOf(Title, CollectionId, RotatorId, GridId, MediaIdForPromoContent)
        composable(
            route = keys.joinToString("&", prefix = "${ShowPageScreens.Collection.name}?") { "$it={$it}" },
            arguments = keys.map { key ->
                navArgument(key) {
                    type = NavType.StringType
                    nullable = true
                }
            },
        ) { entry ->
            val args = entry.arguments
            // The ids are rebuilt from the route arguments, and each click goes to a callback held
            // on the injected receiver.
            CollectionScreen(
                title = args?.getString(Title),
                collectionIdParams = CollectionIds(
                    collectionId = args?.getString(CollectionId),
                    rotatorId = args?.getString(RotatorId),
                    gridId = args?.getString(GridId),
                    mediaIdForPromoContent = args?.getString(MediaIdForPromoContent),
                ),
                onPosterClick = receiver.onCollectionViewPosterClick,
                onContentThumbnailClick = receiver.onCollectionViewContentThumbnailClick,
                onDescriptionClick = receiver.axisCellRotatorClickReceiver.onDescriptionClick,
                onCollectionClick = receiver.onCollectionViewCollectionClick,
                onMobileLinkClick = receiver.onCollectionViewMobileLinkClick,
            )
        }
    }

    @Composable
    private fun CreateUI() {
        val uriHandler = LocalUriHandler.current
        // Keyed on uriHandler, so a new handler disposes the old effect and observes again. Null
        // urls are ignored. removeObservers drops every observer this view lifecycle has on
        // showExternalUrl.
        DisposableEffect(uriHandler) {
            vm.showExternalUrl.observe(viewLifecycleOwner) { url -> url?.let { uriHandler.openUri(it) } }
            onDispose { vm.showExternalUrl.removeObservers(viewLifecycleOwner) }
        }
        // collectAsState recomposes this function on every uiState emission, so the when below
        // runs again each time.
        val uiState = vm.uiState.collectAsState()
        when (val state = uiState.value) {
            is UiState.Empty -> Toast.makeText(
                requireActivity(),
                "TODO: When we have the new error UI",
                Toast.LENGTH_LONG
            ).show()
            UiState.Loading -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(color = AwlBrandedTheme.colorWhite())
            }
            is UiState.Error -> {
                Toast.makeText(
                    requireActivity(),
                    state.msg,
                    Toast.LENGTH_LONG
                ).show()
            }
            is UiState.Loaded -> {
                // Media tabs are set up only when the loaded config has a media name; otherwise
                // the nav host still shows and mediaTabVm is left untouched.
                state.config.mediaName?.let { mediaName ->
                    mediaTabVm.initialize(
                        state.config.mediaTabs,
                        showPageEventReceiver,
                        state.config.seasons,
                        state.contentId,
                        mediaName,
                        vm.bookmarks,
                        showPageSharedStates,
                        state.config.firstPlayableContent?.axisId
                    )
                }
                // isTablet picks the start destination; the nav host then keeps its own back stack
                // for the collection screen.
                ShowPageNavHost(
                    ui = state.config,
                    isSmallScreen = !isTablet(),
                    receiver = showPageEventReceiver
                )
            }
            else -> {}
        }
    }

    /**
     * Every event is dropped when the fragment is detached or the host is not an
     * AwlNavigationActivity, including the playback cases that only need a plain activity.
     */
    private fun handleNavigation(next: ShowPageNavigation) {
        val  activity = activity ?: return
        val navActivity = activity as? AwlNavigationActivity ?: return

        when (next) {
            is ShowPageNavigation.PlaybackStream -> {
                // Both playback starters get the brand's uri scheme from the injected
                // configuration.
                activity.startStreamingPlayback(next.playbackParams, brandConfiguration.uriScheme)
            }

            is ShowPageNavigation.PlaybackOffline -> {
                activity.startOfflinePlayback(
                    next.contentId,
                    next.mediaId,
                    next.contentType,
                    brandConfiguration.uriScheme
                )
            }

            is ShowPageNavigation.ShowPage -> {
                // Opening another show page is left to the host activity instead of this
                // fragment's own graph.
                navActivity.navigateToShowPage(next.axisId)
            }

            is ShowPageNavigation.ManageDevices -> {
                navActivity.navigateToManageDevice()
            }

            is ShowPageNavigation.GetSubscription -> {
                navActivity.navigateToUpsellSubscription()
            }

            is ShowPageNavigation.ManageSubscription -> {
                navActivity.navigateToManageSub()
            }

            is ShowPageNavigation.RelinkSubscriptionScreen -> {
                navActivity.navigateToRelinkScreen()
            }

            is ShowPageNavigation.SignIn -> {
                navActivity.navigateToSignInScreen()
            }

            is ShowPageNavigation.ExternalLink -> {
                navActivity.navigateToExternalLink(next.url)
            }

            is ShowPageNavigation.InternalLink -> {
                navActivity.navigateToInternalLink(next.url)
            }

            is ShowPageNavigation.AppScreen -> {
                navActivity.navigateToAppScreen(
                    next.title,
                    next.screenType,
                    next.screenCollectionType,
                    next.namespace,
                    next.alias
                )
            }

            is ShowPageNavigation.ContentPlayback -> {
                navActivity.navigateToContentPlayback(
                    next.axisId,
                    next.playbackOptions,
                    next.authConstraints,
                    next.resourceCodes,
                    next.agvot,
                    next.originalPlaybackLanguage,
                    next.screenContentType
                )
            }

            is ShowPageNavigation.CollectionScreen -> {
                navActivity.navigateToCollectionScreen(
                    next.title,
                    next.namespace,
                    next.alias
                )
            }
        }
    }

    private inner class ChooserBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // When the intent, its extras or the chosen component is missing, Kotlin's nullable
            // toString passes the text "null" rather than a null value.
            val chosenComponent = intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT).toString()

            vm.doOnChooserBroadcastReceiver(chosenComponent)
        }
    }

    /**
     * The keys are shared by the route pattern, the concrete route built on "view all", and the
     * argument reads, so renaming one changes all three together.
     */
    private companion object CollectionIdParams {
        @Deprecated("")
        const val GridId = "gridId"

        @Deprecated("")
        const val RotatorId = "rotatorId"

        @Deprecated("")
        const val Title = "title"

        @Deprecated("")
        const val CollectionId = "collectionId"

        @Deprecated("")
        const val MediaIdForPromoContent = "mediaIdForPromoContent"
    }
}
