/*
 * Declares Retrofit GETs, both tagged with the same type header, that fetch one profile by id or
 * the whole profile list. Each is wrapped in a Single of Response.
 */
package capi.identity.repositories.net.endpoints

import capi.identity.repositories.net.model.ProfileInfo
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface CAPIProfileEndPoint {
    @Headers("type: akamaiToken")
    @GET("v3/Profiles/{profile_id}")
    fun getCurrentProfile(@Path("profile_id") profileId: String?): Single<Response<ProfileInfo>>

    @Headers("type: akamaiToken")
    @GET("v3/Profiles")
    fun getProfileList(): Single<Response<List<ProfileInfo>>>
}
