package ca.zenvazo.jasper.viewmodels.base

import com.mirego.trikot.streams.cancellable.CancellableManager

import java.lang.ref.WeakReference

/**
 * Controller of one screen's view model [viewModel]: it reports to its navigation delegate (held
 * weakly, as the delegate is a view) and owns the subscriptions made while it lives.
 */
abstract class JasperBaseViewModelController<N : JasperNavigationDelegate, VM> : JasperViewModelController() {
    private var navigationDelegateReference: WeakReference<N>? = null

    var navigationDelegate: N?
        get() = navigationDelegateReference?.get()
        set(value) {
            navigationDelegateReference = value?.let { WeakReference(it) }
        }

    abstract val viewModel: VM

    /** Subscriptions that last as long as the controller. */
    protected val cancellableManager = CancellableManager()

    private var presentationCount = 0

    /** True while the first presentation is handled (read after super.onPresented()). */
    protected val isFirstPresentation: Boolean
        get() = presentationCount == 1

    /** Called each time the view shows this controller's view model. */
    open fun onPresented() {
        presentationCount++
    }

    override fun onCleared() {
        cancellableManager.cancel()
        super.onCleared()
    }
}
