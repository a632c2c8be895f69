/*
 * Works as a HashMap whose entries expire a fixed number of milliseconds after their last put. A
 * parallel map holds each key's deadline, and get first purges every entry past its deadline
 * before reading. Only put, get and clear are overridden here.
 */
package axis.android.sdk.common.util

import java.util.HashMap

open class ExpiringHashMap<K, V>(private val expirationTimeMillis: Long) :
        HashMap<K, V>(), ExpiringMap<K, V> {

    private val expirationMap: HashMap<K, Long> = HashMap()

    @Synchronized
    override fun put(key: K, value: V): V? {
        expirationMap[key] = expirationTime()
        return super.put(key, value)
    }

    @Synchronized
    override fun get(key: K): V? {
        removeAllExpired()
        return super.get(key)
    }

    @Synchronized
    override fun clear() {
        expirationMap.clear()
        super.clear()
    }

    private fun removeAllExpired() {
        val currentTime = currentTime()
        expirationMap.entries.iterator()
                .apply {
                    while (hasNext()) {
                        val (key, timestamp) = next()
                        // Strictly greater: an entry put at 1000 with a 500 ms window is still
                        // returned at 1500 and removed from 1501.
                        if (currentTime > timestamp) {
                            super.remove(key)
                            remove()
                        }
                    }
                }
    }

    open fun currentTime() = System.currentTimeMillis()
    private fun expirationTime() = currentTime() + expirationTimeMillis
}
