/*
 * A function object that returns a new CompositeDisposable on every call.
 */
package axis.android.sdk.client.base

import io.reactivex.disposables.CompositeDisposable

private object CompositeDisposableFactory : () -> CompositeDisposable {
    override fun invoke() = CompositeDisposable()
}
