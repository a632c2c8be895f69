package axis.android.sdk.common.util

/**
 * A Map whose entries expire a fixed time after they were put.
 */
interface ExpiringMap<K, V> {

    /**
     * Returns null for a key whose entry has expired.
     */
    operator fun get(key: K): V?

    fun put(key: K, value: V): V?

    fun clear()
}
