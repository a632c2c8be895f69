/*
 * MediatorLiveData subtype marking streams that the null-filtering extensions produce.
 */
package evdanix.awl.core.util

import androidx.lifecycle.MediatorLiveData

class NonNullMediatorLiveData<T> : MediatorLiveData<T>()
