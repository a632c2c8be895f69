/*
 * Base hub fragment that injects a typed view model with Dagger on attach, tells that model it has
 * loaded once the fragment is created, inflates the layout id each subclass declares, and clears
 * its disposables on destroy. Injection in onAttach must come before onCreate, where viewModel is
 * first read.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.CTVHubViewModel
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Base CTVHubFragment.
 */
abstract class BaseCTVHubFragment<TViewModel : CTVHubViewModel> : BaseApptvFragment() {

    @Inject
    protected lateinit var viewModel: TViewModel
    val fragmentTag: String = javaClass.simpleName
    private val compositeDisposable by lazy { CompositeDisposable() }

    protected abstract val layoutResId: Int

    protected fun isViewModelInitialized(): Boolean {
        return ::viewModel.isInitialized
    }

    @CallSuper
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The parent's result is discarded; the view returned is the subclass layout, inflated
        // without attaching it to the container.
        super.onCreateView(inflater, container, savedInstanceState)
        return fragmentLayoutInflater.inflate(layoutResId, container, false)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onLoaded()
    }

    @CallSuper
    override fun onDestroy() {
        compositeDisposable.clear()
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
