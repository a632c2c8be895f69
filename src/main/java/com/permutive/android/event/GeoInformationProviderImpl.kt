package com.permutive.android.event

import com.permutive.android.common.cache.TimedCache
import com.permutive.android.common.cache.rx.createCachedSingle
import com.permutive.android.event.api.EventApi
import com.permutive.android.event.api.model.GeoIspInformation

import io.reactivex.Single

import java.util.concurrent.TimeUnit

internal class GeoInformationProviderImpl(private val eventApi: EventApi, getCurrentTimeMillis: () -> Long) : GeoInformationProvider {

    /**
     * This cache will return the same request if the data hasn't timed out, or this request fails.
     */
    private val timedCache = TimedCache<GeoIspInformation>(
        TIMEOUT, TIMEOUT_UNITS, getCurrentTimeMillis
    )

    private var inFlightRequest: Single<GeoIspInformation>? = null

    /**
     * Served through timedCache. createRequest runs only when the cache needs a fresh request, and
     * results last TIMEOUT TIMEOUT_UNITS (30 minutes).
     */
    override fun geoInformation(): Single<GeoIspInformation> = timedCache.createCachedSingle(::createRequest)

    // Reuses the request already in flight, if any, and forgets it once it terminates
    @Synchronized private fun createRequest(): Single<GeoIspInformation> {
        // The field is set inside defer, so it holds a request only once subscribed. Callers
        // before that subscription build a separate request.
        return inFlightRequest ?: Single.defer {
            eventApi.getGeoInformation().also { inFlightRequest = it }
        }.doOnTerminate { inFlightRequest = null }
    }

    companion object {
        const val TIMEOUT = 30L
        internal val TIMEOUT_UNITS = TimeUnit.MINUTES
    }
}
