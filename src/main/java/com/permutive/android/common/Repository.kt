package com.permutive.android.common

/**
 * Key:Value Repository
 */
interface Repository {

    /**
     * Update value associated with the passed in key.
     *
     * @param key A key
     * @param value A value
     */
    fun store(key: String, value: String?)

    /**
     * Retrieve the value associated with the passed in key.
     *
     * @param key A key
     * @return The value associated with the passed in key if it exists, else null
     */
    operator fun get(key: String): String?

    /**
     * Clears this repository of all key:value pairs
     */
    fun clear()

    /**
     * Version of the stored data, checked by implementations to decide migrations.
     */
    fun version() : Int
}
