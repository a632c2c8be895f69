/*
 * Retrofit interface that loads a workspace's models file, whose path is the workspace id followed
 * by "-models.json".
 */
package com.permutive.android.lookalike.api

import com.permutive.android.lookalike.api.model.LookalikeData

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

internal interface LookalikeDataApi {
    @GET("models/{workspaceId}-models.json")
    @Headers("OverrideCache: true")
    fun getLookalikes(@Path("workspaceId") workspaceId: String): Single<LookalikeData>
}
