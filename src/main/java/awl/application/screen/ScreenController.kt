/*
 * Turns a screen request given as strings into navigation. The type and collection names are
 * matched against the enum names ignoring case. Grid collections go to GridScreenModule, LIVE,
 * MOVIES and SERIES switch the nav tab, and anything else opens a rotator home screen fragment.
 * The grid and tab paths cast the activity to MainActivity, while the rotator path only uses its
 * fragment navigation.
 */
package awl.application.screen

import awl.application.AbstractWindowActivity
import awl.application.MainActivity
import awl.application.app.navigation.FragmentOperation
import awl.application.widget.tab.NavTabController
import bond.precious.Precious
import bond.precious.model.application.SimpleNavigationScreen.ScreenContentType
import bond.precious.model.application.SimpleNavigationScreen.ScreenType

class ScreenController(
    val precious: Precious,
    val windowActivity: AbstractWindowActivity,
) {
    fun loadScreen(
        screentype: String,
        screencollectiontype: String,
        alias: String,
        title: String,
    ) {
        // A string that matches no constant leaves type null, and null falls to the else branch of
        // loadDefaultScreen, which opens the rotator screen.
        var type: ScreenType? = null

        for (tmp in ScreenType.values()) {
            if (tmp.name.equals(screentype, true)) {
                type = tmp
                break
            }
        }

        var collectionType: ScreenContentType? = null

        for (tmp in ScreenContentType.values()) {
            if (tmp.name.equals(screencollectiontype, true)) {
                collectionType = tmp
                break
            }
        }

        // The collection type wins over the screen type: screentype "live" with collection "grid"
        // loads the grid, not the live tab.
        if (collectionType == ScreenContentType.GRID) {
            loadGridScreen(alias)
        } else {
            loadDefaultScreen(type, alias, title)
        }
    }

    private fun loadGridScreen(alias: String) {
        GridScreenModule(precious, (windowActivity as MainActivity)).navigateToCollectionFragment(alias)
    }

    private fun loadDefaultScreen(screenType: ScreenType?, alias: String, title: String) {
        when (screenType) {
            ScreenType.LIVE,
            ScreenType.MOVIES,
            ScreenType.SERIES,
            -> {
                // If the activity has no nav tab controller, the safe call skips selectTab and no
                // navigation happens.
                val navTabController: NavTabController? = (windowActivity as MainActivity).navTabController
                navTabController?.selectTab(screenType)
            }
            else -> navigateToRotatorScreenFragment(alias, title)
        }
    }

    private fun navigateToRotatorScreenFragment(alias: String, title: String) {
        // The extras go into the entry returned by next() before navigateTo is called. Tab title
        // and type are copied from current(), so the new screen keeps the same tab values, and the
        // title is stored as the analytics tag.
        val data = windowActivity.fragmentNavigation.next()
        data.putExtra("EXTRA_NAV_TAB_TITLE", windowActivity.fragmentNavigation.current().getStringExtra("EXTRA_NAV_TAB_TITLE"))
        data.putExtra("EXTRA_NAV_TAB_TYPE", windowActivity.fragmentNavigation.current().getSerializable("EXTRA_NAV_TAB_TYPE"))
        data.putExtra("EXTRA_ALIAS", alias)
        data.putExtra("EXTRA_ANALYTICS_TAG", title)
        windowActivity.fragmentNavigation.navigateTo(RotatorHomeScreenFragment::class.java, FragmentOperation.REPLACE, true)
    }

}
