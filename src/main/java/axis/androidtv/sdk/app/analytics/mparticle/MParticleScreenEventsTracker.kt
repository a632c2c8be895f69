/*
 * Sends screen view events for content pages, the registration screen and the player, each tagged
 * with a screen type and title. Every event also takes its referring screen and up to three
 * section levels from the page route stack in NavigationViewModel, which is read again at each
 * call. Item detail pages also carry the page's metadata keywords.
 */
package axis.androidtv.sdk.app.analytics.mparticle

import axis.android.sdk.client.page.PageRoute
import axis.android.sdk.service.model.Page
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel
import axis.androidtv.sdk.app.mparticleanalytics.MParticleController
import axis.androidtv.sdk.app.mparticleanalytics.events.ScreenViewEvent
import axis.androidtv.sdk.app.mparticleanalytics.events.ScreenViewEventAttributes

class MParticleScreenEventsTracker(
    private val mparticleController: MParticleController,
    private val navigationViewModel: NavigationViewModel
) {

    fun trackPageViewEvent(title: String, page: Page, screenType: ScreenType) {
        val attributes = ScreenViewEventAttributes()
        attributes.screenType = screenType.value
        attributes.title = title

        // Only item detail pages report keywords, as one comma-joined string such as
        // "drama,family"; missing or empty keywords are sent as null, not as "".
        if (screenType == ScreenType.ITEM_DETAIL_PAGE) {
            var keywordsString: String? = null
            page.metadata?.keywords?.let { keywords -> keywordsString = keywords.joinToString(",") }
            attributes.keywords = keywordsString
            if (keywordsString.isNullOrEmpty()) {
                attributes.keywords = null
            }
        }

        setPageStackParameters(false, attributes)
        mparticleController.trackScreenViewEvent(
            ScreenViewEvent.SCREEN_VIEWED, attributes
        )
    }

    fun trackRegistrationScreen(title: String?) {
        val attributes = ScreenViewEventAttributes()
        attributes.screenType = ScreenType.REGISTRATION.value
        attributes.title = title
        setPageStackParameters(false, attributes)
        mparticleController.trackScreenViewEvent(ScreenViewEvent.SCREEN_VIEWED, attributes)
    }

    fun trackPlayerScreen(title: String?) {
        val attributes = ScreenViewEventAttributes()
        attributes.screenType = ScreenType.PLAYER_PAGE.value

        attributes.title = title

        // true makes the referring screen the last stack entry and not the entry before it.
        setPageStackParameters(true, attributes)
        mparticleController.trackScreenViewEvent(ScreenViewEvent.SCREEN_VIEWED, attributes)
    }

    private fun setPageStackParameters(
        isPlayerScreen: Boolean,
        attributes: ScreenViewEventAttributes
    ) {
        val pageRouteStack = navigationViewModel.getPageRouteStack()
        attributes.referringScreen = getReferringScreen(isPlayerScreen, pageRouteStack)
        attributes.sectionLevel1 = getSectionLevel(pageRouteStack, 0)
        attributes.sectionLevel2 = getSectionLevel(pageRouteStack, 1)
        attributes.sectionLevel3 = getSectionLevel(pageRouteStack, 2)
    }

    /**
     * Picks the path at one of three levels, shifting to the top of the stack when it has more
     * than three routes: with 5 routes epsilon is 1, so levels 0 to 2 map to indexes 1 to 3; with
     * 4 routes epsilon is 0, so indexes 0 to 2 are used; with 2 routes level 2 gives null.
     */
    private fun getSectionLevel(pageRouteStack: List<PageRoute>, level: Int): String? {
        val max = 3 // levels count

        val epsilon = if (pageRouteStack.size > max) {
            pageRouteStack.size - max - 1
        } else {
            0
        }
        val levelIndex = epsilon + level
        return if (levelIndex < pageRouteStack.size) {
            pageRouteStack[levelIndex].path
        } else {
            null
        }
    }

    /**
     * For the player, the last route is the referrer; for any other screen it is the route before
     * the last. It is null when the stack has too few entries (0 for the player, fewer than 2
     * otherwise).
     */
    private fun getReferringScreen(
        isPlayerScreen: Boolean,
        pageRouteStack: List<PageRoute>
    ): String? {
        var referringScreenTitle: String? = null
        if (isPlayerScreen) {
            if (pageRouteStack.isNotEmpty()) {
                referringScreenTitle = pageRouteStack.last().pageSummary.title
            }
        } else {
            if (pageRouteStack.size > 1) {
                referringScreenTitle = pageRouteStack[pageRouteStack.size - 2].pageSummary.title
            }
        }
        return referringScreenTitle
    }

    enum class ScreenType(val value: String) {
        LANDING_PAGE("landingpage"),
        ITEM_DETAIL_PAGE("mediapage"),
        PLAYER_PAGE("playerpage"),
        REGISTRATION("registration")
    }
}
