/*
 * Removes an observer from LiveData before observing again, so it can move to a new owner without
 * being registered twice.
 */
package axis.androidtv.sdk.app.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.reObserve(owner: LifecycleOwner, observer: Observer<T>) {
    removeObserver(observer)
    observe(owner, observer)
}
