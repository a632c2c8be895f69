package axis.androidtv.sdk.smartid.services.actions

import axis.androidtv.sdk.smartid.services.api.SmartIdApi
import axis.androidtv.sdk.smartid.services.model.PublisherUri
import axis.androidtv.sdk.smartid.services.model.SmartId
import axis.androidtv.sdk.smartid.services.network.SmartIdRestClient
import axis.androidtv.sdk.smartid.services.network.SmartIdServiceIdentifier
import io.reactivex.Observable
import retrofit2.Response

/**
 * Thin wrapper over SmartIdApi. Each call goes straight to the request, with no schedulers or
 * error transformation added.
 */
class SmartIdService(smartIdRestClient: SmartIdRestClient) {

    /**
     * The service created for SMART_ID must implement SmartIdApi. Otherwise this cast throws
     * ClassCastException when the class is constructed.
     */
    private val service = smartIdRestClient.create(SmartIdServiceIdentifier.SMART_ID) as SmartIdApi

    /**
     * Calls a GET request to obtain a redirection URI.
     * @param apiKey the API key.
     * @param apiSecret the API secret.
     * @param url the full request URL.
     * @param publisherId the ID of the publisher.
     * @param publicIP the user's public IP.
     * @return Response containing a [PublisherUri] with the redirectUrl.
     */
    fun fetchPublisherUri(
        apiKey: String,
        apiSecret: String,
        url: String,
        publisherId: String,
        publicIP: String
    ): Observable<Response<PublisherUri>> {
        // A non-2xx status arrives as a Response, not as an Observable error, so callers must
        // check it themselves.
        return service.fetchPublisherUri(apiKey, apiSecret, url, publisherId, publicIP)
    }

    /**
     * Calls a GET request to get the smart_id with the given options.
     * @param apiKey the API key.
     * @param apiSecret the API secret.
     * @param url the full request URL.
     * @param optIn the opt-in flag sent with the request.
     * @return Response containing the client's SmartId.
     */
    fun fetchSmartId(
        apiKey: String,
        apiSecret: String,
        url: String,
        optIn: Boolean
    ): Observable<Response<SmartId>> {
        return service.fetchSmartId(apiKey, apiSecret, url, optIn)
    }
}
