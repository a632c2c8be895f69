/*
 * Builds and drives a tab bar from navigation events that it observes on the home page view model.
 * Tab and corporate page events are saved as Gson JSON in app data, which is reached through a
 * Hilt entry point. Only the finishing event turns the saved tab JSON back into tab views, so a
 * TabsLoaded event must come before FinishedLoading for the new tabs to appear. Tab selection
 * calls the view model and the listener, and records the current screen type. Construction needs a
 * fragment navigation and a context that is the MainActivity.
 */
package awl.application.widget.tab

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import awl.application.MainActivity
import awl.application.R
import awl.application.app.base.WindowComponent
import awl.application.app.navigation.FragmentNavigation
import awl.application.screen.NavTab
import awl.application.viewmodel.HomePageViewModel

import bond.precious.Precious
import bond.precious.model.application.SimpleNavigationScreen
import bond.precious.model.application.SimpleNavigationScreen.ScreenType
import bond.precious.model.application.SimpleNavigationScreen.ScreenType.*
import bond.precious.model.content.SimpleAlias
import bond.raace.model.MobileCorporatePage
import bond.raace.model.OnboardingModel

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import javax.inject.Inject

class NavTabController(
        private val tabLayout: TabLayout,
        private val windowComponent: WindowComponent,
        private val onNavTabChangeListener: OnNavTabChangeListener,
        private val context: Context,
        private val viewModel: HomePageViewModel
) : Observer<NavLoadEvent> {

    // =============================================
    // Member Variables
    // =============================================

    @Inject
    lateinit var precious: Precious

    /**
     * Replaced on each onboarding metadata event, and stays null when that event carries null.
     */
    var onboardingModel: OnboardingModel? = null

    private val event = MutableLiveData<NavLoadEvent>()

    /**
     * Becomes null when the selected tab has no NavTab tag or its type is null.
     */
    var screenType: ScreenType? = null
        private set

    /**
     * Rebuilt on each TabsLoaded event in this order: non-live screens as received, then the fixed
     * My Cravings tab, then the live tab last.
     */
    var tabs: MutableList<NavTab> = mutableListOf()
        private set

    var isOnboardingScreenShown = false

    /**
     * Copies of the last loaded lists, kept so maybeRefreshLayout can send them again.
     */
    private var tabBarScreens: MutableList<SimpleNavigationScreen> = mutableListOf()
    private var mobileCorporatePages: MutableList<MobileCorporatePage> = mutableListOf()
    /**
     * Each flag is cleared when its matching event is handled, and maybeRefreshLayout checks them.
     */
    private var tabLayoutNeedsUpdate = false
    private var corporatePagesNeedsUpdate = false

    // =============================================
    // Initialization
    // =============================================

    private val fragmentNavigation: FragmentNavigation
    private val entryPoint: NavTabControllerEntryPoint

    // object interfaces
    private val onTabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        // The view model is told only when the tag is a NavTab, and the listener only when that
        // tab also has a type.
        override fun onTabSelected(tab: TabLayout.Tab) {
            val navTab = tab.tag as? NavTab
            navTab?.let { viewModel.navigateFromNavTab(it) }
            screenType = navTab?.let {
                it.type?.let { screenType ->
                    onNavTabChangeListener.onNavTabChanged(screenType)
                    return@let screenType
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            val navTab = tab.tag as? NavTab
            navTab?.let { onNavTabChangeListener.onTabReselected(it.type) }
        }
    }

    /**
     * The fragment navigation is checked before anything else, so a missing one throws before any
     * listener or observer is attached.
     */
    init {
        if (windowComponent.fragmentNavigation == null) {
            throw RuntimeException("FragmentMNavigation is required for NavTabController and it cannot be null.")
        }

        val AppData = context.applicationContext
        entryPoint = EntryPointAccessors.fromApplication(AppData, NavTabControllerEntryPoint::class.java)

        fragmentNavigation = windowComponent.fragmentNavigation!!
        tabLayout.setSelectedTabIndicatorHeight(0)
        // The listener is attached before any tab exists, so the first tab selected later in
        // setNavTabs also reaches it.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener)
        // The cast throws if the context is not the MainActivity, and observation follows that
        // activity's lifecycle.
        viewModel.navTabEvent.observe((context as MainActivity), this)
    }

    // =============================================
    // Overrides
    // =============================================

    override fun onChanged(value: NavLoadEvent) {
        when(value) {
            is NavLoadEvent.CorpLoaded -> {
                // Clearing first makes each event replace the stored pages rather than add to
                // them.
                mobileCorporatePages.clear()
                mobileCorporatePages.addAll(value.pages)
                val gson = Gson()
                val pages = gson.toJson(value.pages)
                entryPoint.appData().corporatePages = pages
                // The listener is called after the pages JSON has been stored, so it can read the
                // new value.
                onNavTabChangeListener.onCorporatePagesLoaded()
                corporatePagesNeedsUpdate = false
            }
            is NavLoadEvent.TabsLoaded -> {
                // Old tabs are removed here, but new ones are created only by the FinishedLoading
                // branch.
                tabLayout.removeAllTabs()
                tabBarScreens.clear()
                tabBarScreens.addAll(value.screens)
                tabs.clear()
                // Only the last LIVE screen is kept. For example, screens HOME, LIVE, MOVIES give
                // tabs HOME, MOVIES, MY_CRAVINGS, LIVE.
                var liveTab: NavTab? = null
                value.screens.forEach {
                    if (it.screenType == LIVE) {
                        liveTab = NavTab(it.alias, it.isGrid, it.screenType, it.title)
                    } else {
                        tabs.add(NavTab(it.alias, it.isGrid, it.screenType, it.title))
                    }
                }
                tabs.add(NavTab(SimpleAlias("contentid", "my-cravings"), false, MY_CRAVINGS, context.getString(R.string.my_cravings)))
                liveTab?.let { tabs.add(it) }
                var gson = Gson()
                val json1 = gson.toJson(tabs)
                // setNavTabs reads this JSON back to create the tab views.
                entryPoint.appData().navTabs = json1
                tabLayoutNeedsUpdate = false
            }
            is NavLoadEvent.OnboardingScreenMetaDataLoaded -> {
                onboardingModel = value.onboarding
            }
            is NavLoadEvent.Error -> {
                onNavTabChangeListener.onTabLoadFailed()
            }
            else -> {
                tabLayout.removeAllTabs()
                setNavTabs()
            }
        }
    }

    /**
     * Sends the stored tabs and then the stored pages to the private event holder, each only when
     * its flag is set and its list is not empty, and follows them with FinishedLoading only if at
     * least one was sent.
     */
    fun maybeRefreshLayout() {
        var hasLoaded = false
        if (tabLayoutNeedsUpdate && tabBarScreens.isNotEmpty()) {
            event.value = NavLoadEvent.TabsLoaded(tabBarScreens)
            hasLoaded = true
        }

        if (corporatePagesNeedsUpdate && mobileCorporatePages.isNotEmpty()) {
            event.value = NavLoadEvent.CorpLoaded(mobileCorporatePages)
            hasLoaded = true
        }

        if (hasLoaded) {
            event.value = NavLoadEvent.FinishedLoading
        }
    }

    // =============================================
    // public Methods
    // =============================================

    // builds the tab layout from the stored list of tabs
    private fun setNavTabs() {
        // When no JSON is stored, no tabs are added and none is selected.
        val json = entryPoint.appData().navTabs

        val listType = object : TypeToken<List<NavTab>>() {}.type

        json?.let {
            val gson = Gson()
            val navTabs: List<NavTab> = gson.fromJson(it, listType)
            for (navTab in navTabs) {
                // Tabs whose type did not survive the JSON round trip are skipped.
                val type = navTab.type ?: continue
                val newTab: TabLayout.Tab = tabLayout.newTab()
                val rootView: View = LayoutInflater.from(context).inflate(R.layout.home_tab_item_layout, null)
                newTab.tag = navTab
                newTab.customView = rootView

                // Capitalises each space-separated word, so "MY CRAVINGS" becomes "My Cravings".
                val title = navTab.title.lowercase()
                        .split(' ')
                        .joinToString(" ") { word -> word.replaceFirstChar{ it.uppercaseChar() } }
                newTab.text = title

                when (type) {
                    DEFAULT, HOME -> newTab.setIcon(R.drawable.featured_tab_icon_selector)
                    MOVIES -> newTab.setIcon(R.drawable.movies_tab_icon_selector)
                    SERIES -> newTab.setIcon(R.drawable.tv_shows_tab_icon_selector)
                    LIVE -> {
                        val selector: ColorStateList? = context.applicationContext.getColorStateList(R.color.bottom_live_tab_text_color_selector)
                        // Only the live tab gets its own text colour selector, applied to the text
                        // view in the inflated custom view.
                        val textView: TextView = rootView.findViewById(android.R.id.text1)
                        textView.setTextColor(selector)
                        newTab.setIcon(R.drawable.live_tab_icon_selector)
                    }
                    MY_CRAVINGS -> newTab.setIcon(R.drawable.my_library_tab_icon_selector)
                    else -> {}
                }
                // Tabs are added without being selected, so the one selection below is the only
                // time the selection listener runs during the build.
                tabLayout.addTab(newTab, false)
            }
            tabLayout.getTabAt(0)?.select()
        }
    }

    fun reset() {
        // Clears the back stack, removes the tabs, then runs pending transactions; an
        // IllegalStateException from that last step is printed and ignored.
        fragmentNavigation.clearBackStack(true)
        tabLayout.removeAllTabs()
        try {
            fragmentNavigation.executePendingTransactions()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }


    fun selectTab(screenType: ScreenType?) {
        // Selects the first tab whose type matches. A null type or no match leaves the selection
        // unchanged.
        if (screenType == null) return
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            val navTab = tab?.tag as? NavTab
            if (navTab?.type == screenType) {
                tab?.select()
                break
            }
        }
    }

    // =============================================
    // Inner Class and Interface
    // =============================================

    interface OnNavTabChangeListener {
        /**
         * Callbacks for tab changes, reselection, a failed load, and stored corporate pages.
         */
        fun onNavTabChanged(screenType: ScreenType)
        fun onTabReselected(screenType: ScreenType)
        fun onTabLoadFailed()
        fun onCorporatePagesLoaded()
    }

    /**
     * Lets this controller, which Hilt does not build, get the application-wide AppData from the
     * singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface NavTabControllerEntryPoint {
        fun appData(): evdanix.awl.core.application.AppData
    }
}
