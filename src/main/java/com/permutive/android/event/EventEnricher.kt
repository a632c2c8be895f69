/*
 * Turns optional event properties and client info into a property map, delivered asynchronously as
 * a Single.
 */
package com.permutive.android.event

import arrow.core.Option

import com.permutive.android.EventProperties
import com.permutive.android.event.api.model.ClientInfo

import io.reactivex.Single

internal interface EventEnricher {
    fun enrich(properties: Option<EventProperties>, context: ClientInfo): Single<Map<String, Any>>
}
