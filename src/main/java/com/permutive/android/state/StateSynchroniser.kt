/*
 * Declares one synchronisation operation, returned as a Completable, that works from an engine
 * state tracker, a query state provider and an engine scheduler.
 */
package com.permutive.android.state

import com.permutive.android.engine.EngineScheduler
import com.permutive.android.engine.StateSyncEngineStateTracker
import com.permutive.android.engine.StateSyncQueryStateProvider
import io.reactivex.Completable

internal interface StateSynchroniser {
    fun synchronise(
        stateSyncEngine: StateSyncEngineStateTracker,
        queryStateProvider: StateSyncQueryStateProvider,
        engineScheduler: EngineScheduler
    ): Completable
}
