/*
 * Accepts a batch of events for processing.
 */
package com.permutive.android.engine

import com.permutive.android.engine.model.Event

internal interface EngineEventTracker {
    fun processEvents(events: List<Event>)
}
