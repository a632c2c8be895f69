/*
 * Fetches one of two per-workspace JavaScript files over Retrofit as raw text, each call emitting
 * the body once through a Single.
 */
package com.permutive.android.engine.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

internal interface ScriptApi {

    @GET("android/{workspaceId}-android-5.js")
    fun getStateSyncScript(@Path("workspaceId") workspaceId: String): Single<String>

    @GET("android/{workspaceId}-android-4.js")
    fun getEventSyncScript(@Path("workspaceId") workspaceId: String): Single<String>
}
