/*
 * Base for welcome-back dialogs: it holds the continue callback and a binding of type T that
 * subclasses set in onCreateView and fill in onViewCreated.
 */
package axis.androidtv.sdk.app.template.page.iap.dialog

import androidx.viewbinding.ViewBinding

import axis.android.sdk.common.objects.functional.Action
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment

abstract class IapWelcomeBackDialog<T : ViewBinding> : BaseApptvDialogFragment() {
    var onContinueClickListener: Action? = null
    protected var binding: T? = null

    abstract fun getLayoutId(): Int

    override fun onDestroyView() {
        // Dropping the binding after the view is destroyed keeps no view references past the
        // view's lifetime.
        super.onDestroyView()
        binding = null
    }
}
