/*
 * Runs the sign-in and in-app purchase flows in one activity that hosts a NavHostFragment.
 * onCreate applies a theme taken from an attribute, sets up the toolbar, parses the intent action
 * as a URI and hands it to the view model to decide the flow. LiveData events from the view model
 * then install the nav graph (with the purchase graphs added when the theme supplies them), switch
 * to an error graph, toggle the up button, open the login page or pop and navigate.
 * attachBaseContext forces the UI locale before any resources load, and onConfigurationChanged
 * applies it again.
 */
package evdanix.awl.auth

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import evdanix.awl.auth.util.ProfileHelper
import evdanix.awl.auth.viewmodel.AwlAuthActivityViewModel
import evdanix.awl.auth.widget.BondToolbarLayout
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.interfaces.LegacyActionBarVisibility
import evdanix.awl.core.navigation.AwlNavigationCommand
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.util.ResourcesUtils

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class AwlAuthActivity : Hilt_AwlAuthActivity(), LegacyActionBarVisibility {

    /**
     * Public lateinit that is set in onCreate; setupToolbar checks isInitialized before touching
     * it.
     */
    lateinit var bondToolbarLayout: BondToolbarLayout
    private val vm: AwlAuthActivityViewModel by viewModels()
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Filled in attachBaseContext through the Hilt entry point below, because that method runs
     * before onCreate, when field injection has not happened yet.
     */
    lateinit var languageManager: LanguageManager
    /**
     * Language code that builds the locale; it stays null until attachBaseContext runs.
     */
    private var curUILang: String? = null

    @Inject
    lateinit var brandConfig: BrandConfiguration

    companion object {
        /**
         * The action string is later parsed as a URI and used as the navigation deep link. A flag
         * of -1 keeps the default flags; any other value replaces the intent's flags outright
         * instead of adding to them.
         */
        fun getInstance(context: Context, action: String, flag: Int = -1): Intent {

            val intent = Intent(context, AwlAuthActivity::class.java)
            intent.action = action
            if (flag != -1) {
                intent.flags = flag
            }

            return intent
        }
    }

    /**
     * GONE removes the toolbar from layout, so the content takes its space.
     */
    override fun setLegacyActionBarVisible(isVisible: Boolean) {
        this.findViewById<View>(evdanix.awl.auth.R.id.crave_tv_toolbar_layout)
            .visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait; tablets keep the unspecified orientation.
        requestedOrientation =
            if (resources.getBoolean(evdanix.awl.auth.R.bool.is_tablet)) {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

        // Set auth theme.
        val typedValue = ResourcesUtils.resolveThemeResource(theme, evdanix.awl.core.R.attr.awlTheme_auth)
        // A resourceId of 0 means the attribute did not resolve, so this stops with an exception.
        // setTheme must run before setContentView so the layout inflates with the auth theme.
        if (typedValue.resourceId == 0) {
            throw RuntimeException("Theme attribute not set.")
        }
        setTheme(typedValue.resourceId)

        //  Set content.
        setContentView(evdanix.awl.auth.R.layout.awl_auth_activity)
        // This must come before setupToolbar, which does nothing while this field is
        // uninitialized.
        bondToolbarLayout = findViewById(evdanix.awl.auth.R.id.crave_tv_toolbar_layout)

        // Set reference to nav host fragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(evdanix.awl.auth.R.id.nav_host_fragment) as NavHostFragment

        setupToolbar()

        // Decide which nav graph to navigate to...
        // ...and subscribe to decision.
        val uri = Uri.parse(intent.action)
        vm.decideNavigation(uri)
        // Both flow events rebuild the graph from the same URI. savedInstanceState is captured
        // from onCreate, so after recreation the graph is set again but no deep link is replayed.
        vm.launchAuthFlow.observe(this) {
            navigate(uri, savedInstanceState)
        }
        vm.launchIapFlow.observe(this) {
            navigate(uri, savedInstanceState)
        }
        vm.launchIapErrorScreen.observe(this) {
            navigateToIapErrorScreen(it)
        }

        vm.isBackBtnVisible.observe(this) {
            setSupportActionBarVisibility(it)
        }

        vm.openLoginPageEvent.observe(this){
            // Passes null as the first argument, together with the brand's URI scheme.
            ProfileHelper.processProfiles(null,this,brandConfig.uriScheme)
        }

        // Only PopUpTo is acted on; every other command is ignored. For example, PopUpTo with
        // inclusive true pops the back stack up to and including fragmentId, then navigates to
        // navigationId.
        vm.navigationCommand.observe(this) {
            when (it) {
                is AwlNavigationCommand.PopUpTo ->
                    NavOptions.Builder()
                        .setPopUpTo(it.fragmentId, it.inclusive, false)
                        .let { navBuilder ->
                            navHostFragment.navController.navigate(
                                it.navigationId,
                                null,
                                navBuilder.build()
                            )
                        }
                else -> Unit
            }
        }
    }

    /**
     * Inflates the error graph and sets it with a bundle holding the code under "ErrorCode", so
     * the start destination receives it. It then pops that start entry and navigates to the error
     * graph id with the same bundle.
     */
    private fun navigateToIapErrorScreen(errorCode: Int) {
        val typedValue = ResourcesUtils.resolveThemeResource(
            theme,
            evdanix.awl.auth.R.attr.awlAuth_config_iapErrorNavGraph
        )
        val navGraph =
            navHostFragment.navController.navInflater.inflate(typedValue.resourceId)
        val bundle = Bundle()
        bundle.putInt("ErrorCode", errorCode)
        navHostFragment.navController.setGraph(navGraph, bundle)
        navHostFragment.navController.popBackStack()
        navHostFragment.navController.navigate(evdanix.awl.auth.R.id.awlAuth_iapErrorNavGraphId, bundle)
    }

    private fun navigate(uri: Uri, savedInstanceState: Bundle?) {
        // Inflate the base graph and attach the IAP destinations before setting it.
        val stubNavGraph = navHostFragment.navController.navInflater.inflate(evdanix.awl.auth.R.navigation.awl_auth_nav_graph)
        setIapDestinationsTo(stubNavGraph, navHostFragment.navController)
        navHostFragment.navController.graph = stubNavGraph
        // On restore the NavController rebuilds its own back stack once the graph is set, so
        // navigating again would stack a duplicate screen. The pop removes the start destination,
        // so the deep link target becomes the first screen.
        if (savedInstanceState == null) {
            navHostFragment.navController.popBackStack()
            navHostFragment.navController.navigate(
                uri
            )
        }
    }

    /**
     * Shows or hides the up arrow and home icon together, as the view model directs.
     */
    private fun setSupportActionBarVisibility(state: Boolean) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(state)
            setDisplayShowHomeEnabled(state)
        }
    }

    private fun setupToolbar() {
        if (::bondToolbarLayout.isInitialized) {
            setSupportActionBar(bondToolbarLayout.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
            // Sending the up press through the dispatcher lets registered back callbacks handle it
            // before the activity does.
            bondToolbarLayout.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            bondToolbarLayout.toolbar.navigationContentDescription =
                applicationContext.getString(evdanix.awl.auth.R.string.awl_auth_iap_content_desc_navigate_back)
        }
    }

    /**
     * Resolves five graph attributes, but only the package graph's id decides whether any are
     * added. For example, a theme without awlAuth_config_iapChoosePackagesNavGraph resolves to 0,
     * so the base graph keeps only its own destinations. When that id is set, all five inflated
     * graphs become nested destinations.
     */
    private fun setIapDestinationsTo(graph: NavGraph, navController: NavController) {
        val typedValuePackageNavGraph = ResourcesUtils.resolveThemeResource(
            theme, evdanix.awl.auth.R.attr.awlAuth_config_iapChoosePackagesNavGraph)
        val typedValueFrontDoorGraph = ResourcesUtils
            .resolveThemeResource(theme, evdanix.awl.auth.R.attr.awlAuth_config_iapFrontDoorNavGraph)
        val typedValueRestoreGraph = ResourcesUtils.resolveThemeResource(
            theme,
            evdanix.awl.auth.R.attr.awlAuth_config_iapRestorePurchaseNavGraph
        )
        val typedValueManageIapSubscriptionGraph =
            ResourcesUtils.resolveThemeResource(
                theme,
                evdanix.awl.auth.R.attr.awlAuth_config_iapManageSubscriptionNavGraph
            )
        val typedValueIapErrorGraph =
            ResourcesUtils.resolveThemeResource(
                theme,
                evdanix.awl.auth.R.attr.awlAuth_config_iapErrorNavGraph
            )

        if (typedValuePackageNavGraph.resourceId != 0) {
            graph.addDestination(navController.navInflater.inflate(typedValueFrontDoorGraph.resourceId) as NavDestination)
            graph.addDestination(navController.navInflater.inflate(typedValueManageIapSubscriptionGraph.resourceId) as NavDestination)
            graph.addDestination(navController.navInflater.inflate(typedValuePackageNavGraph.resourceId) as NavDestination)
            graph.addDestination(navController.navInflater.inflate(typedValueRestoreGraph.resourceId) as NavDestination)
            graph.addDestination(navController.navInflater.inflate(typedValueIapErrorGraph.resourceId) as NavDestination)
        }
    }

    /**
     * Lets the nav controller handle the up press first and falls back to the default when it
     * cannot go up.
     */
    override fun onSupportNavigateUp(): Boolean =
        findNavController(evdanix.awl.auth.R.id.nav_host_fragment).navigateUp() || super.onSupportNavigateUp()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AwlAuthActivityEntryPoint {
        // Exposes the singleton LanguageManager for lookup before injection.
        fun languageManager(): LanguageManager
    }

    override fun attachBaseContext(context: Context) {
        val entryPoint = EntryPointAccessors.fromApplication(
            context.applicationContext,
            AwlAuthActivityEntryPoint::class.java
        )

        languageManager = entryPoint.languageManager()

        // The saved language wins. Without it, the current display language is used, or the
        // default if that is null, and the choice is saved so later creations reuse it.
        curUILang = languageManager.appData.curUiLang
        if (curUILang == null) {
            curUILang = languageManager.displayLanguage.value ?: languageManager.defaultLanguage()
            languageManager.appData.curUiLang = curUILang
        }

        // The country is always Canada's, so "fr" becomes fr_CA.
        super.attachBaseContext(getContextForNewLocaleResources(context, Locale(curUILang, Locale.CANADA.country)))
    }

    private fun getContextForNewLocaleResources(context: Context, locale: Locale): Context {
        // Also changes the process-wide default locale, so locale-aware formatting outside these
        // resources follows it as well.
        Locale.setDefault(locale)

        val configuration: Configuration = context.resources.configuration
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    /**
     * Copies the base configuration, which holds the forced locale, into the override but keeps
     * the override's own uiMode. This way an override, such as one for night mode, does not undo
     * the locale set in attachBaseContext.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let {
            val uiMode = it.uiMode
            it.setTo(baseContext.resources.configuration)
            it.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Reads the display language, or the default, but not the saved value, and does not write the
     * result back. The locale is reapplied to both the incoming config and the base resources
     * before the superclass sees the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        curUILang = languageManager.displayLanguage.value ?: languageManager.defaultLanguage()
        var newLocale = Locale(curUILang, Locale.CANADA.country)
        newConfig.setLocale(newLocale)

        val context: Context = baseContext
        getContextForNewLocaleResources(context, newLocale)
        baseContext.resources.updateConfiguration(newConfig, baseContext.resources.displayMetrics)

        super.onConfigurationChanged(newConfig)
    }
}
