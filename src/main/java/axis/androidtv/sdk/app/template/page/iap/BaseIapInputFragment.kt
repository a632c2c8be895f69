/*
 * Base for IAP screens that take text input. It reacts to the soft keyboard's Previous and Go
 * actions and moves focus once the keyboard is hidden. Focus requests from requestFocusForInput go
 * through a main-looper handler whose pending posts are dropped when the view is destroyed. Two
 * helpers pass registration start and abandon events to the analytics tracker.
 */
package axis.androidtv.sdk.app.template.page.iap

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker

abstract class BaseIapInputFragment: BaseIappFragment(), TextView.OnEditorActionListener {
    companion object {
        private const val NEXT_VIEW_FOCUS_DELAY_MS = 100L
    }

    /**
     * Main-thread handler for deferred focus requests, so they run after the current layout or
     * input pass.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        // Drops queued focus posts before the view goes away, so none of them touch a detached
        // view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Subclasses return the view that should take focus after Go; with the default null, focus is
     * left as it is.
     */
    protected open fun getFocusableViewAfterActionGo(): View? = null

    /**
     * Returns true only for Previous and Go, so any other action falls through to the default
     * editor handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_PREVIOUS -> {
                UiUtils.hideSoftKeyboard(requireActivity())
                v?.requestFocus()
                true
            }
            EditorInfo.IME_ACTION_GO -> {
                UiUtils.hideSoftKeyboard(requireActivity())
                val focusableViewAfterActionGo: View? = getFocusableViewAfterActionGo()
                focusableViewAfterActionGo?.let {
                    // The 100 ms delay lets the keyboard finish hiding before focus moves.
                    it.postDelayed({
                        it.requestFocus()
                    }, NEXT_VIEW_FOCUS_DELAY_MS)
                }
                true
            }
            else -> false
        }
    }

    fun requestFocusForInput(view: View){
        handler.post {
            view.requestFocus()
        }
    }

    protected fun trackRegistrationStart() =
        analyticsViewModel.analyticsIAPEventsTracker.trackIAPRegistrationStartedEvent()

    fun trackRegistrationAbandoned(step: MParticleIAPEventsTracker.RegistrationStep) =
        analyticsViewModel.analyticsIAPEventsTracker.trackIAPRegistrationAbandonedEvent(step)

}
