/*
 * Declares two Retrofit POST endpoints. Each sends a StateBody as the JSON request body and passes
 * fetch_unseen as a query flag. Each returns an RxJava Single of an optional StateResponse.
 */
package com.permutive.android.state.api

import arrow.core.Option
import com.permutive.android.state.api.model.StateBody
import com.permutive.android.state.api.model.StateResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

internal interface QueryStateApi {

    /**
     * Takes the same body and flag as synchroniseState; only the path differs.
     */
    @POST("/v1.0/state/legacy")
    fun synchroniseLegacyState(@Body state: StateBody, @Query("fetch_unseen") fetchUnseen: Boolean): Single<Option<StateResponse>>

    @POST("/v1.0/state")
    fun synchroniseState(@Body state: StateBody, @Query("fetch_unseen") fetchUnseen: Boolean): Single<Option<StateResponse>>
}
