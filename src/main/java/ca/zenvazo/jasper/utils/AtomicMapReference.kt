/*
 * Adds map edits on top of the compare-and-set loop; each returns the map as stored after its own
 * change.
 */
package ca.zenvazo.jasper.utils

class AtomicMapReference<T, R> : AbstractAtomicMapReference<T, R>() {
    fun addAll(value: Map<T, R>): Map<T, R> {
        // Entries in value replace existing entries with the same key.
        return mutateWhenReady { it + value }
    }

    fun removeAll(value: Map<T, R>): Map<T, R> {
        return mutateWhenReady { it - value.keys }
    }

    fun add(key: T, value: R): Map<T, R> {
        return addAll(value = mapOf(key to value))
    }

    fun remove(key: T): Map<T, R> {
        return mutateWhenReady { it - key }
    }

    fun clear(): Map<T, R> {
        return mutateWhenReady { mapOf() }
    }
}
