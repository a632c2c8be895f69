/*
 * Resolves a link from an incoming intent and navigates to it. onNewIntent stores the intent's
 * data URI in url and asks precious to resolve it. The callback dispatches on the ResolvedPath
 * subtype to a fragment screen, a bottom tab, content playback or the external browser. Error and
 * unsupported results, and request errors while online, fall back to opening the stored url in a
 * browser. When offline, a request error shows the internet error instead.
 */
package awl.application

import android.content.Intent
import android.net.Uri
import awl.application.app.navigation.FragmentOperation
import awl.application.collections.CollectionFragment
import awl.application.content.ContentValidateAndNavigate
import awl.application.deeplink.DeepLinkHandler
import awl.application.screen.RotatorHomeScreenFragment
import awl.application.util.CollectionBundleExtra
import bond.precious.Precious
import bond.precious.model.application.SimpleNavigationScreen
import bond.precious.model.deeplink.ContainerType
import bond.precious.runnable.deeplink.DeepLinkRunnable
import evdanix.awl.core.util.ConnectionUtils
import evdanix.awl.ui.component.showpage.ui.ShowPageFragment
import evdanix.awl.ui.core.BrowserUtil
import evdanix.cms.graphql.type.ScreenType

abstract class WebUrlDeepLinkHandler(private val mainActivity: MainActivity, private val precious: Precious) : DeepLinkHandler {
    /**
     * Assigned in onNewIntent before resolution starts. The callback reads it for logging and for
     * the browser fallbacks.
     */
    private lateinit var url: String

    @Override
    override fun onNewIntent(intent: Intent) {
        val uri = intent.data?.toString()
        // An intent without data is only logged. Nothing is resolved and no navigation happens.
        if (null != uri) {
            url = uri
            precious.resolveDeepLinkPath(uri, DeepLinkCallbackImpl())
        } else {
            // Intent carries no link to resolve
            AwlApplication.LOGGER.e("Invalid deep link intent $intent")
        }
    }

    /**
     * An inner class, so it can read url and mainActivity from the handler.
     */
    internal inner class DeepLinkCallbackImpl : DeepLinkRunnable.DeepLinkCallback {
        override fun onRequestSuccess(response: DeepLinkRunnable.ResolvedPath) {
            when (response) {
                is DeepLinkRunnable.ResolvedPath.Media -> handleMedia(response)

                is DeepLinkRunnable.ResolvedPath.Collection -> handleCollection(response)

                is DeepLinkRunnable.ResolvedPath.LandingPage -> handleLandingPage(response)

                is DeepLinkRunnable.ResolvedPath.Content -> handleContent(response)

                is DeepLinkRunnable.ResolvedPath.Browser -> handleBrowserIntent(response)

                is DeepLinkRunnable.ResolvedPath.Error -> {
                    AwlApplication.LOGGER.e("Received error: $response")
                    // Fall back to opening the url in a browser
                    val uri = Uri.parse(url)
                    // Only a failed browser launch is logged. A successful one leaves no trace
                    // here.
                    if (uri != null && !BrowserUtil.openBrowser(uri, mainActivity)) {
                        AwlApplication.LOGGER.e("Unable to open url in browser")
                    }
                }

                is DeepLinkRunnable.ResolvedPath.Unsupported -> {
                    AwlApplication.LOGGER.e("Received unsupported: $response")
                    // Pass this along to a browser
                    val uri = Uri.parse(url)
                    if (uri != null && !BrowserUtil.openBrowser(uri, mainActivity)) {
                        AwlApplication.LOGGER.e("Unable to open url in browser")
                    }
                }
            }
        }

        override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {

            AwlApplication.LOGGER.e("Received error: url=${url} code=${code}, message=${message}", throwable)

            // A request error while offline shows the internet error instead of trying the
            // browser.
            if (!ConnectionUtils.isInternetAvailable(mainActivity)) {
                mainActivity.showInternetError();
            } else {
                // Fall back to opening the url in a browser
                val uri = Uri.parse(url)
                if (uri != null && !BrowserUtil.openBrowser(uri, mainActivity)) {
                    AwlApplication.LOGGER.e("Unable to open url in browser")
                }
            }
        }


        private fun handleMedia(response: DeepLinkRunnable.ResolvedPath.Media) {
            with(mainActivity.fragmentNavigation) {
                // The alias is the content id with its "contentid/" prefix removed, for example
                // "contentid/abc" becomes "abc". A null content id puts null.
                next().putExtra(
                    "EXTRA_ALIAS",
                    response.contentId?.replace("contentid/", "")
                )
                navigateTo(
                    ShowPageFragment::class.java,
                    FragmentOperation.REPLACE,
                    true
                )
            }
        }

        private fun handleCollection(response: DeepLinkRunnable.ResolvedPath.Collection) {
            mainActivity.fragmentNavigation.apply {
                // Takes the second path segment, for example "contentid/123" gives "123". A null
                // content id gives "".
                val id = response.contentId?.split("/")?.get(1) ?: ""
                next().putExtra(
                    "EXTRA_COLLECTION",
                    CollectionBundleExtra(
                        "contentid",
                        id,
                        response.title,
                        response.type
                    )
                )
                navigateTo(
                    CollectionFragment::class.java,
                    FragmentOperation.REPLACE,
                    true
                )
            }
        }

        private fun handleLandingPage(response: DeepLinkRunnable.ResolvedPath.LandingPage) {
            // Early withdrawal for My Cravings
            if (response.containerType.rawValue() == SimpleNavigationScreen.ScreenType.MY_CRAVINGS.name) {
                mainActivity.selectTabBy(SimpleNavigationScreen.ScreenType.valueOf(response.containerType.rawValue()))
            } else if (
                response.containerType == ContainerType.LANDINGPAGE ||
                response.containerType == ContainerType.KIDSPAGE ||
                response.containerType == ContainerType.LIVE
            ) {
                when (response.screenType) {
                    // DEFAULT and HOME both open the home tab.
                    ScreenType.DEFAULT.name,
                    ScreenType.HOME.name -> {
                        mainActivity.selectTabBy(SimpleNavigationScreen.ScreenType.HOME)
                        loadScreen(response)
                    }

                    ScreenType.TV_SERIES.name -> {
                        mainActivity.selectTabBy(SimpleNavigationScreen.ScreenType.SERIES)
                        loadScreen(response)
                    }
                    ScreenType.MOVIES.name -> {
                        mainActivity.selectTabBy(SimpleNavigationScreen.ScreenType.MOVIES)
                        loadScreen(response)
                    }
                    // LIVE only switches the tab. Unlike the other cases, it loads no screen.
                    ScreenType.LIVE.name -> {
                        mainActivity.selectTabBy(SimpleNavigationScreen.ScreenType.LIVE)
                    }

                    else -> {
                        // Nada
                    }
                }
            }
        }

        private fun loadScreen(response: DeepLinkRunnable.ResolvedPath.LandingPage) {
            mainActivity.fragmentNavigation.apply {
                // Both extras go onto the same next() before navigateTo. A null title becomes "".
                next().putExtra(
                    "EXTRA_ALIAS",
                    response.contentId?.replace("contentid/", "")
                )
                next().putExtra(
                    "EXTRA_NAV_TAB_TITLE",
                    response.title ?: ""
                )
                navigateTo(
                    RotatorHomeScreenFragment::class.java,
                    FragmentOperation.REPLACE,
                    true
                )

            }
        }

        private fun handleContent(response: DeepLinkRunnable.ResolvedPath.Content) {
            with(ContentValidateAndNavigate(mainActivity)) {
                checkAndPlayContent(
                    axisId = response.axisID,
                    playbackOptions = response.playbackOptions,
                    authConstraint = response.authConstraints,
                    resourceCodes = arrayOf<String?>(*response.resourceCodes),
                    agvot = response.agvot,
                    originalPlaybackLanguage = response.originalPlaybackLanguage,
                    screenContentType = response.screenContentType,
                )
            }
        }

        private fun handleBrowserIntent(response: DeepLinkRunnable.ResolvedPath.Browser) {
            val browserUrl = response.url
            // Unlike the fallbacks, the result of openBrowser is not checked here.
            Uri.parse(browserUrl).let { uri ->
                BrowserUtil.openBrowser(uri!!, mainActivity)
            }
        }
    }
}
