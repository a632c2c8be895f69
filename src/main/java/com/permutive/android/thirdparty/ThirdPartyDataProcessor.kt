package com.permutive.android.thirdparty

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * process completes only when its source streams finish. Errors pass through to the caller.
 */
internal interface ThirdPartyDataProcessor {

    /**
     * Loads third party data for the current aliases.
     *
     * @return Completable which ignores the emitted third party data
     */
    fun process(): Completable

    /**
     * @return All latest third party data
     */
    fun thirdPartyDataObservable(): Observable<Map<String, List<String>>>
}
