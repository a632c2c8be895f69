/*
 * Shows a library page whose sections come from the page's keyword metadata. A page model is built
 * for those sections, and one child MyLibraryFragment is shown in a frame for the selected
 * section. Tab changes through the callback either reload data in the existing child or create and
 * commit the first one. The shared state is lastSelectedMyLibraryTab and myLibraryFragment. When a
 * screen reader is on, two extra focus-bait views get delegates that react to accessibility focus,
 * and on resume a return from the player re-posts the selected tab's title on the event bus.
 */
package axis.androidtv.sdk.app.template.page.mylibrary

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView


import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.Page
import axis.androidtv.sdk.app.MainActivity
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.template.page.CategoryFragment
import axis.androidtv.sdk.app.template.page.PageViewModel
import axis.androidtv.sdk.app.template.page.UserListsTabViewModel
import axis.androidtv.sdk.app.template.page.model.MyLibraryType
import axis.androidtv.sdk.app.template.pageentry.mylibrary.MyLibraryFragment
import axis.androidtv.sdk.app.utils.goneForAccessibility
import axis.androidtv.sdk.app.utils.isScreenReaderOn
import axis.androidtv.sdk.app.utils.visibleForAccessibility
import axis.androidtv.sdk.app.utils.getPath
import bell.util.ConfigUtil

import javax.inject.Inject

class CTVMyLibraryFragment : CategoryFragment(), MyLibraryTabChangeCallBack {
    /**
     * This is lateinit, so it must be injected before populate, tabChange or onResume reach it.
     */
    @Inject
    lateinit var userListsTabViewModel: UserListsTabViewModel

    /**
     * Holds the section types in enum order, not keyword order. refreshPage and the setup callback
     * read entry 0, so those paths expect at least one keyword to match a type.
     */
    private var myLibrarySections = listOf<MyLibraryType>()
    /**
     * Starts as the first enum constant and is changed only by changePage and updateList.
     * tabChange compares titles against it, and checkBackFromPlayer posts its title.
     */
    private var lastSelectedMyLibraryTab = MyLibraryType.values().first()
    /**
     * Assigned only in changePage. The isInitialized checks elsewhere use it to choose between
     * loadData on the existing child and committing a new one.
     */
    private lateinit var myLibraryFragment: MyLibraryFragment

    private var _focusBaitTopExtra: TextView? = null
    /**
     * The first non-null lookup is cached in the backing field. A null lookup caches nothing, so
     * later reads look again. The delegate is attached only if a screen reader is on at that first
     * successful lookup.
     */
    private val focusBaitTopExtra: TextView?
        get() {
            return _focusBaitTopExtra
                ?: rootView.findViewById<TextView>(R.id.focus_bait_extra_2)?.apply {
                    _focusBaitTopExtra = this
                    if (requireContext().isScreenReaderOn()) {
                        this.accessibilityDelegate =
                            object : View.AccessibilityDelegate() {
                                override fun performAccessibilityAction(
                                    host: View,
                                    action: Int,
                                    args: Bundle?
                                ): Boolean {
                                    // Any other action, and this one too, falls through to return
                                    // false.
                                    if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_ACCESSIBILITY_FOCUS.id) {
                                        (requireActivity() as? MainActivity)?.apply {
                                            showGlobalHeader()
                                        }
                                    }
                                    return false
                                }
                            }
                    }
                }
        }
    private var _focusBaitBottomExtra: TextView? = null
    /**
     * Cached like focusBaitTopExtra, but it looks up focus_bait_top_extra. Its delegate calls
     * backToTop on the child, so focus must not land there before changePage has created
     * myLibraryFragment.
     */
    private val focusBaitBottomExtra: TextView?
        get() {
            return _focusBaitBottomExtra
                ?: rootView.findViewById<TextView>(R.id.focus_bait_top_extra)?.apply {
                    _focusBaitBottomExtra = this
                    if (requireContext().isScreenReaderOn()) {
                        this.accessibilityDelegate =
                            object : View.AccessibilityDelegate() {
                                override fun performAccessibilityAction(
                                    host: View,
                                    action: Int,
                                    args: Bundle?
                                ): Boolean {
                                    if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_ACCESSIBILITY_FOCUS.id) {
                                        myLibraryFragment.backToTop()
                                    }
                                    return false
                                }
                            }
                    }
                }
        }

    /**
     * Runs after the base setup. It resizes the inherited bottom bait from a dimension and shows
     * the top extra bait. On Fire TV it then hides both bottom baits.
     */
    override fun enableVerticalFocusBaits() {
        super.enableVerticalFocusBaits()
        (focusBaitBottom?.layoutParams as? RelativeLayout.LayoutParams)?.let { layoutParams ->
            layoutParams.height =
                resources.getDimensionPixelSize(R.dimen.accessibility_focus_bait_bottom_extra_height)
            focusBaitBottom?.layoutParams = layoutParams
        }
        focusBaitTopExtra?.visibleForAccessibility()

        if (ConfigUtil.isFireTv()) {
            focusBaitBottomExtra?.goneForAccessibility()
            focusBaitBottom?.goneForAccessibility()
        }
    }

    /**
     * Hides only the top extra bait. On Fire TV it also hides the bottom extra bait.
     */
    override fun disableVerticalFocusBaits() {
        super.disableVerticalFocusBaits()
        focusBaitTopExtra?.goneForAccessibility()

        if (ConfigUtil.isFireTv()) {
            focusBaitBottomExtra?.goneForAccessibility()
        }
    }

    override fun populate() {
        // PRE_POPULATE only shows progress. POPULATE and PAGE_LOADED build the page, and any other
        // state hides progress and logs an error.
        when (pageViewModel.state) {
            PageViewModel.State.PRE_POPULATE -> {
                showProgressBar()
            }
            PageViewModel.State.POPULATE,
            PageViewModel.State.PAGE_LOADED -> {
                // Nothing happens if the view model has no page yet.
                pageViewModel.page?.let { setupMyLibraryPage(it) }
            }
            else -> {
                hideProgressBar()
                AxisLogger.instance().e("Page Load state not identified")
            }
        }
    }

    /**
     * The text must equal a localized tab title exactly. Unknown text, or the title of the tab
     * already selected once a child exists, causes no reload.
     */
    override fun tabChange(myLibraryTypeText: String) {
        // Compares the text with each type's localized title and takes the first match in enum
        // order.
        val activePageModel =
            MyLibraryType.values().firstOrNull {
                myLibraryTypeText == userListsTabViewModel.getString(it.title)
            }

        // A reload is skipped for unknown text. It is also skipped when a child exists and the
        // text equals the last selected tab's title, for example when the current tab is
        // re-selected.
        if (activePageModel != null &&
            (!::myLibraryFragment.isInitialized ||
                userListsTabViewModel.getString(lastSelectedMyLibraryTab.title) != myLibraryTypeText)
        ) {
            updateList(activePageModel)
        }
    }

    override fun refreshPage() {
        super.refreshPage()

        // Resets to the first section, creating the child if none exists yet.
        if (pageViewModel.isMyLibraryPage()) {
            updateList(myLibrarySections[0])
        }
    }

    private fun setupMyLibraryPage(page: Page) {
        // Keeps each type whose value appears among the page keywords. For example, keywords
        // holding only the second type's value give a one-entry list.
        myLibrarySections =
            MyLibraryType.values()
                .filter { pageViewModel?.page?.metadata?.keywords?.any { item -> item == it.value } == true }
                .toMutableList()

        disposables.add(
            userListsTabViewModel.changePageModelToMyLibrary(page, myLibrarySections)
                .subscribe(
                    { myLibraryPageModel ->
                        onSuccess(myLibraryPageModel)
                        // The first section is shown automatically only when the navigation bar
                        // route's path is exactly "/my-library". Otherwise no child exists until
                        // tabChange or refreshPage creates one.
                        if (navigationViewModel.currentNavigationBarPageRoute?.let { it.getPath() } == "/my-library") {
                            changePage(myLibrarySections[0])
                        }
                    },
                    { throwable ->
                        onFail("Failed to setup the My Library page", throwable)
                    }
                )
        )
    }

    /**
     * Needs the fragment's view to exist, because view!! throws otherwise. It reveals the frame
     * before committing the child into it.
     */
    private fun changePage(myLibraryType: MyLibraryType) {
        (view!!.findViewById<FrameLayout>(R.id.frame_layout_my_library)).visible()
        lastSelectedMyLibraryTab = myLibraryType
        // Each call makes a new child that replaces whatever the frame held, under this fragment's
        // own tag.
        myLibraryFragment = MyLibraryFragment.newInstance(myLibraryType)

        childFragmentManager
            .beginTransaction()
            .replace(R.id.frame_layout_my_library, myLibraryFragment, tag)
            .commit()
    }

    override val parentOfAllFocusables: ViewGroup?
        get() = rootView as? ViewGroup

    private fun updateList(myLibraryType: MyLibraryType) {
        lastSelectedMyLibraryTab = myLibraryType
        // Reuses the existing child by asking it to load the new type rather than replacing it.
        if (::myLibraryFragment.isInitialized) {
            myLibraryFragment.loadData(myLibraryType)
        } else {
            changePage(myLibraryType)
        }
    }

    override fun onResume() {
        super.onResume()
        checkBackFromPlayer()
    }

    private fun checkBackFromPlayer() {
        // Acts only once a child exists and it reports a return from the player. The flag is reset
        // before posting, so a later resume does not post the tab again.
        if (::myLibraryFragment.isInitialized && myLibraryFragment.playerScreenStatus) {
            val tabName = userListsTabViewModel.getString(lastSelectedMyLibraryTab.title)
            myLibraryFragment.resetPlayerScreenStatus()
            RxEventBus.getInstance().postMyLibraryTabFocusedRelay(tabName)
        }
    }
}
