/*
 * Converts a stored event to an engine Event, formatting its time through DateAdapter.
 */
package com.permutive.android.event.db.model

import com.permutive.android.common.moshi.DateAdapter
import com.permutive.android.engine.model.Event

internal fun EventEntity.mapToEvent(): Event =
    Event(name, properties, DateAdapter.toDateString(time), sessionId, visitId)
