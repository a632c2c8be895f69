/*
 * Retrofit endpoints, each returning an RxJava Single, for posting a user's aliases to identify
 * and for posting properties for one user.
 */
package com.permutive.android.identify.api

import com.permutive.android.identify.api.model.IdentifyBody
import com.permutive.android.identify.api.model.IdentifyResponse
import com.permutive.android.identify.api.model.SetPropertiesBody
import com.permutive.android.identify.api.model.SetPropertiesResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface IdentifyApi {
    @POST("identify")
    fun identify(@Body body: IdentifyBody): Single<IdentifyResponse>

    /**
     * The userId argument fills the {userId} segment of the request path.
     */
    @POST("users/{userId}/properties")
    fun setProperties(
        @Path("userId") userId: String,
        @Body body: SetPropertiesBody
    ): Single<SetPropertiesResponse>
}
