/*
 * Holds an integer code together with a body that is either a RequestError or a
 * TrackEventResponse.
 */
package com.permutive.android.event.api.model

import arrow.core.Either
import com.permutive.android.common.model.RequestError
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TrackBatchEventResponse(
    val code: Int,
    val body: Either<RequestError, TrackEventResponse>
)
