package axis.androidtv.sdk.app.template.page.search

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.utils.getMyParentWhichIsChildOf
import axis.androidtv.sdk.app.utils.isScreenReaderOn

/**
 * Looks up the bait view in the results list and caches it on the fragment. If the list or view is
 * absent it returns null and retries on the next call.
 */
private fun SearchFragment.getOrCreateExtraBait(): View? {
    var extraBait = extraBait

    if (extraBait == null) {
        extraBait = searchResultsList?.findViewById(R.id.focus_bait_extra_2)
        if (extraBait != null) {
            this.extraBait = extraBait
            // The focus action on the bait sends input focus back to searchView. Returning
            // false reports the action as not handled.
            ViewCompat.setAccessibilityDelegate(extraBait, object :
                AccessibilityDelegateCompat() {
                override fun performAccessibilityAction(
                    host: View,
                    action: Int,
                    args: Bundle?
                ): Boolean {
                    val getAccessibilityFocusActionId =
                        AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS.id
                    if (action != getAccessibilityFocusActionId)
                        return super.performAccessibilityAction(host, action, args)
                    searchView.requestFocus()
                    return false
                }
            })
        }
    }

    return extraBait
}

private fun SearchFragment.releaseExtraBait() {
    extraBait = null
}

private fun SearchFragment.enableExtraBait() {
    getOrCreateExtraBait()
        ?.let {
            it.visibility = View.VISIBLE
            it.isFocusable = true
        }
}

private fun SearchFragment.disableExtraBait() {
    getOrCreateExtraBait()
        ?.let {
            it.visibility = View.GONE
            it.isFocusable = false
        }
    // Dropping the cache makes the next enable look the view up again instead of reusing a stale
    // one.
    releaseExtraBait()
}

private fun SearchFragment.enableExtraFocusBaitIfScreenReaderIsOnDisableOtherwise() {
    // The screen-reader state is read on each focus change, since it can change while the screen
    // is open.
    val isScreenReaderOn = requireContext().isScreenReaderOn()

    if (isScreenReaderOn)
        enableExtraBait()

    if (!isScreenReaderOn)
        disableExtraBait()
}

fun SearchFragment.setupInnerFocusBait() {
    // With a screen reader on, shows the extra focus bait while focus is inside the results list
    // and hides it once focus leaves the list.
    if (!requireContext().isScreenReaderOn())
        return

    // The listener is added only if a screen reader was on at setup. It replaces the one an
    // earlier setup added.
    val recyclerView = recyclerView ?: return
    val viewTreeObserver = recyclerView.viewTreeObserver ?: return
    innerFocusBaitListener?.let { viewTreeObserver.removeOnGlobalFocusChangeListener(it) }
    innerFocusBaitListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, focusedView ->
        val isFocusedViewDownwardRecyclerView = focusedView
            ?.getMyParentWhichIsChildOf(recyclerView)
            ?.also { enableExtraFocusBaitIfScreenReaderIsOnDisableOtherwise() }
        // Focus outside the results list, or no focused view, hides the bait.
        if (isFocusedViewDownwardRecyclerView == null)
            disableExtraBait()
    }
    viewTreeObserver.addOnGlobalFocusChangeListener(innerFocusBaitListener)
}
