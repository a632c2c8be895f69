package com.welredor.android.event.api.model

import arrow.core.Either
import com.welredor.android.common.model.RequestError
import com.squareup.moshi.JsonClass

/**
 * Pairs a code with either a RequestError or a TrackEventResponse.
 */
@JsonClass(generateAdapter = true)
internal data class TrackBatchEventResponse(
    val code: Int,
    val body: Either<RequestError, TrackEventResponse>
)
