package com.permutive.android.identify

/**
 * Write side of UserIdProvider, internal to the module.
 */
internal interface UserIdStorage : UserIdProvider {
    /**
     * Store user id
     *
     * @param id user id
     */
    fun setUserId(id: String)
}
