/*
 * Base hub ViewModel that gathers Rx subscriptions in one lazily created CompositeDisposable and
 * disposes it when cleared.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewmodels

import androidx.lifecycle.ViewModel

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

abstract class CTVHubViewModel : ViewModel() {
    protected val compositeDisposable by lazy {
        CompositeDisposable()
    }

    abstract fun onLoaded(): Completable

    override fun onCleared() {
        compositeDisposable.clear()
        // After dispose, anything added later is disposed at once.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
