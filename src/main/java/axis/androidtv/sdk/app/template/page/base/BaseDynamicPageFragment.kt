/*
 * Loads a page through `pageViewModel` and renders it once loaded, and adds optional screen-reader
 * "focus baits" above and below the list that scroll it when they get accessibility focus.
 * `onCreate` subscribes to the view model's success and error relays, and `onActivityCreated` then
 * starts a load unless one has already finished. Each success emission goes through `populate`,
 * which either shows the progress bar or tracks and binds the page. `onResume` installs the bait
 * delegates and a global focus listener on `parentOfAllFocusables`, and `onPause` hides the baits
 * and removes that listener, so the two calls pair up on every resume cycle.
 */
package axis.androidtv.sdk.app.template.page.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.androidtv.sdk.app.MainActivity
import axis.androidtv.sdk.app.template.page.PageFragment
import axis.androidtv.sdk.app.template.page.PageViewModel
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView
import axis.androidtv.sdk.app.utils.getMyParentWhichIsChildOf
import axis.androidtv.sdk.app.utils.isScreenReaderOn
import java.util.Objects

abstract class BaseDynamicPageFragment : PageFragment() {

    /**
     * Both baits are null here and subclasses override them to supply views; every use is
     * null-safe, so without an override the bait logic does nothing.
     */
    open val focusBaitBottom: TextView? = null
    open val focusBaitTop: TextView? = null

    /**
     * Kept so the exact listener instance can be removed later; null means no listener is
     * registered.
     */
    private var focusChangeListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing here, before `onActivityCreated` calls `loadPage`, ensures the result of
        // that first load reaches `populate` or `populateError`.
        bindToService()
    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Skips a second network load when the view model already holds a loaded page, for example
        // when the activity is recreated while the view model survives.
        if (pageViewModel.state !== PageViewModel.State.PAGE_LOADED) {
            pageViewModel.loadPage()
        }
    }

    protected open fun populate() {
        // PRE_POPULATE only shows the spinner; POPULATE and PAGE_LOADED both track and bind; any
        // other state hides the spinner and logs an error without binding.
        when (pageViewModel.state) {
            PageViewModel.State.PRE_POPULATE -> showProgressBar()
            PageViewModel.State.POPULATE, PageViewModel.State.PAGE_LOADED -> {
                trackPage()
                bindPage()
                hideProgressBar()
            }
            else -> {
                hideProgressBar()
                AxisLogger.instance().e("Page Load state not identified")
            }
        }
    }

    protected open fun bindPage() {
        // override in your class
    }

    protected open fun bindToService() {
        // Each subscription is added to `disposables`; `logCommonError` handles failures of the
        // relay stream itself, while values emitted on `errorRelay` go to `populateError`.
        disposables.add(pageViewModel.successRelay.subscribe(
                { populate() },
                { logCommonError(it) })
        )

        disposables.add(pageViewModel.errorRelay.subscribe(
                { populateError(it) },
                { logCommonError(it) })
        )
    }

    abstract override fun getRecyclerView(): RecyclerView?

    protected open fun createAdapter(): BasePageEntryAdapter {
        // `requireNonNull` throws a NullPointerException if `page` is still null, so this must
        // only run after the page has been populated.
        return BasePageEntryAdapter(
                Objects.requireNonNull(pageViewModel.page),
                this@BaseDynamicPageFragment,
                PageEntryFactory(this@BaseDynamicPageFragment, pageViewModel.contentActions, analyticsViewModel)
        )
    }

    protected abstract fun trackPage()

    override fun onPause() {
        // Hides the baits and detaches the focus listener before pausing, so no focus callback
        // reaches this fragment while it is not resumed.
        disableVerticalFocusBaits()
        removeFocusChangeListener()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setupFocusBaits()
    }

    override fun setupFocusBaits() {
        // With no screen reader running, neither delegate nor the focus listener is installed, and
        // the baits keep whatever state they had.
        if (!requireContext().isScreenReaderOn()) return

        focusBaitBottom?.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                // When the bottom bait gains accessibility focus, its selected state is toggled
                // and the list scrolls down 250 px, after which the bottom entry is refreshed;
                // returning false reports the action as not consumed.
                if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS.id) {
                    host.isSelected = !host.isSelected
                    recyclerView?.scrollBy(0, 250)
                    (recyclerView as? CategoryRecyclerView)?.refreshBottomEntry()
                }
                return false
            }
        }

        // Clears any earlier listener first, so calling this twice without `onPause` cannot
        // register two listeners.
        removeFocusChangeListener()
        val listener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
            val rowThatHasFocus = parentOfAllFocusables?.let { newFocus?.getMyParentWhichIsChildOf(it) }
            if (rowThatHasFocus != null) enableVerticalFocusBaitsIfScreenReaderIsOnDisableOtherwise()
            if (rowThatHasFocus == null) disableVerticalFocusBaits()
        }
        focusChangeListener = listener
        parentOfAllFocusables?.viewTreeObserver?.addOnGlobalFocusChangeListener(listener)

        focusBaitTop?.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                if (action == AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS.id) {
                    // At scroll offset 0 there is nothing above the list, so the top bait reveals
                    // the global header instead; otherwise it scrolls up 250 px.
                    if (recyclerView?.computeVerticalScrollOffset() == 0) (requireActivity() as? MainActivity)?.showGlobalHeader()
                    else recyclerView?.scrollBy(0, -250)
                }
                return false
            }
        }
    }

    /**
     * Making the baits both visible and focusable lets the screen reader move onto them.
     */
    protected open fun enableVerticalFocusBaits() {
        focusBaitBottom?.show()
        focusBaitTop?.show()
        focusBaitBottom?.isFocusable = true
        focusBaitTop?.isFocusable = true
    }

    protected open fun disableVerticalFocusBaits() {
        focusBaitBottom?.hide()
        focusBaitTop?.hide()
        focusBaitTop?.isFocusable = false
        focusBaitBottom?.isFocusable = false
    }

    private fun enableVerticalFocusBaitsIfScreenReaderIsOnDisableOtherwise(): Boolean {
        // Rechecked on every focus change because the screen reader can be turned off after
        // `setupFocusBaits` ran.
        val isScreenReaderOn = requireContext().isScreenReaderOn()
        if (isScreenReaderOn) enableVerticalFocusBaits()
        if (!isScreenReaderOn) disableVerticalFocusBaits()
        return isScreenReaderOn
    }

    private fun removeFocusChangeListener() {
        val listener = focusChangeListener ?: return
        // The `isAlive` check avoids calling into a dead ViewTreeObserver; the field is cleared
        // even when the parent view is already gone.
        parentOfAllFocusables?.viewTreeObserver?.takeIf { it.isAlive }?.removeOnGlobalFocusChangeListener(listener)
        focusChangeListener = null
    }

    /**
     * Defaults to the recycler view; subclasses can widen the area in which focus keeps the baits
     * active.
     */
    open val parentOfAllFocusables: ViewGroup?
        get() = recyclerView

}
