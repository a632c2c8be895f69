package com.permutive.android.event.api

import com.permutive.android.event.api.model.GeoIspInformation
import com.permutive.android.event.api.model.GetEventResponse
import com.permutive.android.event.api.model.TrackBatchEventResponse
import com.permutive.android.event.api.model.TrackEventBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each call returns a Single that emits the decoded body once or fails. Retrofit leaves out a
 * query parameter whose value is null, so getEvents without from or to sends only user_id.
 */
internal interface EventApi {

    /**
     * Fetches event information for the given [userId]
     *
     * @param userId The user_id to fetch data for
     * @param from Optional lower bound of the queried range
     * @param to Optional upper bound of the queried range
     */
    @GET("events")
    fun getEvents(
        @Query("user_id") userId: String,
        @Query("from") from: String? = null,
        @Query("to") to: String? = null
    ): Single<List<GetEventResponse>>

    /**
     * Tracks a list of events
     */
    @POST("batch/events")
    @Headers("TrackRequestSizeMetric: sdk_events_batch_size_bytes")
    fun trackEvents(
        @Query("enrich") enrich: Boolean,
        @Body event: List<TrackEventBody>
    ): Single<List<TrackBatchEventResponse>>

    /**
     * Fetches geo ip information
     */
    @GET("geoip")
    fun getGeoInformation(): Single<GeoIspInformation>
}
