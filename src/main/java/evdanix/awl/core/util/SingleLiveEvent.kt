/*
 * LiveData that delivers each set value once: setValue raises a pending flag and the wrapped
 * observer consumes it, so an owner that subscribes again does not get the old value.
 */
package evdanix.awl.core.util

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            Log.w(
                TAG,
                "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Observe the internal MutableLiveData
        super.observe(owner, { t ->
            if (pending.compareAndSet(true, false)) {
                // Only the first wrapped observer to win compareAndSet gets the value; the others
                // stay silent until the next setValue.
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Sets a null value, notifying the observer once.
     */
    fun call() {
        // Observers receive null, so they must handle it.
        value = null
    }

    private companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
