/*
 * Adds keyboard handling for sign-in input screens. GO hides the soft keyboard and then moves
 * focus to the next button after a short delay. PREVIOUS hides the keyboard and keeps focus on the
 * field that sent it.
 */
package axis.androidtv.sdk.app.template.page.signin.email

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.CallSuper
import axis.android.sdk.common.util.postDelayOnLifecycle
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R

abstract class BaseEmailSignInInputFragment : BaseEmailSignInFragment(), TextView.OnEditorActionListener {

    companion object {
        /**
         * Delay in milliseconds between hiding the keyboard and focusing btn_next.
         */
        private const val SIGN_IN_REQUEST_NEXT_BUTTON_FOCUS_DELAY_MS = 100L

    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val handled: Boolean
        when (actionId) {
            EditorInfo.IME_ACTION_GO -> {
                onEditTextGo()
                handled = true
            }
            EditorInfo.IME_ACTION_PREVIOUS -> {
                UiUtils.hideSoftKeyboard(requireActivity())
                v?.requestFocus()
                handled = true
            }
            else -> {
                // Returning false leaves every other IME action, such as NEXT or DONE, to the
                // platform's default handling.
                handled = false
            }
        }

        return handled
    }

    @CallSuper
    protected open fun onEditTextGo() {
        UiUtils.hideSoftKeyboard(requireActivity())
        // Does nothing when the view is already gone, or when the layout has no btn_next.
        view?.run {
            findViewById<TextView>(R.id.btn_next)?.let { btnNext ->
                btnNext.postDelayOnLifecycle(SIGN_IN_REQUEST_NEXT_BUTTON_FOCUS_DELAY_MS) {
                    btnNext.requestFocus()
                }
            }
        }
    }
}
