/*
 * Base for sign-in screens that show one full-screen fragment and send their outcome back to the
 * caller as a "result" string extra with RESULT_OK. A lost connection ends the screen at once with
 * an empty result, so an empty string is what the caller gets when the network drops.
 */
package axis.androidtv.sdk.app.template.page.signin

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import axis.android.sdk.common.network.ConnectivityModel
import axis.androidtv.sdk.app.base.BaseApptvActivity

abstract class BaseAuthActivity : BaseApptvActivity() {

    companion object {
        const val EMPTY_RESULT = ""
    }

    override fun getLayoutId(): Int = 0

    // APIS : CONNECTIVITY CHANGE
    override fun onConnectivityChanged(connectionState: ConnectivityModel.State) {
        super.onConnectivityChanged(connectionState)
        if (connectionState == ConnectivityModel.State.DISCONNECTED) {
            finishWithResult(EMPTY_RESULT)
        }
    }

    // COMMON
    protected fun setupFragment(fragment: Fragment?, tag: String?, canGoBack: Boolean) {
        // A null fragment does nothing and leaves the current content as it is.
        fragment?.let {
            val fragmentManager = supportFragmentManager
            val ft = fragmentManager.beginTransaction()
            // Replacing in android.R.id.content swaps out whatever fragment was shown before.
            ft.replace(android.R.id.content, fragment, tag)
            // Back returns to the previous fragment only when this is true.
            if (canGoBack) {
                ft.addToBackStack(tag)
            }
            ft.commit()
        }
    }

    /**
     * Open so subclasses can add extras to the returned intent.
     */
    open fun finishWithResult(resultValue: String) {
        val returnIntent = Intent()
        returnIntent.putExtra("result", resultValue)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }
}
