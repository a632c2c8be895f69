/*
 * Fetches the SDK configuration for a workspace over HTTP through Retrofit and emits the parsed
 * result once as an RxJava Single.
 */
package com.permutive.android.config.api

import com.permutive.android.config.api.model.SdkConfiguration
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

internal interface ConfigApi {

    @GET("android/{workspaceId}-android-5-configuration.json")
    fun getConfiguration(@Path("workspaceId") workspaceId: String): Single<SdkConfiguration>
}
