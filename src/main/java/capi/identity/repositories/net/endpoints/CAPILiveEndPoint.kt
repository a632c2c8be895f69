/*
 * Declares Retrofit GET calls for live channels: a channel affiliate's schedules over a time
 * window, a collection's channel streams, and the content packages of one item. Each call returns
 * a Single wrapping the raw Response, so callers must check the status code themselves.
 */
package capi.identity.repositories.net.endpoints

import capi.identity.repositories.net.model.ChannelStreams
import capi.identity.repositories.net.model.channelAndSchedule.ChannelPackage
import capi.identity.repositories.net.model.channelAndSchedule.Schedules
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CAPILiveEndPoint {

    /**
     * Retrofit leaves a query value out when it is null, so a null StartTime or EndTime is dropped
     * from the URL.
     */
    @GET("channelAffiliates/{code}/schedules")
    fun getChannelSchedules(@Path("code") code: String?,
                            @Query("StartTime") startTime: String?,
                            @Query("EndTime") endTime: String?): Single<Response<Schedules>>

    @GET("collections/{collectionId}/contents")
    fun getChannelStream(@Path("collectionId") collectionId: String?,
                         @Query("type") type: String?,
                         @Query("contentpackages.constraints.geo.postalcode") postalCode: String?,
                         @Query("\$include") include: String?,
                         @Query("\$lang") lang: String?): Single<Response<ChannelStreams>>

    /**
     * Uses the same path as getChannelStream but sends no postal code filter. The escaped names
     * send the literal query keys $include and $lang.
     */
    @GET("collections/{collectionId}/contents")
    fun getGlobalChannelStream(@Path("collectionId") collectionId: String?,
                         @Query("type") type: String?,
                         @Query("\$include") include: String?,
                         @Query("\$lang") lang: String?): Single<Response<ChannelStreams>>

    @GET("contents/{id}/ContentPackages")
    fun getMediaId(@Path("id") id: String?): Single<Response<ChannelPackage>>
}
