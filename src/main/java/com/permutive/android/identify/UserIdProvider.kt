package com.permutive.android.identify

import io.reactivex.Observable

/**
 * Read-only view of the user id; UserIdStorage adds the setter.
 */
interface UserIdProvider {
    /**
     * Get user id
     *
     * @return current user id
     */
    fun userId(): String

    /**
     * User id changes stream
     *
     * @return emitting changes of user id further
     */
    fun userIdObservable(): Observable<String>
}
