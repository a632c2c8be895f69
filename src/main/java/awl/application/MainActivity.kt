/*
 * Runs the app's main screen around a HomePageViewModel. The model's navigation LiveData feeds
 * handleNavigationResponse, which swaps fragments in the content container through
 * fragmentNavigation, shows or hides the bottom tab bar and launches the auth screens. onCreate
 * registers the deep-link handlers and the observers before vm.start(), and a deep-link intent
 * that arrives before the home page opens is held in newIntent until
 * doOpenNavigationRotatorHomePage dispatches it. The activity also owns the end-side drawer, the
 * cast mini-controller, the options menu, the dialogs and several activity results. odlActionModel
 * and odlMetadataDto carry a pending offline download across the language-selection activity round
 * trip.
 */
package awl.application

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import awl.application.app.navigation.FragmentOperation
import awl.application.collections.CollectionFragment
import awl.application.content.ContentValidateAndNavigate
import awl.application.deeplink.DeepLinkDispatcher
import awl.application.device.DeviceRegistrationHelper
import awl.application.mydownloads.NavigationToMyDownload
import awl.application.nav.mylibrary.MyLibraryNavTabFragment
import awl.application.navdrawer.AwlNavigationDrawerView
import awl.application.network.error.AlertDialogMessage
import awl.application.offlinedownload.OfflineDownloadHelper
import awl.application.optin.OptInCheck
import awl.application.privacy.PrivacyScreenFragment
import awl.application.profile.login.chooser.ProfileChooserFragment
import awl.application.profile.login.create.CreateProfileFragment
import awl.application.profile.login.create.CreateProfileSuccessFragment
import awl.application.profile.login.passcode.EnterPasscodeFragment
import awl.application.profile.manage.EditProfileFragment
import awl.application.profile.manage.RemoveProfileFragment
import awl.application.profile.manage.access.ChannelAccessFragment
import awl.application.profile.manage.language.EditLanguageFragment
import awl.application.profile.manage.nickname.ChangeNicknameFragment
import awl.application.profile.manage.onboarding.OnboardingScreenFragment
import awl.application.profile.manage.passcode.EditPasscodeFragment
import awl.application.profile.manage.protect.ProtectMasterProfileFragment
import awl.application.screen.NavTab
import awl.application.screen.RotatorHomeScreenFragment
import awl.application.screen.ScreenController
import awl.application.screen.live.RotatorLiveScreenFragment
import awl.application.search.SearchFragment
import awl.application.util.CollectionBundleExtra
import awl.application.util.IRelinkScreenInvokable
import awl.application.util.MenuUtil
import awl.application.util.errors.ErrorInlineViewManager
import awl.application.util.errors.OnErrorDisplayActions
import awl.application.util.removeAllItems
import awl.application.v4.odl.OdlMetadataDto
import awl.application.v4.odl.action.OdlActionModel
import awl.application.v4.vls.VlsActivity
import awl.application.viewmodel.HomePageViewModel
import awl.application.viewmodel.HomePageViewModelResponse
import awl.application.widget.ProfileMenuActionBarItemView
import awl.application.widget.SearchMenuActionBarItemView
import awl.application.widget.dialog.AlertDialogAction
import awl.application.widget.dialog.AlertDialogActionCode
import awl.application.widget.dialog.AlertDialogFragment
import awl.application.widget.tab.NavLoadEvent
import awl.application.widget.tab.NavTabController
import bond.SimpleProfile
import bond.precious.callback.collections.CollectionTypeCallback
import bond.precious.callback.magiclink.MagicLinkCallback
import bond.precious.callback.subscription.GetSubscriptionCallback
import bond.precious.model.ErrorCodes
import bond.precious.model.application.SimpleNavigationScreen
import bond.precious.model.subscription.SimpleSubscription
import bond.raace.model.MobileAxisContent
import bond.raace.model.MobileSimpleAxisCollection
import ca.zenvazo.jasper.cast.JasperCastState
import ca.zenvazo.jasper.common.cast.JasperCastMiniMediaControlsFragment
import ca.zenvazo.lib.bond.offline.OfflineDownloadError
import ca.zenvazo.lib.shared.util.ApplicationUtil
import ca.zenvazo.optinlibrary.OptIn
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.analytics.AnalyticsEventLogger
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.auth.widget.dialog.AlertDialogInterface
import evdanix.awl.core.activity.AwlNavigationActivity
import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.interfaces.LegacyActionBarVisibility
import evdanix.awl.core.util.ConnectionUtils
import evdanix.awl.core.util.PermissionManager
import evdanix.awl.core.util.ProfileMeasurementMng
import evdanix.awl.core.util.SettingsPref
import evdanix.awl.core.util.URIBuilderUtil
import evdanix.awl.extensions.debounce
import evdanix.awl.extensions.orDef
import evdanix.awl.player.jasper.JasperPlayerStreamingActivity
import evdanix.awl.ui.component.showpage.ui.ShowPageFragment
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject

/**
 * Implements the drawer, offline-download, onboarding, language-update, navigation and relink
 * callbacks itself, so the fragments and helpers it creates report back to this single instance.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), androidx.drawerlayout.widget.DrawerLayout.DrawerListener, OdlActionModel.OnLanguageSelectionListener,
    OdlActionModel.OnDownloadErrorListener, OnboardingScreenFragment.OnboardingScreenFragmentButtonClickListener, LegacyActionBarVisibility,
    EditLanguageFragment.LanguageUpdateCallback, AwlNavigationActivity, IRelinkScreenInvokable {

    /**
     * Hilt injects these fields, and they are ready once super.onCreate has run, so onCreate can
     * use them.
     */
    @Inject lateinit var settingsPref: SettingsPref
    @Inject lateinit var permissionManager: PermissionManager
    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var optInCheck: OptInCheck
    /**
     * Its receivers are registered at the end of onCreate and unregistered in onDestroy, and
     * showPrivacySettings opens its preferences.
     */
    @Inject lateinit var onetrustManager: OneTrustManager

    /**
     * The model is scoped to this activity. onCreate hands it a weak reference back to the
     * activity, and most screens are reached through its navigation LiveData.
     */
    val vm by viewModels<HomePageViewModel>()

    /**
     * onLanguageSelection sets this and odlActionModel, and the request-60000 branch of
     * onActivityResult reads them. Both are cleared only after a language is picked; a cancel
     * keeps them and resets the download state instead.
     */
    private var odlMetadataDto: OdlMetadataDto? = null
    private var odlActionModel: OdlActionModel? = null
    /**
     * True when the current profile's maturity is neither ADULT nor TEEN. onPrepareOptionsMenu
     * recomputes it, and onActivityResult flips it to match before restoring the tabs.
     */
    private var userRestricted: Boolean = false
    /**
     * Looked up in onCreate. If the layout has no such view it stays null, no mini-controller
     * fragment is added and setMiniControllerVisibility does nothing.
     */
    private var jasperCastMiniControllerContainer: FragmentContainerView? = null
    /**
     * Created in onCreate. After the tabs finish loading, its first tab supplies the title, type
     * and alias for the home page.
     */
    var navTabController : NavTabController? = null
    /**
     * These three handlers are assigned in addDeepLinkHandlers, which onCreate calls, and
     * removeDeepLinkHandlers in onDestroy reads them again.
     */
    private lateinit var awlDeepLinkHandler : AwlDeepLinkHandler
    private lateinit var httpUrlDeepLinkHandler : HttpUrlDeepLinkHandler
    private lateinit var httpsUrlDeepLinkHandler : HttpsUrlDeepLinkHandler
    /**
     * Holds the launch intent or the latest intent that came in before the home page loaded. The
     * home page dispatches it once and then clears it, but only if the dispatcher supports it.
     */
    private var newIntent : Intent? = null
    /**
     * Stays false until doOpenNavigationRotatorHomePage has navigated to the home fragment.
     * onNewIntent uses it to choose between holding an intent and dispatching it at once.
     */
    private var isHomeScreenLoadingDone : Boolean = false
    /**
     * Set when the search menu item is tapped and consumed once by onDrawerStateChanged, which
     * then enables the up arrow instead of refreshing the action bar.
     */
    private var isSearchClicked: Boolean = false
    /**
     * Saved in onPrepareOptionsMenu so the delayed sign-in guide in dismissNetworkProgressDialog
     * can find the profile item's action view.
     */
    private var menu: Menu? = null
    private var drawerLayout : DrawerLayout? = null
    private var errorView: ErrorInlineViewManager? = null

    /**
     * Home-page responses pass through debounce with a 300 ms window on lifecycleScope, so several
     * responses close together do not each clear the container and replace the home fragment.
     */
    private val openNavigationPageEvent = debounce(300L, lifecycleScope) { navToHomePage: HomePageViewModelResponse.NavigationRotatorHomePage ->
        doOpenNavigationRotatorHomePage(navToHomePage)
    }

    /**
     * Debounced the same way, so repeated profile-login responses within 300 ms do not each start
     * a login for the same profile.
     */
    private val loginFromSplashScreenEvent = debounce(300L, lifecycleScope){ navToLogin : HomePageViewModelResponse.NavigationProfileLogin ->
        doOnLoginFromSplashScreen(navToLogin)
    }

    /**
     * A single listener instance is passed to optInCheck on every doOptInCheck call, on creation
     * and after sign-in.
     */
    private val optInListener: OptIn.OptInListener = OptInEventListener()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the launch intent so any deep link it carries waits until the home page is open.
        newIntent = intent
        isHomeScreenLoadingDone = false

        // Closes the launch-time measurement and starts the onCreate one, which is ended at the
        // bottom of this method.
        ProfileMeasurementMng.endMeasurementBy("(1) main activity started (from App launch)")
        ProfileMeasurementMng.printExeTimeBy("(1) main activity started (from App launch)")
        ProfileMeasurementMng.startMeasurementBy("main activity on create loading time")
        // A weak reference, so the activity-scoped model never keeps a destroyed activity alive.
        vm.activity = WeakReference(this)
        // Handlers and observers are in place before vm.start(). The layout is set after
        // vm.start(), but LiveData only delivers to an observer once the activity is at least
        // STARTED, which is after onCreate returns, so the views exist when
        // handleNavigationResponse runs.
        addDeepLinkHandlers()
        subscribe()
        vm.start()
        setContentView(R.layout.main_activity)
        ProfileMeasurementMng.endMeasurementBy("application splash screen end visibility (from App launch)")
        ProfileMeasurementMng.printExeTimeBy("application splash screen end visibility (from App launch)")
        supportActionBar?.setDisplayShowTitleEnabled(false)

        drawerLayout = findViewById(R.id.awl_application_drawerLayout)
        // Drawer callbacks drive the cast mini-controller visibility and the up arrow. The
        // listener is removed again in onDestroy.
        drawerLayout?.addDrawerListener(this);

        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        // The controller builds the bottom tabs and reports loading through the view model. Its
        // listener resets the toolbar logo when a tab changes and shows the inline error when the
        // tabs fail to load.
        navTabController = NavTabController(
            tabLayout,
            this,
            object : NavTabController.OnNavTabChangeListener {
                override fun onCorporatePagesLoaded() {}
                // Reselecting the current tab returns to its root: the logo is restored and the
                // fragment back stack is cleared. runOnUiThread makes the work run on the main
                // thread whichever thread calls it.
                override fun onTabReselected(screenType: SimpleNavigationScreen.ScreenType) {
                    runOnUiThread {
                        layoutCraveTvToolbar.setImage(R.drawable.ic_brand_logo)
                        fragmentNavigation.clearBackStack(false)
                    }
                }
                override fun onNavTabChanged(screenType: SimpleNavigationScreen.ScreenType) {
                    layoutCraveTvToolbar.setImage(R.drawable.ic_brand_logo)
                    // Reloads the watchlist on each tab switch so the new tab shows current
                    // entries.
                    mediaManager?.loadWatchlist(authManager)
                }

                override fun onTabLoadFailed() {
                    // Retry restarts the whole view model flow, which reloads the tabs. The other
                    // action opens the downloads screen so offline content stays reachable.
                    errorView?.onError("", object : OnErrorDisplayActions {
                        override fun onRetryClicked() {
                            vm.start()
                        }

                        override fun gotoMyDownload() {
                            NavigationToMyDownload.gotoMyDownload(fragmentNavigation, this@MainActivity)
                        }
                    })
                }
            },
            this,
            vm
        )

        errorView = ErrorInlineViewManager(authManager, findViewById(R.id.errorViewContainer))
        jasperCastMiniControllerContainer = findViewById(R.id.layout_mini_controller_jasper)

        // commitNow adds the fragment synchronously, and disallowAddToBackStack keeps the back
        // button from removing the mini-controller.
        if (jasperCastMiniControllerContainer != null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.layout_mini_controller_jasper, JasperCastMiniMediaControlsFragment())
                .disallowAddToBackStack()
                .commitNow()
        }

        // Sizes the drawer to the full screen width and locks it against swipes; the code still
        // opens it through toggleDrawer.
        legacyNavigationDrawerResize()
        // The opt-in check runs on every creation and again after sign-in when the display
        // language did not change.
        doOptInCheck()
        ProfileMeasurementMng.endMeasurementBy("main activity on create loading time")
        ProfileMeasurementMng.printExeTimeBy("main activity on create loading time")
        onetrustManager.registerReceivers(this)
    }

    /**
     * Every observer is bound to this activity's lifecycle, so events are delivered only while it
     * is started and stop when it is destroyed.
     */
    private fun subscribe() {
        vm.navigation.observe(this) { response ->
            handleNavigationResponse(response)
        }
        // When the tabs finish loading, the home page opens with the first tab's metadata and
        // reload set to true, so the cached query data is cleared. With no tabs, all three values
        // are null and no extras are added. The drawer content is installed at the same moment.
        vm.navTabEvent.observe(this) { navTabEvent ->
            if (navTabEvent is NavLoadEvent.FinishedLoading) {
                val navTab: NavTab? = navTabController?.tabs?.firstOrNull()
                vm.navigateToRotatorHomePage(true, title = navTab?.title, type = navTab?.type, alias = navTab?.alias?.alias)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.navigation_view_container, AwlNavigationDrawerView())
                    .commit()
            }
        }

        vm.isLandingPageVisible.observe(this) { visible ->
            if (visible) {
                // Only a true value acts here; a false value leaves the tab bar as it is.
                setBottomNavigationVisibility(true)
            }
        }
        vm.drawerToggleAction.observe(this){ open->
            toggleDrawer(open)
        }

        // These three events each launch the auth activity, with the relink, subscribe or manage
        // URI taken from the auth module's string resources.
        vm.openRelinkProviderScreenEvent.observe(this){
            launchAwlAuthActivity(Uri.parse(resources.getString(evdanix.awl.auth.R.string.uri_bdu)))
        }

        vm.openSubscribeScreenEvent.observe(this){
            launchAwlAuthActivity(Uri.parse(resources.getString(evdanix.awl.auth.R.string.uri_subscribe)))
        }

        vm.openManageSubscriptionScreenEvent.observe(this){
            launchAwlAuthActivity(getString(evdanix.awl.auth.R.string.uri_manage).toUri())
        }

        vm.onLoginFailed.observe(this){
            // The dialog's button code GO_TO_LOGIN_SCREEN is handled in
            // onAlertDialogButtonClicked, which signs out and opens the auth screen without
            // clearing the task.
            showErrorDialog(
                AlertDialogMessage(
                    this,
                    R.string.auth_error_title, R.string.auth_error_message, R.string.login_register_menu_item_text, 0,
                    AlertDialogAction(AlertDialogActionCode.GO_TO_LOGIN_SCREEN)
                )
            )
        }

        vm.priceChangeAlert.observe(this){
            // The model returns a pair of title and message. When it returns null, or the event is
            // false, no dialog is shown.
            if (it) {
                vm.getPriceChangeAlertMessage(this)?.let { priceChangeAlertMessage ->
                    showPriceChangeAlertDialog(
                        title = priceChangeAlertMessage.first,
                        message = priceChangeAlertMessage.second,
                        object : AlertDialogInterface {
                            override fun onAlertDialogButtonClicked(alertDialog: android.app.AlertDialog) {
                                alertDialog.dismiss()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The dispatcher is shared by the whole app, so the handlers that hold this activity are
     * removed in onDestroy.
     */
    private fun addDeepLinkHandlers() {
        awlDeepLinkHandler = AwlDeepLinkHandler(this)
        httpUrlDeepLinkHandler = HttpUrlDeepLinkHandler(this, precious)
        httpsUrlDeepLinkHandler = HttpsUrlDeepLinkHandler(this, precious)

        DeepLinkDispatcher.addHandler(awlDeepLinkHandler)
        DeepLinkDispatcher.addHandler(httpUrlDeepLinkHandler)
        DeepLinkDispatcher.addHandler(httpsUrlDeepLinkHandler)
    }

    private fun removeDeepLinkHandlers() {
        DeepLinkDispatcher.removeHandler(awlDeepLinkHandler)
        DeepLinkDispatcher.removeHandler(httpUrlDeepLinkHandler)
        DeepLinkDispatcher.removeHandler(httpsUrlDeepLinkHandler)
    }

    /**
     * Before the home page loads, the intent replaces any pending one unless its DISPATCH_DEEPLINK
     * extra is true. For example, two links arriving during startup leave only the second to be
     * dispatched, while a link arriving after load is dispatched at once.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val dispatchDeeplink = intent.getExtras()?.getBoolean("DISPATCH_DEEPLINK", false) ?: false

        if(!isHomeScreenLoadingDone && !dispatchDeeplink) {
            newIntent = intent
        } else {
            DeepLinkDispatcher.dispatchIntent(intent)
        }
    }

    /**
     * A refreshed token can change the user's access, so the model decides again which screen to
     * show.
     */
    override fun onJwtRefreshed() {
        super.onJwtRefreshed()
        vm.decideNavigation()
    }

    private fun doOnLoginFromSplashScreen(navToLogin : HomePageViewModelResponse.NavigationProfileLogin){
        vm.loginFromSplash(profileId = navToLogin.profileId)
    }

    /**
     * Runs once the debounce window has passed. It empties the container, optionally clears the
     * cached query data, adds the tab extras, shows the home fragment and only then dispatches a
     * pending deep link, so the link's screen opens on top of home.
     */
    private fun doOpenNavigationRotatorHomePage(navToHomePage: HomePageViewModelResponse.NavigationRotatorHomePage){
        fragmentNavigation.clearFragmentsFromContainer()
        if (navToHomePage.reload) {
            precious.clearShoeqlCache()
        }

        navToHomePage.alias?.let {
            // Extras put on next() are carried by the following navigateTo call, so they must be
            // set before it.
            fragmentNavigation.next().putExtra("EXTRA_ALIAS", it)
        }
        navToHomePage.title?.let {
            fragmentNavigation.next().putExtra("EXTRA_NAV_TAB_TITLE", it)
        }
        navToHomePage.type?.let {
            fragmentNavigation.next().putExtra("EXTRA_NAV_TAB_TYPE", it)
        }

        fragmentNavigation.navigateTo(RotatorHomeScreenFragment::class.java, FragmentOperation.REPLACE, true)
        isHomeScreenLoadingDone = true
        // An intent the dispatcher does not support stays in newIntent and is checked again the
        // next time the home page opens.
        newIntent?.let {
            if(DeepLinkDispatcher.isIntentSupported(it)) {
                DeepLinkDispatcher.dispatchIntent(it)
                newIntent = null
            }
        }
        // The price-change alert is requested only after home is showing. Its result arrives
        // through the priceChangeAlert observer.
        vm.tryToPromptSubscriptionPriceChangeAlert()
    }

    /**
     * Compares class names exactly, so a subclass does not match, and an empty stack (null top
     * fragment) gives false.
     */
    private fun isCurrentFragmentTheSameAs(fragmentClass: Class<*>): Boolean{
        val topFragment = fragmentNavigation.topFragment
        return !(topFragment == null || topFragment::class.java.name != fragmentClass.name)
    }

    /**
     * Every response first makes the toolbar visible and hides the tab bar. Branches for tab-level
     * screens show the tab bar again. The early-return branches skip the second back-stack print.
     */
    internal fun handleNavigationResponse(response: HomePageViewModelResponse) {

        fragmentNavigation.printBackstack()
        layoutCraveTvToolbar.visibility = View.VISIBLE
        setBottomNavigationVisibility(false)

        when(response){

            is HomePageViewModelResponse.NavigationForcedAppUpdate -> {
                // The positive button maps to GO_TO_PLAY_STORE and the negative one to
                // FINISH_ACTIVITY, and onAlertDialogButtonClicked handles both.
                showInformationDialog(
                    AlertDialogMessage(
                        this,
                        R.string.new_version_txt,
                        R.string.force_app_update,
                        R.string.update,
                        R.string.no_thanks,
                        AlertDialogAction(
                            AlertDialogActionCode.GO_TO_PLAY_STORE,
                            AlertDialogActionCode.FINISH_ACTIVITY
                        )
                    )
                )
            }


            is HomePageViewModelResponse.NavigationFrontDoor -> {
                launchAwlAuthActivity(resources.getString(evdanix.awl.auth.R.string.uri_frontdoor).toUri())
            }

            is HomePageViewModelResponse.NavigationProfileSelection -> {

                // Returning here also skips clearBackStack, so a repeated profile-selection
                // response leaves the current chooser and its stack untouched.
                if(isCurrentFragmentTheSameAs(ProfileChooserFragment::class.java)) return

                if (response.clearBackStack) {
                    fragmentNavigation.clearBackStack(true)
                }

                layoutCraveTvToolbar.setImage(R.drawable.ic_brand_logo)
                fragmentNavigation.next().putExtra("EXTRA_SWITCH_PROFILE", response.isSwitchProfileFlow)
                fragmentNavigation.navigateTo(ProfileChooserFragment::class.java, FragmentOperation.REPLACE, true)
            }

            is HomePageViewModelResponse.NavigationProfileEnterPasscode -> {
                fragmentNavigation.next().putExtra("EXTRA_SIMPLE_PROFILE", response.currentProfile as Parcelable)
                // ADD keeps the profile chooser underneath, so backing out of the passcode screen
                // returns to it.
                fragmentNavigation.navigateTo(EnterPasscodeFragment::class.java, FragmentOperation.ADD, true)
            }

            is HomePageViewModelResponse.NavigationProfileLogin -> {
                // Goes through the debounced event rather than calling loginFromSplash directly.
                loginFromSplashScreenEvent(response)
            }

            is HomePageViewModelResponse.NavigationRelinkProviderScreen -> {
                // Skips the navigation when the relink screen is already on top, so repeated
                // responses do not stack copies of it.
                if(isCurrentFragmentTheSameAs(RelinkProviderFragment::class.java)) return
                (this as? AbstractWindowActivity)?.dismissNetworkProgressDialog()
                fragmentNavigation.navigateTo(RelinkProviderFragment::class.java, FragmentOperation.REPLACE, true)
            }

            is HomePageViewModelResponse.NavigationChannelAccess -> {
                (this as? AbstractWindowActivity)?.dismissNetworkProgressDialog()
                fragmentNavigation.next().putExtra("SHOW_BUTTON", response.showButton)
                fragmentNavigation.navigateTo(ChannelAccessFragment::class.java, FragmentOperation.REPLACE, true)
            }

            is HomePageViewModelResponse.NavigationRotatorHomePage -> {
                setBottomNavigationVisibility(true)
                // The tab bar appears at once, while the fragment swap waits for the debounce
                // window.
                openNavigationPageEvent(response)
            }

            is HomePageViewModelResponse.ApplicationUpdateLocale -> {
                // Only bilingual brands act here, and only when the device's default language
                // differs, ignoring case, from the profile's UI language. For example, a default
                // of "en" with a profile set to "fr" sets the display language to "fr"; without a
                // UI language it falls back to the language chosen from the device.
                if (brandConfiguration.isBilingual()) {
                    authManager.currentProfile?.let { currentProfile ->
                        if(!Locale.getDefault().language.equals(currentProfile.uiLanguage, ignoreCase = true)) {
                            languageManager.displayLanguage.setValue(authManager.currentProfile?.uiLanguage ?: languageManager.langBaseOnDevice())
                        }
                    }
                }
            }

            is HomePageViewModelResponse.NavigationCollectionScreen -> {
                // a grid tab: the tabs stay, as for the other tabs' screens
                setBottomNavigationVisibility(true)
                // Unlike navigateToCollectionScreen, this always uses media type COLLECTION
                // without querying the server.
                fragmentNavigation.next().putExtra(
                    "EXTRA_COLLECTION",
                    CollectionBundleExtra(
                        response.namespace,
                        response.alias,
                        response.title,
                        MobileSimpleAxisCollection.MediaType.COLLECTION
                    )
                )
                fragmentNavigation.navigateTo(CollectionFragment::class.java, FragmentOperation.REPLACE, true)
            }

            is HomePageViewModelResponse.NavigationRotatorLivePage -> {

                // Mirrors the home-page steps without the debounce. It neither marks home as
                // loaded nor dispatches a pending deep link.
                setBottomNavigationVisibility(true)
                fragmentNavigation.clearFragmentsFromContainer()
                if (response.reload) {
                    precious.clearShoeqlCache()
                }

                response.alias?.let {
                    fragmentNavigation.next().putExtra("EXTRA_ALIAS", it)
                }
                response.title?.let {
                    fragmentNavigation.next().putExtra("EXTRA_NAV_TAB_TITLE", it)
                }
                response.type?.let {
                    fragmentNavigation.next().putExtra("EXTRA_NAV_TAB_TYPE", it)
                }

                fragmentNavigation.navigateTo(RotatorLiveScreenFragment::class.java, FragmentOperation.REPLACE, true)
            }

            is HomePageViewModelResponse.NavigationMyLibrary -> {
                setBottomNavigationVisibility(true)
                fragmentNavigation.clearFragmentsFromContainer()
                fragmentNavigation.navigateTo(MyLibraryNavTabFragment::class.java, FragmentOperation.REPLACE, true)
            }

            is HomePageViewModelResponse.NavigationProfileCreateAdmin -> {
                // The screen type extra tells the create-profile screen which flow it is showing.
                fragmentNavigation.next().putExtra("EXTRA_PROFILE_SCREEN_TYPE", response.screenType)
                fragmentNavigation.navigateTo(CreateProfileFragment::class.java, FragmentOperation.REPLACE, true)
            }

            is HomePageViewModelResponse.NavigationProtectMasterScreen -> {
                fragmentNavigation.navigateTo(ProtectMasterProfileFragment::class.java, FragmentOperation.REPLACE, true)
            }

            is HomePageViewModelResponse.NavigationRemoveProfilesScreen -> {
                fragmentNavigation.navigateTo(RemoveProfileFragment::class.java, FragmentOperation.REPLACE, true)
            }

            is HomePageViewModelResponse.NavigationPrivacyScreen -> {
                // Checks the fragment manager's last fragment rather than
                // fragmentNavigation.topFragment. An empty manager leaves lastFragment null, so
                // nothing is shown.
                val lastFragment = supportFragmentManager.fragments.lastOrNull()
                if(lastFragment != null && lastFragment !is PrivacyScreenFragment) {
                    fragmentNavigation.navigateTo(PrivacyScreenFragment::class.java, FragmentOperation.REPLACE, true)
                }
            }

            is HomePageViewModelResponse.NavigationEditProfileScreen -> {
                fragmentNavigation.navigateTo(EditProfileFragment::class.java, FragmentOperation.REPLACE, true)
            }

            is HomePageViewModelResponse.NavigationEditProfileNameScreen -> {
                // The nickname screen receives the current name and the analytics tag it reports
                // under.
                fragmentNavigation.next().putExtra("EXTRA_NICKNAME", response.username)
                fragmentNavigation.next().putExtra("EXTRA_ANALYTICS_TAG", response.analyticsScreenName)
                fragmentNavigation.navigateTo(ChangeNicknameFragment::class.java, FragmentOperation.REPLACE, true)
            }

            is HomePageViewModelResponse.NavigationEditProfilePinScreen -> {
                fragmentNavigation.next().putExtra("EXTRA_ANALYTICS_TAG", response.analyticsScreenName)
                fragmentNavigation.navigateTo(EditPasscodeFragment::class.java, FragmentOperation.REPLACE, true)
            }

            is HomePageViewModelResponse.NavigationLanguageScreen -> {
                fragmentNavigation.navigateTo(EditLanguageFragment::class.java, FragmentOperation.REPLACE, true)
            }

            is HomePageViewModelResponse.Error -> {
                // The Error response shows the full-screen inline error, with the toolbar hidden.
                showError()
            }

            is HomePageViewModelResponse.NavigationOnboardingScreen ->{

                // An onboarding screen already on top is not added again.
                if(isCurrentFragmentTheSameAs(OnboardingScreenFragment::class.java)) return

                (this as? AbstractWindowActivity)?.dismissNetworkProgressDialog()

                fragmentNavigation.next().putExtra("EXTRA_ONBOARDING_METADATA", response.onboardingModel)
                // ADD keeps the screen underneath, and back on this screen is handled by
                // handleBackButtonClickOnOnboardingScreen.
                fragmentNavigation.navigateTo(OnboardingScreenFragment::class.java, FragmentOperation.ADD, true)
            }

            is HomePageViewModelResponse.NavigationIapFlow -> {
                // Both the in-app purchase and authentication responses carry their own URI for
                // the auth activity.
                launchAwlAuthActivity(response.uri)
            }

            is HomePageViewModelResponse.NavigationAuthenticationFlow -> {
                launchAwlAuthActivity(response.uri)
            }

            is HomePageViewModelResponse.NavigationPlayOnlineVideo -> {
                setBottomNavigationVisibility(true)
                // Playback is started by the view model. The tab bar is shown again because the
                // first step of this method hid it.
                vm.playOnlineVideo(response.playbackParams)
            }

            is HomePageViewModelResponse.NavigationPlayOfflineVideo -> {
                setBottomNavigationVisibility(true)
                vm.playOfflineVideo(response.axisId, response.mediaId, response.contentType)
            }
        }

        fragmentNavigation.printBackstack()
    }

    /**
     * A non-null subscription stores its store and display names and marks the user as subscribed.
     * A null one clears the store name and the flag but leaves dtcSubscriptionPartners as it was.
     * A request error changes nothing.
     */
    internal fun makeSubscriptionCall() {
        precious.getSubscriptionList(object : GetSubscriptionCallback {
            override fun onRequestSuccess(subscription: SimpleSubscription?) {
                subscription?.let {
                    appData.storeName = it.storeName
                    appData.dtcSubscriptionPartners = it.displayName
                    appData.userHasSubscriptions = true
                } ?: run {
                    appData.userHasSubscriptions = false
                    appData.storeName = null
                }
            }

            override fun onRequestError(code: Int, message: String?, t: Throwable?) {}
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are passed on to the shared permission manager, which matches them by request
        // code.
        permissionManager.onPermissionResult(requestCode, grantResults)
    }

    override fun onPause() {
        super.onPause()
        // Registered in onResume and unregistered here, so in-app messages only show while this
        // activity is in the foreground.
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
    }

    override fun onResume() {

        super.onResume()

        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this)
        // Every resume starts with the drawer closed.
        toggleDrawer(false)

        // The rating prompt check runs before the doOnResume gate, so it happens even when the
        // rest of resume is skipped.
        vm.tryToPromptRatePopUpIfConditionsMetOn(this)

        // When the model's resume step returns false, the platform alert, the cast controller, the
        // tab refresh and the front-door checks are all skipped.
        if (!vm.doOnResume()){
            return
        }

        if (authManager.isAuthorized) {
            // Shown at most once per install state; see isPlatformNotSupportedAlertSeen.
            isPlatformNotSupportedAlertSeen()
        }

        if (isCastConnected()) {
            setMiniControllerVisibility(true)
        }

        navTabController?.maybeRefreshLayout()
        val iapEnabled = (application as AwlApplication).isIAPEnabled

        // With in-app purchase enabled, an unauthenticated user who has neither skipped nor seen
        // the front door is sent there once and the flag is set. An authenticated but unauthorized
        // user gets the front door straight through handleNavigationResponse, and the launched
        // flag is not set.
        if(iapEnabled && !bondApiAuthManager.isAuthenticated && !appData.iapFrontDoorSkipped && !appData.hasFrontDoorLaunched){
            vm.navigateTo(HomePageViewModelResponse.NavigationFrontDoor)
            appData.hasFrontDoorLaunched = true
        }else{
            if(iapEnabled && bondApiAuthManager.isAuthenticated && !bondApiAuthManager.isAuthorized && !appData.hasFrontDoorLaunched && !appData.iapFrontDoorSkipped){
                handleNavigationResponse(HomePageViewModelResponse.NavigationFrontDoor)
            }
        }
    }

    /**
     * After the base class hides the progress dialog, a one-time sign-in guide is shown when
     * onboarding is enabled.
     */
    override fun dismissNetworkProgressDialog() {

        super.dismissNetworkProgressDialog()

        if (!appData.guideSeen && brandConfiguration.isOnboardingEnabled) {

            // Show the one-time sign-in guide on the profile menu item after a short delay
            val postDelay = 500L
            Handler(Looper.getMainLooper()).postDelayed({
                // The target is the profile item's action view, taken from the menu saved in
                // onPrepareOptionsMenu.
                TapTargetView.showFor(this, TapTarget.forView(menu?.findItem(R.id.menu_item_nickname)?.actionView,
                    resources.getString(R.string.welcome_sign_in),resources.getString(R.string.log_in_for_features))
                    .titleTextSize(20)
                    .tintTarget(false)
                    .outerCircleAlpha(0.8f)
                    .outerCircleColor(R.color.onboarding_background_color)
                    .targetCircleColor(R.color.onboarding_target_color)
                    .titleTextColor(R.color.onboarding_text_color)
                    .descriptionTextSize(14)
                    .descriptionTextAlpha(1f)
                    .descriptionTextColor(R.color.onboarding_copy_color),
                    object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView) {

                            // A tap on the highlighted target is forwarded as a click on the
                            // sign-in text view, when the guide's view contains one.
                            view.findViewById<TextView>(R.id.action_sign_in)?.run {
                                performClick()
                            }

                            super.onTargetClick(view)
                        }
                    }
                )

                // The flag is set only when the delayed runnable runs, not when it is scheduled.
                appData.guideSeen = true

            }, postDelay)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters what onCreate registered, so the shared dispatcher and the drawer keep no
        // references to this activity.
        removeDeepLinkHandlers()
        drawerLayout?.removeDrawerListener(this)
        onetrustManager.unregisterReceivers(this)
    }

    /**
     * The drawer is attached to the END edge. These calls do nothing until drawerLayout has been
     * found in onCreate.
     */
    private fun toggleDrawer(open:Boolean){
        if(open){
            drawerLayout?.openDrawer(Gravity.END)
        }else{
            drawerLayout?.closeDrawer(Gravity.END)
        }
    }

    private fun setBottomNavigationVisibility(isVisible: Boolean) {
        val layout: TabLayout? = findViewById(R.id.tab_layout)
        // GONE removes the tab bar from the layout, so the content below can take its space.
        layout?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The checks run in a fixed order: the profile reset on resultCode 6, the language-selection
     * return, the offline-download language result, and then the base handling and the
     * request-specific cases.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == 6) {
            // An authorized user is reset and nothing else runs; otherwise the result falls
            // through to the checks below.
            if(authManager.isAuthorized) {
                authManager.reset()
                return
            }
        }

        // Requests started from a fragment carry extra high bits in their code, so only the low 16
        // bits are compared with VlsActivity.REQUEST_CODE.
        if ((requestCode and 0xFFFF) == VlsActivity.REQUEST_CODE){

            // Result 2 picks "en" and any other result picks "fr". For example, a cancel result of
            // 0 still plays in "fr".
            val languageTag = if (resultCode == 2) "en" else "fr"

            if (data != null){
                data.data?.let {
                        val jasperIntent = Intent(
                            this,
                            JasperPlayerStreamingActivity::class.java)

                        // The playback URI is built in three steps: the chosen language, surround
                        // sound, then autoplay from the up-next setting. The player is started
                        // with request code 4, whose result 7 opens settings below.
                        val updatedUri = URIBuilderUtil.VideoURIBuilder.updateUriWithLanguage(it, languageTag, null)
                        val uriSurroundSound = URIBuilderUtil.VideoURIBuilder.updateUriWithSurroundSound(updatedUri)
                        jasperIntent.data = URIBuilderUtil.VideoURIBuilder.updateUriWithAutoplay(uriSurroundSound, settingsPref.isUpNextEnabled())
                        startActivityForResult(jasperIntent, 4)
                    }
                }

            // Returns without calling super, so this result is not passed on to fragments.
            return
        }

        // 60000 is the request code used by onLanguageSelection. Any result above 1 starts the
        // download, with 2 meaning "EN" and anything higher "FR". A result of 1 or lower, such as
        // a cancel, resets the pending download and keeps the saved fields.
        if(requestCode == 60000) {
            if (resultCode > 1) {
                val odlActionModel = this.odlActionModel
                if(odlActionModel == null) {
                    // Without a saved model the download cannot continue, so a generic error is
                    // shown and the saved metadata is left in place.
                    showInformationDialog(R.string.generic_error_msg)
                    return
                }
                val language = if (resultCode == 2) "EN" else "FR"
                odlMetadataDto?.let {
                    odlActionModel.startDownloadAfterLanguageSelection(it, language)
                }
                this.odlMetadataDto = null
                this.odlActionModel = null
            } else {
                odlMetadataDto?.let {
                    odlActionModel?.resetState(it)
                }
            }
            return
        }

        // Every other request reaches the base class and its fragments from here on.
        super.onActivityResult(requestCode, resultCode, data)

        runOnUiThread {
            // A profile with null maturity, or no profile at all, counts as restricted. For
            // example, a KIDS profile gives true, and if userRestricted was false it is flipped
            // before the tabs are rebuilt.
            if (requestCode != 1 && resultCode == 1) {
                val needOverrideTab = authManager.currentProfile?.maturity.let { it != SimpleProfile.Maturity.ADULT && it != SimpleProfile.Maturity.TEEN }
                if (needOverrideTab != userRestricted)
                    userRestricted = !userRestricted

                restoreTabs()
            }
        }

        when (requestCode) {
            4 -> {
                // Result 7 from the player started above opens settings, and request 256 is handed
                // on to the opt-in library.
                if (resultCode == 7) {
                    activityNavigation.navigateTo(SettingsActivity::class.java)
                }
            }
            256 -> {
                OptIn.getInstance().onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onSignIn(simpleProfile: SimpleProfile) {
        super.onSignIn(simpleProfile)

        // After sign-in, the subscription state is refreshed, the menu is rebuilt so search
        // visibility matches the new profile's maturity, the language broadcasts are sent and
        // cached queries are cleared.
        makeSubscriptionCall()
        vm.doOnSingInEvent()
        invalidateOptionsMenu()
        updateNewRelicAttribute(simpleProfile)
        precious.clearShoeqlCache()

        // The opt-in check is skipped when the sign-in changed the display language.
        if (!didDisplayLanguageChanged())
            doOptInCheck()
    }

    /**
     * Sends two local broadcasts carrying the profile's UI and playback languages under the key
     * "EventData". A null profile sends neither.
     */
    private fun updateNewRelicAttribute(simpleProfile: SimpleProfile?) {
        simpleProfile?.let {
            LocalBroadcastManager.getInstance(this).let { localBroadcastManager ->
                Intent("UPDATE_UI_LANGUAGE").run {
                    putExtra("EventData", it.uiLanguage)
                    localBroadcastManager.sendBroadcast(this)
                }

                Intent("UPDATE_PLAYBACK_LANGUAGE").run {
                    putExtra("EventData", it.playbackLanguage)
                    localBroadcastManager.sendBroadcast(this)
                }
            }
        }
    }

    override fun onSignOut() {
        super.onSignOut()

        vm.doOnSingOutEvent()
        appData.storeName = null

        if (brandConfiguration.isOfflineDownloadEnabled) {
            OfflineDownloadHelper.clearAllNotification(this)
        }
        // Starts a fresh MainActivity in a new task that clears the old one, and finishes this
        // instance.
        activityNavigation.navigateTo(MainActivity::class.java, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        vm.resetAlertData()
        finish()
    }

    private fun doOptInCheck() {
        optInCheck.perform(this, optInListener)
    }

    /**
     * The current screen type is read before reset(), so the same tab is selected again after the
     * tabs are rebuilt.
     */
    private fun restoreTabs() {
        navTabController?.run {
            val screenType = this.screenType
            reset()
            selectTab(screenType)
        }
    }

    fun selectTabBy(screenType: SimpleNavigationScreen.ScreenType) : Unit? = navTabController?.selectTab(screenType)


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is handled in priority order: close the drawer; leave onboarding toward home; leave
        // the profile and relink screens with the tab bar shown; finish the success screen;
        // otherwise default back. On the profile chooser, back does nothing.
        val lastFragment = supportFragmentManager.fragments.lastOrNull()
        if (drawerLayout?.isDrawerOpen(Gravity.END) == true) {
            toggleDrawer(false)
        } else if (fragmentNavigation.topFragment is OnboardingScreenFragment) {
            handleBackButtonClickOnOnboardingScreen()
        } else if (fragmentNavigation.topFragment is RemoveProfileFragment ||
            fragmentNavigation.topFragment is CreateProfileFragment ||
            fragmentNavigation.topFragment is EditProfileFragment ||
            fragmentNavigation.topFragment is EditLanguageFragment ||
            lastFragment is RelinkProviderFragment) {
            setBottomNavigationVisibility(true)
            onBackPressedDispatcher.onBackPressed()
        } else if (lastFragment is CreateProfileSuccessFragment) {
            lastFragment.onDoneClick(this)
        } else if (fragmentNavigation.topFragment !is ProfileChooserFragment){
            super.onBackPressed()
        }
    }

    override fun getFragmentContainerResId(): Int {
        return R.id.fragment_content
    }

    /**
     * While the drawer is sliding or open the mini-controller is hidden, and it returns on close.
     * These calls act only while a cast session is connected.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        if (isCastConnected()) {
            setMiniControllerVisibility(false)
        }
    }

    override fun onDrawerOpened(drawerView: View) {
        // The login and menu screen-view analytics fire each time the drawer opens.
        logAnalytics()
        if (isCastConnected()) {
            setMiniControllerVisibility(false)
        }
    }

    override fun onDrawerClosed(drawerView: View) {
        if (isCastConnected()) {
            setMiniControllerVisibility(true)
        }
    }

    /**
     * With the drawer closed, a pending search tap or a drag enables the up arrow, and any other
     * state refreshes the action bar. With it open, the idle state enables the up arrow and other
     * states refresh the action bar.
     */
    override fun onDrawerStateChanged(newState: Int) {

        if (drawerLayout != null && !drawerLayout!!.isDrawerOpen(Gravity.END)) {
            if (isSearchClicked) {
                setHomeAsUpEnabled(true)
                isSearchClicked = false
            } else if (DrawerLayout.STATE_DRAGGING == newState) {
                setHomeAsUpEnabled(true)
            } else {
                invalidateActionBar()
            }
        } else {
            if (newState == DrawerLayout.STATE_IDLE) {
                setHomeAsUpEnabled(true)
            } else {
                invalidateActionBar()
            }
        }
    }

    override fun onCastConnectionStateChanged(state: JasperCastState) {

        super.onCastConnectionStateChanged(state)

        when(state){
            JasperCastState.CONNECTED -> {
                // With no profile, or a non-kids profile, the controller shows. A kids profile
                // sees it only when it is the profile that started casting.
                val profile = authManager.currentProfile
                if (profile == null) {
                    setMiniControllerVisibility(true)
                } else {
                    if (profile.isKids) {
                        setMiniControllerVisibility(getCastingProfileId() == profile.id)
                    } else {
                        setMiniControllerVisibility(true)
                    }
                }
            }
            JasperCastState.DISCONNECTED -> this.setMiniControllerVisibility(false)
            else -> {}
        }
    }

    private fun setMiniControllerVisibility(state: Boolean) {
        jasperCastMiniControllerContainer?.visibility = if (state) View.VISIBLE else View.GONE
    }

    /**
     * Pushes a login-overlay screen-load event and, when the application context is still held, a
     * menu screen-viewed event.
     */
    fun logAnalytics() {

        AnalyticsHelper.Builder(Tag.AnalyticsValues.SCREEN_LOAD)
            .addScreenName(
                AnalyticsHelper.getScreenTag(
                    brandScreenTag = brandConfiguration.productScreenTag,
                    tags = listOf(
                        Tag.AnalyticsValues.LOGIN.rawValue,
                        Tag.AnalyticsValues.LOGIN_OVERLAY.rawValue
                    )
                )
            )
            .addScreenType(Tag.AnalyticsValues.LOGIN)
            .build()
            .pushEvent()

        // The application context is held weakly, so the second event is skipped if it has been
        // released.
        AwlApplication.applicationContext.get()?.let { appContext ->
            AnalyticsEventLogger(appContext)
                .logMParticleAnalytics(
                    eventName = Tag.AnalyticsValues.SCREEN_VIEWED,
                    title = Tag.AnalyticsValues.MENU,
                    screenType = Tag.AnalyticsValues.USER_SETTINGS.rawValue,
                    referringScreen = Tag.AnalyticsValues.MENU.rawValue
                )
        }
    }

    /**
     * The model and metadata are saved for onActivityResult. The original-language extra is added
     * only when the language is known, and "en" in any case gives true, while "fr" gives false.
     */
    override fun onLanguageSelection(odlActionModel: OdlActionModel, odlMetadata: OdlMetadataDto) {
        this.odlActionModel = odlActionModel
        odlMetadataDto = odlMetadata
        val intent = Intent(this, VlsActivity::class.java)
        if (odlMetadata.originalPlaybackLanguage != null) {
            val isOriginalEnglish = odlMetadata.originalPlaybackLanguage.equals("EN", true)
            intent.putExtra(VlsActivity.EXTRA_IS_ORIGINALLY_EN, isOriginalEnglish)
        }
        startActivityForResult(intent, 60000)
    }

    override fun navigateToContentPlayback(
        axisId: Int,
        playbackOptions: Array<out MobileAxisContent.AvailablePlaybackOption>?,
        authConstraints: List<MobileAxisContent.AuthConstraint>?,
        resourceCodes: Array<out String>?,
        agvot: String?,
        originalPlaybackLanguage: String?,
        screenContentType: String?
    ) {
        // The spread copies give fresh arrays and let Array<out String> pass where Array<String?>
        // is expected.
        ContentValidateAndNavigate(this).checkAndPlayContent(
            axisId,
            playbackOptions?.let { arrayOf(*it) },
            authConstraints,
            resourceCodes?.let { arrayOf<String?>(*it) },
            agvot,
            originalPlaybackLanguage,
            screenContentType
        )
    }

    override fun doOnIsRelinkEvent() {
        vm.doOnIsRelinkEvent()
    }

    override fun navigateToExternalLink(url: String) {
        browserNavigation.navigateTo(url)
    }

    override fun navigateToInternalLink(internalUrl: String) {
        // Internal links go straight to the dispatcher, even when the home page has not yet
        // loaded.
        Intent().run {
            data = internalUrl.toUri()
            DeepLinkDispatcher.dispatchIntent(this)
        }
    }

    override fun navigateToAppScreen(
        title: String?,
        screenType: String?,
        screenCollectionType: String?,
        namespace: String?,
        alias: String?
    ) {
        // Each nullable argument goes through orDef("") before being handed to ScreenController.
        ScreenController(precious = precious, windowActivity = this)
            .loadScreen(screentype = screenType.orDef(""), screencollectiontype = screenCollectionType.orDef(""), alias = alias.orDef(""), title = title.orDef(""))
    }

    override fun navigateToCollectionScreen(
        title: String,
        namespace: String,
        alias: String,
    ) {
        // The collection's media type is asked of the server first. A name that does not match
        // falls back to COLLECTION, and a request error leaves the screen unchanged.
        precious.getAxisCollectionType(
            namespace,
            alias,
            object : CollectionTypeCallback {
                override fun onRequestSuccess(mediaType: String?) {
                    fragmentNavigation.next().putExtra(
                        "EXTRA_COLLECTION",
                        CollectionBundleExtra(
                            namespace,
                            alias,
                            title,
                            MobileSimpleAxisCollection.MediaType.getByName(mediaType) ?: MobileSimpleAxisCollection.MediaType.COLLECTION
                        )
                    )
                    fragmentNavigation.navigateTo(CollectionFragment::class.java, FragmentOperation.REPLACE, true)
                }

                override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {}
            }
        )
    }

    override fun navigateToManageDevice() {
        precious.getMagicLink(object : MagicLinkCallback {
            override fun onRequestSuccess(authenticationToken: String) {
                // The URL is built from MAGIC_LINK_URL by replacing {token}, {profileId} and
                // {redir}, with {redir} set to "devices", and then appending "&service=" and the
                // account-management service.
                val url = appConfig.MAGIC_LINK_URL.replace("{token}", authenticationToken).replace("{profileId}", authManager.currentProfile!!.id)
                    .replace("{redir}", "devices") + "&service=" + brandConfiguration.getAccountManagementService()
                browserNavigation.navigateTo(url)
            }

            override fun onRequestError(status: Int, message: String, throwable: Throwable) {
                // The internet dialog is shown only for a network failure while no connection is
                // available. Any other failure gets the generic error dialog.
                if(status == ErrorCodes.NETWORK_FAIL && !ConnectionUtils.isInternetAvailable(this@MainActivity) ) {
                    showInternetError()
                } else {
                    showInformationDialog(
                        AlertDialogMessage(
                            this@MainActivity,
                            R.string.generic_error_msg, R.string.generic_error_msg, ca.zenvazo.lib.shared.util.R.string.bmlib_common_ok,
                            AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
                        )
                    )
                }
            }
        })
    }

    override fun navigateToShowPage(axisId: String) {
        fragmentNavigation.next().putExtra("EXTRA_ALIAS", axisId)
        fragmentNavigation.navigateTo(ShowPageFragment::class.java, FragmentOperation.REPLACE, true)
    }

    /**
     * A non-null errorCorrection is read as bit flags. If bit 1 is set a dialog is shown; for
     * example, 3 and 1 gives 1, so the dialog appears, while 2 shows nothing at all. A null value
     * falls back to matching the error's type.
     */
    override fun onDownloadError(odlActionModel: OdlActionModel, odlMetadata: OdlMetadataDto, error: OfflineDownloadError) {
        val errorCorrection = error.errorCorrection
        if(errorCorrection != null) {
            if (errorCorrection and 1 > 0) {
                showInformationDialog(
                    when(error.message) {
                        // The too-many-devices message gets only an OK button. Every other message
                        // adds a device-management button.
                        bond.offline.R.string.bond_offline_error_too_many_devices ->
                            AlertDialogMessage(
                                this, R.string.information,
                                error.message, ca.zenvazo.lib.shared.util.R.string.bmlib_common_ok,
                                AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
                            )

                        else -> AlertDialogMessage(
                            this, R.string.information,
                            error.message, ca.zenvazo.lib.shared.util.R.string.bmlib_common_ok, R.string.go_to_device_management,
                            AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG, AlertDialogActionCode.NAVIGATE_TO_BROWSER)
                        )
                    },
                    object : AlertDialogFragment.DialogCallback {
                        override fun onAlertDialogButtonClicked(alertDialog: AlertDialog, buttonAction: AlertDialogActionCode?): Boolean {
                            when (buttonAction) {
                                AlertDialogActionCode.NAVIGATE_TO_BROWSER -> {
                                    val dialogCallback = object : AlertDialogFragment.DialogCallback {
                                        override fun onAlertDialogButtonClicked(alertDialog: AlertDialog, buttonAction: AlertDialogActionCode?): Boolean {
                                            alertDialog.dismiss()
                                            return true
                                        }
                                    }
                                    // The device-management button fetches a magic link, closes
                                    // the dialog and opens the devices page in the browser. If the
                                    // fetch fails, an error dialog appears that its own callback
                                    // dismisses.
                                    precious.getMagicLink(object : MagicLinkCallback {
                                        override fun onRequestSuccess(authenticationToken: String) {
                                            val url = appConfig.MAGIC_LINK_URL.replace("{token}", authenticationToken).replace("{profileId}", authManager.currentProfile!!.id)
                                                .replace("{redir}", "devices") + "&service=" + brandConfiguration.getAccountManagementService()
                                            alertDialog.dismiss()
                                            browserNavigation.navigateTo(url)
                                        }

                                        override fun onRequestError(status: Int, message: String, throwable: Throwable) {
                                            showInformationDialog(
                                                AlertDialogMessage(
                                                    this@MainActivity,
                                                    R.string.error, R.string.generic_error_msg, ca.zenvazo.lib.shared.util.R.string.bmlib_common_ok,
                                                    AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
                                                ),
                                                dialogCallback
                                            )
                                        }
                                    })
                                }

                                AlertDialogActionCode.DISMISS_DIALOG -> alertDialog.dismiss()
                                else -> {}
                            }
                            return true
                        }
                    }
                )
            }
        } else {
            when (error) {
                is OfflineDownloadError.Network -> {
                    // Network errors choose between the retry message and the generic one by
                    // checking whether a connection is available now.
                    if (!ConnectionUtils.isInternetAvailable(this)) {
                        showInformationDialog(R.string.retry_dialog_message)
                    } else {
                        showInformationDialog(R.string.generic_error_msg)
                    }
                }

                is OfflineDownloadError.DeviceReRegistration -> {
                    DeviceRegistrationHelper.showDeviceRegistrationDialog(this, precious)
                }

                else -> showInformationDialog(error.message)
            }
        }
    }

    /**
     * Shows a single-button information dialog whose callback dismisses it.
     */
    private fun showInformationDialog(messageId: Int) {
        showInformationDialog(
            AlertDialogMessage(
                this, R.string.information, messageId, ca.zenvazo.lib.shared.util.R.string.bmlib_common_ok,
                AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
            ),
            object : AlertDialogFragment.DialogCallback {
                override fun onAlertDialogButtonClicked(alertDialog: AlertDialog, buttonAction: AlertDialogActionCode?): Boolean {
                    alertDialog.dismiss()
                    return true
                }
            }
        )
    }

    /**
     * Makes the drawer as wide as the screen, anchors it to the END edge and locks it closed
     * against swipes. A drawer that is already open is closed and reopened so the new width
     * applies.
     */
    private fun legacyNavigationDrawerResize() {
        val drawerContent = findViewById<View>(R.id.navigation_view_container)
        val layoutParams = drawerContent.layoutParams
        val lp = if(layoutParams is DrawerLayout.LayoutParams) layoutParams else DrawerLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        lp.gravity = Gravity.END
        drawerContent.fitsSystemWindows = true
        // Read again on every configuration change, so after a rotation the width follows the new
        // screen width.
        lp.width = resources.displayMetrics.widthPixels
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        drawerContent.layoutParams = lp

        drawerLayout?.let { layout ->
            if (layout.isDrawerOpen(Gravity.END)) {
                layout.closeDrawer(Gravity.END)
                layout.openDrawer(Gravity.END)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        legacyNavigationDrawerResize()
    }

    private fun isPlatformNotSupportedAlertSeen() {
        // Shown once, and only to a user whose platform is not supported but who has entitlements.
        // The message varies with master profile, in-app purchase and direct subscription status.
        if(!appData.isPlatformNotSupportedAlertSeen && !authManager.apiAuthManager.isPlatformSupported() && authManager.apiAuthManager.hasEntitlements) {
            showInformationDialog(
                AlertDialogMessage.buildPlatformNotSupportedMessage(
                    this,
                    authManager.currentProfile?.isMaster ?: false,
                    authManager.isGoogleIapUser,
                    (application as AwlApplication).isIAPEnabled,
                    authManager.isDTCUser
                )
            )
            appData.isPlatformNotSupportedAlertSeen = true
        }
    }

    private fun handleBackButtonClickOnOnboardingScreen() {
        // Marks onboarding as shown on the tab controller, then opens home without clearing cached
        // data.
        navTabController?.isOnboardingScreenShown = true
        val navTab: NavTab? = navTabController?.tabs?.firstOrNull()
        vm.navigateToRotatorHomePage(false, title = navTab?.title, type = navTab?.type, alias = navTab?.alias?.alias)
    }


    override fun onDismiss() {
        // Records that this profile has seen the onboarding splash, then runs the same back
        // handling as the back key.
        authManager.currentProfile?.id?.let {
            appData.setOnBoardingSplashScreenSeen(it)
        }
        onBackPressed()
    }

    override fun onAlertDialogButtonClicked(alertDialog: AlertDialog, alertDialogActionCode: AlertDialogActionCode): Boolean {
        // Returns false for any code not listed, so the caller can apply its own handling.
        var dialogPerformedAction = true

        when(alertDialogActionCode){

            AlertDialogActionCode.DISMISS_DIALOG -> {
                alertDialog.dismiss()
            }

            AlertDialogActionCode.FINISH_ACTIVITY -> {
                finish()
            }

            AlertDialogActionCode.GO_TO_PLAY_STORE -> {
                browserNavigation.navigateToPlaystore()
                activityNavigation.finish()
            }

            AlertDialogActionCode.RETRY_NETWORK -> {
                vm.checkAppUpdate()
            }

            AlertDialogActionCode.GO_TO_LOGIN_SCREEN ->{
                // Signs out before opening the auth screen without clearing the task.
                sessionManager.onSignOut()
                launchAwlAuthActivityWithoutClearTask()
            }

            AlertDialogActionCode.MANAGE_SUBSCRIPTION ->{
                alertDialog.dismiss()
                launchAwlAuthActivity(getString(evdanix.awl.auth.R.string.uri_manage).toUri())
            }

            else -> dialogPerformedAction = false
        }

        return dialogPerformedAction
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Existing items are removed first, so inflating again on invalidateOptionsMenu does not
        // duplicate them.
        menu.removeAllItems()
        menuInflater.inflate(R.menu.main_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        this.menu = menu

        menu.findItem(R.id.menu_item_nickname)?.let { sign ->
            (sign.actionView as? ProfileMenuActionBarItemView)?.let {
                it.setManagers(authManager)
                // Menu items that use a custom action view do not deliver item clicks themselves,
                // so each view's click is forwarded to onOptionsItemSelected.
                it.setOnClickListener { onOptionsItemSelected(sign) }
            }
        }

        menu.findItem(R.id.menu_item_search)?.let { item ->
            (item.actionView as? SearchMenuActionBarItemView)?.let {
                it.setOnClickListener { onOptionsItemSelected(item) }
            }
        }

        // With no current profile, search visibility and userRestricted keep their previous
        // values.
        if(authManager.currentProfile != null) {
            val maturity = authManager.currentProfile?.maturity
            userRestricted = maturity != SimpleProfile.Maturity.ADULT && maturity != SimpleProfile.Maturity.TEEN
            MenuUtil.setSearchVisibility(menu, maturity == SimpleProfile.Maturity.ADULT || maturity == SimpleProfile.Maturity.TEEN)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                val lastFragment = supportFragmentManager.fragments.lastOrNull()
                // The success screen completes its own flow. Every other screen goes through the
                // back dispatcher.
                if (lastFragment is CreateProfileSuccessFragment) {
                    lastFragment.onDoneClick(this)
                } else {
                    onBackPressedDispatcher.onBackPressed()
                }
                true
            }

            R.id.menu_item_search -> {
                isSearchClicked = true
                toggleDrawer(drawerLayout != null && drawerLayout!!.isDrawerOpen(Gravity.END))
                // The extra tells the search screen to keep back navigation enabled.
                fragmentNavigation.next().putExtra("EXTRA_ALWAYS_ENABLE_BACK_NAVIGATION", true)
                fragmentNavigation.navigateTo(SearchFragment::class.java, FragmentOperation.REPLACE, true)
                true
            }

            R.id.menu_item_nickname, R.id.menu_item_sign_in -> {
                // Toggles the drawer: it opens when closed and closes when open.
                toggleDrawer(drawerLayout != null && !drawerLayout!!.isDrawerOpen(Gravity.END))
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    private fun showError() {

        // Hides the toolbar while the full inline error and logo are shown. Retry restarts the
        // view model flow.
        layoutCraveTvToolbar.visibility = View.GONE

        errorView?.onError("", object : OnErrorDisplayActions {
            override fun onRetryClicked() {
                vm.start()
            }

            override fun gotoMyDownload() {
                NavigationToMyDownload.gotoMyDownload(fragmentNavigation, this@MainActivity)
            }

        })

        errorView?.showLogo()
    }

    override fun setLegacyActionBarVisible(isVisible:Boolean){
        // Unlike the optional views elsewhere, this lookup is not null-checked before setting
        // visibility.
        findViewById<View>(R.id.crave_tv_toolbar_layout).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun showInternetError() {
        // Skipped when the activity is no longer running.
        if(!ApplicationUtil.isActivityRunning(this)) return
        showInformationDialog(
            AlertDialogMessage(
                this, R.string.retry_dialog_title,
                R.string.retry_dialog_message, ca.zenvazo.lib.shared.util.R.string.bmlib_common_ok,
                AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
            ),
            object : AlertDialogFragment.DialogCallback {
                override fun onAlertDialogButtonClicked(alertDialog: AlertDialog, buttonAction: AlertDialogActionCode?): Boolean {
                    alertDialog.dismiss()
                    return true
                }
            }
        )
    }

    override fun onLanguageUpdateSuccess() {
        vm.onLanguageUpdateSuccess()
    }

    override fun onLanguageUpdateError() {
        // The failure dialog has a single OK button whose callback dismisses it.
        showErrorDialog(AlertDialogMessage(this, R.string.error, R.string.error_updating_language, ca.zenvazo.lib.shared.util.R.string.bmlib_common_ok, AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)),
            object : AlertDialogFragment.DialogCallback {
                override fun onAlertDialogButtonClicked(alertDialog: AlertDialog, buttonAction: AlertDialogActionCode?): Boolean {
                    alertDialog.dismiss()
                    return true
                }
            },
            true
        )
    }

    override fun navigateToUpsellSubscription() {
        // An unauthenticated user goes to subscribe. A direct subscriber is sent to relink when
        // that flag is set, or else to subscribe if a non-subscribed master, to manage if a master
        // in-app purchase user, or otherwise shown a message. Any other authorized user is shown
        // the provider sign-up message.
        if (authManager.isAuthorized) {
            if (authManager.isDTCUser) {
                if(appData.isRelinkingSubscriptionScreenSupposedPopUp.orDef()) {
                    doOnIsRelinkEvent()
                }else {
                    when {
                        authManager.isCurrentProfileMaster() && vm.isUserNotSubscribed() -> {
                            launchAwlAuthActivity(getString(evdanix.awl.auth.R.string.uri_subscribe).toUri())
                        }

                        authManager.isCurrentProfileMaster() && authManager.isGoogleIapUser -> {
                            launchAwlAuthActivity(getString(evdanix.awl.auth.R.string.uri_manage).toUri())
                        }

                        else -> {
                            val mesg = getString(R.string.web_dtc_user_signup_redirect_message)
                            showInformationDialog(
                                AlertDialogMessage(
                                    this, mesg,
                                    R.string.ok, AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
                                )
                            )
                        }
                    }
                }
            } else {
                val mesg = getString(R.string.bdu_user_signup_redirect_message)
                showInformationDialog(
                    AlertDialogMessage(
                        this, mesg,
                        R.string.ok, AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
                    )
                )
            }
        } else {
            launchAwlAuthActivity(getString(evdanix.awl.auth.R.string.uri_subscribe).toUri())
        }
    }

    override fun navigateToRelinkScreen() {
        handleNavigationResponse(HomePageViewModelResponse.NavigationRelinkProviderScreen)
    }

    override fun navigateToManageSub() {
        // Follows the same tree as navigateToUpsellSubscription, but only with in-app purchase
        // enabled does it go to subscribe or manage, and the channel-access screen replaces the
        // message when that brand feature is on. An unauthorized user goes to subscribe or sign-in
        // depending on in-app purchase.
        val iapEnabled = (applicationContext as AwlApplication).isIAPEnabled
        if (authManager.isAuthorized) {
            if (authManager.isDTCUser) {
                if(appData.isRelinkingSubscriptionScreenSupposedPopUp.orDef()) {
                    doOnIsRelinkEvent()
                }else {
                    when {
                        iapEnabled && authManager.isCurrentProfileMaster() && vm.isUserNotSubscribed() -> {
                            launchAwlAuthActivity(getString(evdanix.awl.auth.R.string.uri_subscribe).toUri())
                        }

                        iapEnabled && authManager.isCurrentProfileMaster() && authManager.isGoogleIapUser -> {
                            launchAwlAuthActivity(getString(evdanix.awl.auth.R.string.uri_manage).toUri())
                        }

                        else -> {
                            if (brandConfiguration.isChannelAccessEnabled) {
                                fragmentNavigation.next().putExtra("EXTRA_ALWAYS_ENABLE_BACK_NAVIGATION", true)
                                fragmentNavigation.next().putExtra("SHOW_BUTTON", true)
                                fragmentNavigation.navigateTo(ChannelAccessFragment::class.java, FragmentOperation.REPLACE, true)
                            } else {
                                val mesg = getString(R.string.web_dtc_user_signup_redirect_message)
                                showInformationDialog(
                                    AlertDialogMessage(
                                        this, mesg,
                                        R.string.ok, AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
                                    )
                                )
                            }
                        }
                    }
                }
            } else {
                if (brandConfiguration.isChannelAccessEnabled) {
                    fragmentNavigation.next().putExtra("EXTRA_ALWAYS_ENABLE_BACK_NAVIGATION", true)
                    fragmentNavigation.next().putExtra("SHOW_BUTTON", true)
                    fragmentNavigation.navigateTo(ChannelAccessFragment::class.java, FragmentOperation.REPLACE, true)
                } else {
                    val mesg = getString(R.string.bdu_user_signup_redirect_message)
                    showInformationDialog(
                        AlertDialogMessage(
                            this, mesg,
                            R.string.ok, AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
                        )
                    )
                }
            }
        } else {
            if(iapEnabled) {
                launchAwlAuthActivity(getString(evdanix.awl.auth.R.string.uri_subscribe).toUri())
            } else {
                launchAwlAuthActivity(getString(evdanix.awl.auth.R.string.uri_signin).toUri())
            }
        }
    }

    override fun navigateToSignInScreen() {
        (this as? AbstractWindowActivity)?.dismissNetworkProgressDialog()
        launchAwlAuthActivity(getString(evdanix.awl.auth.R.string.uri_signin).toUri())
    }

    fun showPrivacySettings(){
        onetrustManager.showPreferences(this)
    }

    /**
     * Builds a custom alert from the price-alert layout with no title bar, a drawable background
     * and cancelling turned off, so only the OK button, through the callback, closes it.
     */
    private fun showPriceChangeAlertDialog(title: String? = null, message: String?, dialogCallback: AlertDialogInterface) {
        val view = layoutInflater.inflate(R.layout.price_alert_dialog, null)
        val builder = android.app.AlertDialog.Builder(this)
        builder.setView(view)
        val dialog = builder.create()
        // The title feature is requested before show(), because window features must be set before
        // the dialog's content is installed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val drawable = dialog.window

        drawable?.setBackgroundDrawableResource(R.drawable.ic_price_alert)
        dialog.setCancelable(false)

        view.findViewById<TextView>(evdanix.awl.auth.R.id.titleTxt).text = title
        view.findViewById<TextView>(evdanix.awl.auth.R.id.msgTxt).text = message
        val okBtn = view.findViewById<Button>(evdanix.awl.auth.R.id.okBtn)
        okBtn.setOnClickListener {
            dialogCallback.onAlertDialogButtonClicked(dialog)
        }

        dialog.show()
    }

}
