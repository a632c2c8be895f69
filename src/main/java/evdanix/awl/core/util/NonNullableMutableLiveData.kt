/*
 * Narrows setValue and postValue to a non-null T, so Kotlin callers cannot store null.
 */
package evdanix.awl.core.util

import androidx.lifecycle.MutableLiveData

class NonNullableMutableLiveData <T : Any> : MutableLiveData<T>() {
    override fun postValue(value: T) {
        super.postValue(value)
    }

    override fun setValue(value: T) {
        super.setValue(value)
    }
}
