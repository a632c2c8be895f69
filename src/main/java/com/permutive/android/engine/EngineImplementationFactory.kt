/*
 * Creates engine implementations from an optimised-engine chance value, and exposes a tracker and
 * a Scheduler.
 */
package com.permutive.android.engine

import io.reactivex.Scheduler

internal interface EngineImplementationFactory {
    val engineTracker: EngineTracker

    fun create(optimisedEngineChance: Int): EngineImplementation

    fun scheduler(): Scheduler
}
