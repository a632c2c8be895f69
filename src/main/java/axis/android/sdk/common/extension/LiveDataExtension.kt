package axis.android.sdk.common.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map as lifecycleMap
import androidx.lifecycle.switchMap as lifecycleSwitchMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Gets the value of the LiveData and waits for it to be populated if necessary
 */
fun <T> LiveData<T>.valueWithTimeout(timeoutInSeconds: Long = 1): T? {
    var data: T? = null
    val latch = CountDownLatch(1)

    // The observer needs no lifecycle and removes itself after the first value, so a value already
    // set is delivered at once.
    val observer = object : Observer<T> {
        override fun onChanged(x: T) {
            data = x
            latch.countDown()
            removeObserver(this)
        }
    }
    observeForever(observer)

    // Throws TimeoutException when nothing arrives within timeoutInSeconds; a null value still
    // counts as arriving.
    if (!latch.await(timeoutInSeconds, TimeUnit.SECONDS)) {
        removeObserver(observer)
        throw TimeoutException("LiveData was not updated within Timeout")
    }

    return data
}

/**
 * Call [mapBlock] when the livedata notify its value changes.
 * The result is then observed with [LiveData.observe]
 */

inline fun <T, S> LiveData<T>.map(crossinline mapBlock: (T) -> S): LiveData<S> {
    return lifecycleMap { mapBlock(it) }
}

/**
 * Call [mapBlock] when the livedata notify its value changes but the result is another livedata.
 * The result is then observed with [LiveData.observe]
 */

inline fun <T, S> LiveData<T>.switchMap(crossinline mapBlock: (T) -> LiveData<S>): LiveData<S> {
    return lifecycleSwitchMap { mapBlock(it) }
}

/**
 * Merge two livedata producing the same result and preparing it to be observed using
 * [LiveData.observe]
 */

inline fun <T, S, R> LiveData<T>.mergeMap(
    second: LiveData<S>,
    crossinline mapFirstBlock: (T) -> R,
    crossinline mapSecondBlock: (S) -> R
): LiveData<R> {
    val data = MediatorLiveData<R>()

    // Both sources write into one mediator, so the value comes from whichever source emitted last.
    data.addSource(this) { data.value = mapFirstBlock(it) }
    data.addSource(second) { data.value = mapSecondBlock(it) }

    return data
}
