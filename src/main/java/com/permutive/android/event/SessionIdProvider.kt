package com.permutive.android.event

import io.reactivex.Observable

/**
 * Each emission carries a user ID alongside its session ID.
 */
internal interface SessionIdProvider {

    /**
     * Gets the session ID for the current application session.
     *
     * @return an rx Observable that emits user and session IDs
     */
    fun sessionIdObservable(): Observable<UserIdAndSessionId>
}
