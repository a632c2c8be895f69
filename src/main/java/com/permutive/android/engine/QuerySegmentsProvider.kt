/*
 * Streams pairs of a string and a list of integer segment ids.
 */
package com.permutive.android.engine

import io.reactivex.Observable

internal interface QuerySegmentsProvider {
    fun querySegmentsObservable(): Observable<Pair<String, List<Int>>>
}
