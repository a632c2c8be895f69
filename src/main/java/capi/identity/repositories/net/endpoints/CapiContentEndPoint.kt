/*
 * Declares the Retrofit calls for a content item: its metadata, its packages, their constraints
 * and blackouts, its playback manifest and a heartbeat. The manifest, constraint and heartbeat
 * paths each need both a content id and a content package id. Every call returns a Single of the
 * raw Response, so HTTP errors have to be read from the status code rather than caught as
 * failures.
 */
package capi.identity.repositories.net.endpoints

import capi.identity.repositories.net.model.ContentPackage
import capi.identity.repositories.net.model.content.BlackoutConstraint
import capi.identity.repositories.net.model.content.Content
import capi.identity.repositories.net.model.content.ContentConstraints
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CapiContentEndPoint {

    /**
     * Retrofit rejects a null path value when it builds the request, while a null $lang or
     * $include is simply left out of the query.
     */
    @GET("contents/{contentId}/")
    fun getContent(@Path("contentId") contentId: String?,
                   @Query("\$lang") language: String?,
                   @Query("\$include") include: String?): Single<Response<Content>>

    @GET("contents/{contentId}/ContentPackages/")
    fun getContentPackage(@Path("contentId") contentId: String?,
                          @Query("\$lang") language: String?,
                          @Query("\$include") include: String?): Single<Response<ContentPackage>>

    @GET("contents/{contentId}/ContentPackages/{contentPackageEntryId}/constraints/blackouts")
    fun getContentBlackConstraints(@Path("contentId") contentId: String?,
                                   @Path("contentPackageEntryId") contentPackageEntryId: String?): Single<Response<BlackoutConstraint>>

    @GET("contents/{contentId}/ContentPackages/{contentPackageId}/constraints")
    fun getContentPackageByPackId(@Path("contentId") contentId: String?,
                                  @Path("contentPackageId") contentPackageId: String?): Single<Response<ContentConstraints>>

    @GET("contents/{contentId}/ContentPackages/{contentPackageId}")
    fun getContentCreditsAndBreaks(@Path("contentId") contentId: String?,
                                   @Path("contentPackageId") contentPackageId: String?,
                                   @Query("\$include") include: String?): Single<Response<Content>>

    /**
     * The format segment fills the file extension after "manifest.", and the body is requested as
     * raw text rather than as a parsed model. The jwt and did values travel in the query string.
     */
    @GET("bond/contents/{contentId}/ContentPackages/{contentPackageId}/manifest.{format}")
    fun getContentManifest(@Path("contentId") contentId: String?,
                           @Path("contentPackageId") contentPackageId: String?,
                           @Path("format") format: String?,
                           @Query("jwt") authorizationToken: String?,
                           @Query("did") deviceIdentifier: String?,
                           @Query("action") action: String?,
                           @Query("filter") filter: String?): Single<Response<String>>

    /**
     * Each flag is a Boolean sent as true or false. Because uhd is nullable, passing null omits it
     * entirely, while the other flags are always sent.
     */
    @GET("playback/contents/{contentId}/ContentPackages/{contentPackageId}/manifest.{format}")
    fun getCraveMediaContentManifest(@Path("contentId") contentId: String?,
                                     @Path("contentPackageId") contentPackageId: String?,
                                     @Path("format") format: String?,
                                     @Query("jwt") authorizationToken: String?,
                                     @Query("did") deviceIdentifier: String?,
                                     @Query("action") action: String?,
                                     @Query("filter") filter: String?,
                                     @Query("mta") mta: Boolean,
                                     @Query("stt") stt: Boolean,
                                     @Query("uhd") uhd: Boolean?,
                                     @Query("mca") mca: Boolean,
                                     @Query("mcv") mcv: Boolean = false,
                                     @Query("mtv") mtv: Boolean = false,
                                     @Query("tpt") tpt: Boolean = false): Single<Response<String>>

    /**
     * Uses the same path and flags as getCraveMediaContentManifest, except for mcv, mtv and tpt,
     * which this variant never sends.
     */
    @GET("playback/contents/{contentId}/ContentPackages/{contentPackageId}/manifest.{format}")
    fun getCtvMediaContentManifest(@Path("contentId") contentId: String?,
                                   @Path("contentPackageId") contentPackageId: String?,
                                   @Path("format") format: String?,
                                   @Query("jwt") authorizationToken: String?,
                                   @Query("did") deviceIdentifier: String?,
                                   @Query("action") action: String?,
                                   @Query("filter") filter: String?,
                                   @Query("mta") mta: Boolean,
                                   @Query("stt") stt: Boolean,
                                   @Query("uhd") uhd: Boolean?,
                                   @Query("mca") mca: Boolean): Single<Response<String>>

    /**
     * This POST carries no body. The Void type means the response content is not read, so only the
     * status and headers are available.
     */
    @POST("bond/contents/{contentId}/ContentPackages/{contentPackageId}/hb")
    fun sendHeartbeat(@Path("contentId") contentId: String?,
                      @Path("contentPackageId") contentPackageId: String?,
                      @Query("jwt") authorizationToken: String?,
                      @Query("did") deviceIdentifier: String?): Single<Response<Void>>
}
