/*
 * Shared base for the email sign-in screens, holding the injected flow and sign-in view models and
 * a main-thread handler that subclasses post to. Back-stack changes reach subclasses through
 * onVisibleToUserFromBackStack, but only while this fragment is at least resumed, so a page can
 * restore its focus when it returns to the front. The inner handler class maps connectivity
 * failures and other errors to dialogs.
 */
package axis.androidtv.sdk.app.template.page.signin.email

import android.os.Handler
import android.os.Looper
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.errors.NetworkExceptionHandler
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInFlowViewModel
import axis.androidtv.sdk.app.template.page.signin.email.model.NavigationListener
import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import javax.inject.Inject

abstract class BaseEmailSignInFragment : BaseApptvFragment(), NavigationListener,
    FragmentManager.OnBackStackChangedListener {

    @Inject
    protected lateinit var emailSignInFlowViewModel: EmailSignInFlowViewModel

    @Inject
    protected lateinit var emailSignInViewModel: EmailSignInViewModel

    /**
     * Subclasses post view work here. onDestroyView clears it so that queued work does not run
     * against a torn-down view.
     */
    protected var handler = Handler(Looper.getMainLooper())

    @CallSuper
    override fun onDestroyView() {
        // A null token removes every pending callback and message on this handler, not just one
        // kind.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onBackStackChanged() {
        // Back-stack changes also arrive while this fragment is paused or stopped, for example
        // while another page covers it. Those changes are ignored.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        onVisibleToUserFromBackStack()
    }

    override fun onGoBack() {
        AxisLogger.instance().d("SIGN_IN", "onGoBack ${this.javaClass.simpleName}")
    }

    override fun onVisibleToUserFromBackStack() {
        AxisLogger.instance().d("SIGN_IN", "onVisibleToUserFromBackStack ${this.javaClass.simpleName}")
    }

    /**
     * It is inner and open so that subclasses can extend it while keeping access to the enclosing
     * fragment.
     */
    open inner class BaseNetworkExceptionHandler : NetworkExceptionHandler() {
        override fun onConnectivityError(error: Throwable) {
            DialogManager.getInstance().showDialog(DialogType.NET_DOWN_CODE)
        }

        override fun onError(error: Throwable) {
            DialogManager.getInstance().showDialog(DialogType.SOMETHING_WENT_WRONG_CODE)
        }
    }
}
