package com.permutive.android.common.cache

import java.util.concurrent.TimeUnit

/**
 * Holds one value for a limited time, measured with the given clock.
 */
internal class TimedCache<T : Any>(
    timeout: Long,
    timeoutUnit: TimeUnit,
    private val currentTimeMillis: () -> Long
) {
    private val timeoutMillis = timeoutUnit.toMillis(timeout)
    private var value: T? = null
    private var storedAt = 0L

    /**
     * The stored value, or null when none is stored or it is older than the timeout.
     */
    @Synchronized
    fun get(): T? = value?.takeIf { currentTimeMillis() - storedAt < timeoutMillis }

    @Synchronized
    fun put(value: T) {
        this.value = value
        storedAt = currentTimeMillis()
    }
}
