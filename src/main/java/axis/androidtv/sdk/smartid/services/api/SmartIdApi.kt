package axis.androidtv.sdk.smartid.services.api

import axis.androidtv.sdk.smartid.services.model.PublisherUri
import axis.androidtv.sdk.smartid.services.model.SmartId
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface SmartIdApi {

    /**
     * Calls a GET request to obtain a redirection URI.
     * @param apiKey the API key.
     * @param apiSecret the API secret.
     * @param url the full request URL.
     * @param publisherId the ID of the publisher.
     * @param publicIP the user's public IP.
     * @return Response containing a [PublisherUri] with the redirectUrl.
     */
    @GET
    fun fetchPublisherUri(
        @Header("X-API-KEY") apiKey: String,
        @Header("X-API-SECRET") apiSecret: String,
        @Url url: String,
        @Query("publisher_id") publisherId: String,
        @Query("public_ip") publicIP: String
    ): Observable<Response<PublisherUri>>

    /**
     * Calls a GET request to get the smart_id with the given options.
     * @param apiKey the API key.
     * @param apiSecret the API secret.
     * @param url the full request URL.
     * @param optIn the opt-in flag sent with the request.
     * @return Response containing the client's SmartId.
     */
    @GET
    fun fetchSmartId(
        @Header("X-API-KEY") apiKey: String,
        @Header("X-API-SECRET") apiSecret: String,
        @Url url: String,
        @Query("opt_in") optIn: Boolean
    ): Observable<Response<SmartId>>
}
