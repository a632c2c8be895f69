/*
 * Keeps a map in an atomic reference that subclasses replace only through mutateWhenReady.
 */
package ca.zenvazo.jasper.utils

import com.mirego.trikot.foundation.concurrent.AtomicReference

abstract class AbstractAtomicMapReference<T, R> {
    private val internalReference = AtomicReference<Map<T, R>>(mapOf())

    val value get() = internalReference.value

    /**
     * Reruns block on the latest map until compare-and-set succeeds, so block may run more than
     * once; returns the map actually stored.
     */
    protected fun mutateWhenReady(block: (Map<T, R>) -> Map<T, R>): Map<T, R> {
        val value = this.value
        val newValue = block(value)
        return if (internalReference.compareAndSet(value, newValue)) {
            newValue
        } else {
            mutateWhenReady(block)
        }
    }
}
