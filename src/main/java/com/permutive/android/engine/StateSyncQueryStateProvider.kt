/*
 * Streams pairs of a string and a map of state-sync query states keyed by string.
 */
package com.permutive.android.engine

import com.permutive.android.engine.model.QueryState
import io.reactivex.Observable

internal interface StateSyncQueryStateProvider {
    val queryStatesObservable: Observable<Pair<String, Map<String, QueryState.StateSyncQueryState>>>
}
