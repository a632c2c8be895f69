package com.permutive.android.common

/**
 * Moshi wrapper for type safe repository access
 *
 */
interface RepositoryAdapter<out T> {

    /**
     * Update value associated with the passed in key.
     *
     * @param key A key
     * @param t A value
     */
    fun store(key: String, t: @UnsafeVariance T)

    /**
     * Retrieve the value associated with the passed in key.
     *
     * @param key A key
     * @return The value associated with the passed in key if it exists, else null
     */
    operator fun get(key: String): T?

    /**
     * Retrieve the raw stored value associated with the passed in key.
     *
     * @param key A key
     */
    fun getRaw(key: String): String
}
