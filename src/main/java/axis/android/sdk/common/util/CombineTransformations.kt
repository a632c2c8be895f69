/*
 * Merges two LiveData sources into one MediatorLiveData, recomputing the combined value from the
 * latest value of each source.
 */
package axis.android.sdk.common.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object CombineTransformations {
    fun <S, T, U> map(
        sourceT: LiveData<T>,
        sourceU: LiveData<U>,
        combineBlock: (data1: T?, data2: U?) -> S
    ): LiveData<S> {
        val data = MediatorLiveData<S>()
        var dataT: T? = null
        // Both start null, so combineBlock runs with null for whichever source has not yet
        // emitted.
        var dataU: U? = null

        data.addSource(sourceT) { t ->
            dataT = t
            data.value = combineBlock(dataT, dataU)
        }
        data.addSource(sourceU) { u ->
            dataU = u
            data.value = combineBlock(dataT, dataU)
        }
        return data
    }
}
