/*
 * Extension helpers that hide the soft keyboard for a view's window and reload a fragment by
 * detaching and reattaching it.
 */
package awl.application

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() = view?.let { activity?.hideKeyboard(it) }

/**
 * Yields null with no effect when the fragment has no activity. Reordering is turned off so the
 * detach runs before the attach.
 */
fun Fragment.reload() = activity
    ?.supportFragmentManager
    ?.beginTransaction()
    ?.apply { setReorderingAllowed(false) }
    ?.detach(this)
    ?.attach(this)
    ?.commit()

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
