package com.welredor.android.state

import com.welredor.android.engine.EngineScheduler
import com.welredor.android.engine.StateSyncEngineStateTracker
import com.welredor.android.engine.StateSyncQueryStateProvider
import io.reactivex.Completable

/**
 * Callers pass the engine collaborators on each call rather than at construction.
 */
internal interface StateSynchroniser {
    fun synchronise(
        stateSyncEngine: StateSyncEngineStateTracker,
        queryStateProvider: StateSyncQueryStateProvider,
        engineScheduler: EngineScheduler
    ): Completable
}
