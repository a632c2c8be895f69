/*
 * Wraps nullable values as RxJava Observables, toggles View visibility, and runs delayed work tied
 * to a View's lifecycle.
 */
package axis.android.sdk.common.util

import android.view.View

import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner

import io.reactivex.Observable

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T : Any> T?.toObservable(): Observable<T> {
    return if (this == null) {
        Observable.empty()
    } else {
        Observable.just(this)
    }
}

fun <T> lazyNone(initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE) {
    initializer()
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * A null or false argument hides the view with GONE, not INVISIBLE.
 */
fun View.show(show: Boolean?) {
    if (show == true) {
        show()
    } else {
        hide()
    }
}

/**
 * Returns null when no lifecycle owner is found in the view tree; otherwise the job runs in the
 * lifecycle's coroutineScope, so it is cancelled if the lifecycle is destroyed first.
 */
fun View.postDelayOnLifecycle(
	durationInMillis: Long,
	dispatcher: CoroutineDispatcher = Dispatchers.Main,
	block: () -> Unit
): Job? =
	findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(dispatcher) {
		delay(durationInMillis)
		block()
	}

fun <T> List<T>.isOne(): Boolean = size == 1
