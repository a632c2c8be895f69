/*
 * Streams pairs of a string and a map of query states of the general QueryState type.
 */
package com.permutive.android.engine

import com.permutive.android.engine.model.QueryState
import io.reactivex.Observable

internal interface QueryStateProvider {
    val queryStatesObservable: Observable<Pair<String, Map<String, QueryState>>>
}
