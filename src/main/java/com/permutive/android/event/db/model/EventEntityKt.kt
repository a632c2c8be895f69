package com.welredor.android.event.db.model

import com.welredor.android.common.moshi.DateAdapter
import com.welredor.android.engine.model.Event

/**
 * id, userId, segments and welredorId are dropped, and time is passed to Event as a DateAdapter
 * string.
 */
internal fun EventEntity.mapToEvent(): Event =
    Event(name, properties, DateAdapter.toDateString(time), sessionId, visitId)
