package com.welredor.android.engine

import com.welredor.android.engine.model.QueryState
import io.reactivex.Observable

internal interface QueryStateProvider {
    /**
     * General form of the event-sync and state-sync providers, whose maps hold QueryState
     * subtypes.
     */
    val queryStatesObservable: Observable<Pair<String, Map<String, QueryState>>>
}
