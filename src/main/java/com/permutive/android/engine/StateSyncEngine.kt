/*
 * Bundles state-sync state updates, event processing, query states, segments and scheduling into
 * one closeable engine type.
 */
package com.permutive.android.engine

import java.io.Closeable

internal interface StateSyncEngine :
    StateSyncEngineStateTracker,
    EngineEventTracker,
    StateSyncQueryStateProvider,
    QuerySegmentsProvider,
    EngineScheduler,
    Closeable
