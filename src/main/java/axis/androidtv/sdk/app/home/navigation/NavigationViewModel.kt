/*
 * Keeps an in-memory stack of page routes in step with the fragment back stack of the current
 * activity, so that each pushed page adds both a route and a named back-stack entry. Opening a
 * page goes from a path lookup through changePage to populatePage. populatePage asks the page
 * factory for a fragment, notifies the page model, then replaces the container fragment and
 * commits synchronously. Popping goes through popFragment, which drops the top route before
 * popping the fragment back stack. Navigation-bar tabs and the account and search pages reset the
 * root page and clear both stacks, and application-level requests such as restart or exit are
 * published on a relay.
 */
package axis.androidtv.sdk.app.home.navigation

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import axis.android.sdk.client.page.NavBarPageRoute
import axis.android.sdk.client.page.PageActions
import axis.android.sdk.client.page.PageModel
import axis.android.sdk.client.page.PageRoute
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.home.AppResourceProvider
import axis.androidtv.sdk.app.template.page.PageFactory
import axis.androidtv.sdk.app.template.page.PageTemplate
import com.jakewharton.rxrelay2.PublishRelay
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Deque

class NavigationViewModel (
        private val pageActions: PageActions,
        private val pageFactory: PageFactory,
        private val pageModel: PageModel,
        private val resourceProvider: AppResourceProvider) {

    /**
     * Carries application-wide requests (restart, exit, exit with sign-out, home page) to
     * subscribers; a PublishRelay delivers a value only to subscribers present when it is
     * accepted.
     */
    val applicationNavigationRelay: PublishRelay<NavigationAction> = PublishRelay.create()

    /**
     * Set only by onNavigationBarTabPageOpened; the private setter keeps other classes from
     * changing the selected tab.
     */
    var currentNavigationBarPageRoute: NavBarPageRoute? = null
        private set

    /**
     * Page shown beneath the pushed routes; getPageRouteStack prepends it when it is not already
     * first.
     */
    var currentRootPage: PageRoute? = null

    /**
     * Last pushed route, or null when nothing is pushed; changePage compares its path to avoid
     * reopening the page already on top.
     */
    val topPageRoute: PageRoute?
        get() = pageRouteStack.peekLast()

    /**
     * Routes pushed through pushFragment, newest last; it is cleared together with the fragment
     * back stack so both keep the same depth.
     */
    private val pageRouteStack: Deque<PageRoute> = ArrayDeque()

    fun getOpenedPagesCount(fragmentManager: FragmentManager): Int {
        return fragmentManager.backStackEntryCount
    }

    /**
     * Null or empty paths, and paths whose route fails to open, log an error and return false.
     */
    fun changePage(path: String?): Boolean {
        AxisLogger.instance().i("Going to open a page: %" + path)
        if (!path.isNullOrEmpty()) {
            if (changePage(pageActions.lookupPageRouteWithPath(path))) {
                return true
            }
        }
        AxisLogger.instance().e("Failed to change a page: $path")
        return false
    }

    /**
     * A null route reports PAGE_NOT_FOUND, and a route whose path equals the top route's path
     * returns false without any transaction, so opening the page already on top does nothing. The
     * cast throws if the current activity is not a FragmentActivity.
     */
    fun changePage(pageRoute: PageRoute?): Boolean {
        if (pageRoute != null) {
            if (topPageRoute?.path != pageRoute.path) {

                val supportFragmentManager = (resourceProvider.getCurrentActivity() as FragmentActivity).supportFragmentManager
                return populatePage(
                        fragmentManager = supportFragmentManager,
                        containerViewId = R.id.page_fragment_container,
                        pageRoute = pageRoute,
                        action = PageModel.Action.PUSHED)
            }
        } else {
            pageModel.notifyModelUpdates(PageModel.Action.PAGE_NOT_FOUND, "")
        }
        return false
    }

    /**
     * Returns a copy with currentRootPage at index 0 when the list is empty or its first path
     * differs, e.g. root /home with pushed [/movies, /show] gives [/home, /movies, /show], while
     * pushed [/home] stays [/home].
     */
    fun getPageRouteStack(): List<PageRoute> {
        val result = ArrayList(pageRouteStack)
        if(currentRootPage != null) {
            if (!result.isEmpty() && currentRootPage!!.path != result[0].path) {
                result.add(0, currentRootPage!!)
            } else if (result.isEmpty()) {
                result.add(0, currentRootPage!!)
            }
        }
        return result
    }

    fun getTopPagePath() : String?
    {
        return topPageRoute?.path
    }

    /**
     * Takes the last fragment in the manager's list, or null if it holds none.
     */
    fun getTopPage(fragmentManager: FragmentManager): Fragment? {
        val fragments = fragmentManager.fragments
        return fragments.lastOrNull()
    }

    /**
     * Records the tab and its route as the new root before clearing both stacks, so pages pushed
     * from an earlier tab are dropped.
     */
    fun onNavigationBarTabPageOpened(fragmentManager: FragmentManager, navigationBarPageRoute: NavBarPageRoute) {
        currentNavigationBarPageRoute = navigationBarPageRoute
        currentRootPage = navigationBarPageRoute.pageRoute
        clearPageStack(fragmentManager)
    }

    private fun pushPageRouteStack(pageRoute: PageRoute) {
        pageRouteStack.addLast(pageRoute)
    }

    /**
     * POPPED is sent only when a route was actually removed, so an empty stack produces no
     * notification.
     */
    private fun popPageRouteStack() {
        if (!pageRouteStack.isEmpty()) {
            pageRouteStack.removeLast()
            pageModel.notifyModelUpdates(PageModel.Action.POPPED, "")
        }
    }

    fun clearPageStack(fragmentManager: FragmentManager) {
        pageRouteStack.clear()
        clearFragmentBackStack(fragmentManager)
    }

    /**
     * Returns false without notifying when the factory gives no fragment or the path is empty. On
     * success the fragment replaces whatever is in the container, and executePendingTransactions
     * runs the commit at once so the fragment manager already shows the new page when this
     * returns.
     */
    private fun populatePage(fragmentManager: FragmentManager,
                             containerViewId: Int,
                             pageRoute: PageRoute,
                             action: PageModel.Action): Boolean {
        val pageFragment = pageFactory.getPageFragment(pageRoute, true, null)

        if (pageFragment == null || TextUtils.isEmpty(pageRoute.path)) {
            return false
        }

        // Sent before the transaction, while the previous page is still on top.
        pageModel.notifyModelUpdates(action, pageRoute.path)

        // For PUSHED this also pushes the route onto pageRouteStack, so the route stack grows
        // before the fragment is committed.
        var fragmentTransaction: FragmentTransaction? = getTransaction(fragmentManager, action, pageRoute)

        if (fragmentTransaction == null) {
            return false
        }

        // Account and search templates get fixed tags so populatePageNavigationBarPage can find
        // them with findFragmentByTag; other templates are added untagged.
        fragmentTransaction.replace(containerViewId, pageFragment, pageRoute.template?.let { getTagForTemplate(it) })

        fragmentTransaction.commit()
        fragmentManager.executePendingTransactions()

        return true
    }
    private fun getTagForTemplate(pageTemplate: String): String? {
        if (PageTemplate.ACCOUNT.templateValue == pageTemplate) {
            return ACCOUNT_PAGE_TAG
        } else if (PageTemplate.SEARCH.templateValue == pageTemplate) {
            return SEARCH_PAGE_TAG
        }
        return null
    }

    /**
     * Only PUSHED yields a transaction; any other action logs an error and returns null, which
     * makes populatePage return false after the model has already been notified.
     */
    private fun getTransaction(fragmentManager: FragmentManager,
                               action: PageModel.Action,
                               pageRoute: PageRoute): FragmentTransaction? {
        var fragmentTransaction: FragmentTransaction? = null
        when (action) {

            PageModel.Action.PUSHED -> fragmentTransaction = pushFragment(fragmentManager, pageRoute)

            else -> AxisLogger.instance().e("TAG_NAVIGATION", "Unknown page action $action")
        }
        if (fragmentTransaction == null) {
            AxisLogger.instance().e("Fragment transaction is null")
            return null
        }
        return fragmentTransaction
    }

    fun populateAccountPage(fragmentManager: FragmentManager) {
        populatePageNavigationBarPage(
                fragmentManager,
                "/account",
                ACCOUNT_PAGE_TAG)
    }

    fun populateSearchPage(fragmentManager: FragmentManager) {
        populatePageNavigationBarPage(
                fragmentManager,
                "/search",
                SEARCH_PAGE_TAG)
    }

    /**
     * If a fragment with the tag exists, only the entries above the page are popped, and nothing
     * is popped when it is already on top; otherwise both stacks are cleared and the page is
     * opened fresh. currentRootPage is replaced in either case.
     */
    private fun populatePageNavigationBarPage(fragmentManager: FragmentManager, pageUrl: String, tag: String) {
        currentRootPage = pageActions.lookupPageRouteWithPath(pageUrl)

        val fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            if (!isPageTop(fragmentManager, pageUrl)) {
                popAllPagesAbove(fragmentManager, pageUrl)
            }
        } else {
            clearPageStack(fragmentManager)
            changePage(pageUrl)
        }
    }

    fun postRestartApplication() {
        applicationNavigationRelay.accept(NavigationAction.RESTART)
    }

    fun postExitApplication() {
        applicationNavigationRelay.accept(NavigationAction.EXIT)
    }

    fun postExitApplicationWithSignOut() {
        applicationNavigationRelay.accept(NavigationAction.EXIT_WITH_SIGN_OUT)
    }

    fun postReturnToHomePage() {
        applicationNavigationRelay.accept(NavigationAction.HOME_PAGE)
    }

    private fun pushFragment(fragmentManager: FragmentManager, pageRoute: PageRoute): FragmentTransaction {
        pushPageRouteStack(pageRoute)

        // The back-stack entry is named by the route path, which isPageTop and popAllPagesAbove
        // later match against.
        return fragmentManager.beginTransaction().addToBackStack(pageRoute.path)
    }

    /**
     * The route is removed before the fragment pop, and stays removed even when
     * popBackStackImmediate throws and false is returned.
     */
    private fun popFragment(fragmentManager: FragmentManager): Boolean {
        popPageRouteStack()

        return try {
            fragmentManager.popBackStackImmediate()
        } catch (ex: Exception) {
            AxisLogger.instance().e("TAG_NAVIGATION", "exception in the popBackStackImmediate", ex)
            false
        }

    }

    /**
     * Pops from the first entry inclusive, which empties the whole back stack asynchronously; it
     * is skipped when state is already saved, since popping then throws.
     */
    private fun clearFragmentBackStack(fragmentManager: FragmentManager) {
        if (fragmentManager.backStackEntryCount > 0) {
            val firstFragmentEntry = fragmentManager.getBackStackEntryAt(0)

            try {
                if (!fragmentManager.isStateSaved) {
                    fragmentManager.popBackStack(firstFragmentEntry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            } catch (e: IllegalStateException) {
                AxisLogger.instance().e("TAG_NAVIGATION", "clearBackStack is not finished properly", e)
            }

        } else {
            AxisLogger.instance().w("TAG_NAVIGATION", "clearBackStack is called but fragment back stack is empty")
        }
    }

    /**
     * True only when the topmost back-stack entry's name equals the path exactly; an empty back
     * stack gives false.
     */
    fun isPageTop(fragmentManager: FragmentManager, pageUrl: String) : Boolean {
        val pageCount = fragmentManager.backStackEntryCount
        val transactionName = getTransactionNameForPage(pageUrl)
        if (pageCount == 0) {
            return false
        }
        val topOfStack = fragmentManager.getBackStackEntryAt(pageCount - 1)
        return topOfStack.name?.equals(transactionName) ?: false
    }

    private fun getTransactionNameForPage(pageUrl: String): String {
        return pageUrl
    }

    /**
     * Pops a single entry, and only when that page is on top.
     */
    fun popTopPage(fragmentManager: FragmentManager, pageUrl: String) : Boolean {
        if(isPageTop(fragmentManager, pageUrl)) {
            popFragment(fragmentManager)
            return true
        }
        return false
    }

    /**
     * Pops entries one at a time until the top entry's name contains the path, e.g. back stack
     * [/account, /movies, /show] with /account pops /show, then /movies. popFragment pops
     * immediately, so each pass reads the updated count.
     */
    private fun popAllPagesAbove(fragmentManager: FragmentManager, pageUrl: String) {
        val transactionName = getTransactionNameForPage(pageUrl)

        var found = false
        while (!found) {
            val pageCount = fragmentManager.backStackEntryCount

            if (pageCount == 0) {
                break
            }

            val topOfStack = fragmentManager.getBackStackEntryAt(pageCount - 1)

            if (topOfStack.name != null && topOfStack.name?.contains(transactionName) == true) {
                found = true
            } else {
                // Only the entries above the matching one are popped; the loop also stops
                // once the back stack is empty.
                popFragment(fragmentManager)
            }
        }
    }

    /**
     * Returns true whenever an entry existed, whether or not the pop itself succeeded.
     */
    fun navigateBack(fragmentManager: FragmentManager): Boolean {
        return if (fragmentManager.backStackEntryCount != 0) {
            popFragment(fragmentManager)

            true
        } else {
            false
        }
    }

    /**
     * Substring match over pushed routes only; currentRootPage is not included unless it was also
     * pushed.
     */
    fun getPageRoutes(path : String) : List<PageRoute> {
        return  pageRouteStack.filter { it.path.contains(path) }
    }

    companion object {
        private const val ACCOUNT_PAGE_TAG = "Account"
        private const val SEARCH_PAGE_TAG = "Search"
    }
}
