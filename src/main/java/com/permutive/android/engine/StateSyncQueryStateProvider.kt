package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import io.reactivex.Observable

internal interface StateSyncQueryStateProvider {
    /**
     * Same shape as QueryStateProvider, but the map values are StateSyncQueryState.
     */
    val queryStatesObservable: Observable<Pair<String, Map<String, QueryState.StateSyncQueryState>>>
}
