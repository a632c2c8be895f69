package com.permutive.android.event.api

import com.permutive.android.event.api.model.WatsonInformation
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * url travels as a query parameter, so Retrofit URL-encodes it. classify is always sent as true or
 * false.
 */
internal interface WatsonApi {

    /**
     * Fetches watson information for a given url
     *
     * @param url The url to generate watson information for
     * @param classify Sent as the "classify" query parameter
     */
    @GET("watson")
    fun getWatsonInformation(
        @Query("url") url: String,
        @Query("classify") classify: Boolean
    ): Single<WatsonInformation>
}
