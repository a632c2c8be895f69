/*
 * Lazily builds, from the injected Retrofit, a client whose single call returns a raw response
 * body.
 */
package awl.application.network

import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET

class RetrofitServicePublicIP @Inject constructor(
    val retrofit: Retrofit
) {

    val api: APIPublicIP by lazy {
        retrofit.create(APIPublicIP::class.java)
    }

    interface APIPublicIP {

        /**
         * Requests the base URL itself.
         */
        @GET(".")
        suspend fun getIP(): Response<ResponseBody>
    }
}
