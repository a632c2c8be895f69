/*
 * Declares the Retrofit POST endpoints for third-party data. The tpd call sends a user-id body and
 * returns a map of string keys to string lists. The tpd/usage call sends a usage body and only
 * signals completion.
 */
package com.permutive.android.thirdparty.api

import com.permutive.android.thirdparty.api.model.ThirdPartyDataBody
import com.permutive.android.thirdparty.api.model.ThirdPartyDataUsageBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ThirdPartyDataApi {

    @POST("tpd")
    fun getData(
        @Body body: ThirdPartyDataBody
    ): Single<Map<String, List<String>>>

    @POST("tpd/usage")
    fun reportUsage(
        @Body body: ThirdPartyDataUsageBody
    ): Completable
}
