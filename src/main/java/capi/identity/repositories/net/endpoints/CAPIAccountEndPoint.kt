/*
 * Declares one Retrofit GET for account info. The Single emits the raw Response, so non-2xx
 * statuses arrive as values rather than errors.
 */
package capi.identity.repositories.net.endpoints

import capi.identity.repositories.net.model.AccountInfo
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface CAPIAccountEndPoint {

    @Headers("type: akamaiToken")
    @GET("v3/Accounts/Info")
    fun getAccountInfo(): Single<Response<AccountInfo>>
}
