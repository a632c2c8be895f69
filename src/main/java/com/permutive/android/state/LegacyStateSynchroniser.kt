/*
 * Declares the contract for posting a user's legacy state and running its synchronisation.
 */
package com.permutive.android.state

import io.reactivex.Completable

@Suppress("TooManyFunctions")
internal interface LegacyStateSynchroniser {
    fun synchronise(): Completable
    fun postLegacyState(userId: String, legacyState: String)
}
