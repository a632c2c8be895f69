/*
 * Extensions that drop null emissions from LiveData before they reach observers.
 */
package evdanix.awl.core.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> NonNullMediatorLiveData<T>.observe(owner: LifecycleOwner, observer: (T) -> Unit) {
    this.observe(owner) { if (it != null) observer.invoke(it) }
}

fun <T> LiveData<T>.nonNull(): NonNullMediatorLiveData<T> {
    val mediatorLiveData = NonNullMediatorLiveData<T>()
    // The source is followed only while the mediator is active, and nulls are skipped.
    mediatorLiveData.addSource(this) {
        if (it != null) mediatorLiveData.value = it
    }
    return mediatorLiveData
}
