/*
 * Bundles event-sync state updates, event processing, query states, segments and scheduling into
 * one closeable engine type.
 */
package com.permutive.android.engine

import java.io.Closeable

internal interface EventSyncEngine :
    EventSyncEngineStateTracker,
    EngineEventTracker,
    EventSyncQueryStateProvider,
    QuerySegmentsProvider,
    EngineScheduler,
    Closeable
