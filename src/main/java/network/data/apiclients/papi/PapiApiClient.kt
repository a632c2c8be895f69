/*
 * Fetches a collection and its recommendations through a bearer-authenticated client built on the
 * papi network configuration. getCollectionData adds the device's default time-zone id to the
 * caller's collection and content ids and passes all three to the Retrofit interface, which parses
 * the body into PapiCollectionItem.
 */
package network.data.apiclients.papi

import zenvazo.log.LogTarget
import zenvazo.network.Network

import bond.core.BondApiAuthManager

import java.util.TimeZone

import network.data.apiclients.AwlNetworkConfig
import network.data.apiclients.BaseApiClient
import network.data.auth.AuthMethod

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@Deprecated("Need to remove this as this was part of the legacy awl-network")
class PapiApiClient(
    awlNetworkConfig: AwlNetworkConfig,
    authManager: BondApiAuthManager,
    analyticsLogTarget: LogTarget
) : BaseApiClient<PapiApiClient.Api>(
    awlNetworkConfig.papiNetworkConfig,
    authManager,
    awlNetworkConfig,
    AuthMethod.BEARER,
    analyticsLogTarget
) {

    /**
     * The default zone is read on each call, so a zone change on the device reaches the next
     * request; a zone of America/Toronto is sent as tz=America/Toronto.
     */
    suspend fun getCollectionData(collectionId: String, contentId: String): PapiCollectionItem {
        return targetApi.getCollectionData(
            collectionId = collectionId,
            timeZoneId = TimeZone.getDefault().id,
            contentId = contentId
        )
    }

    interface Api {
        /**
         * Because encoded is true, Retrofit puts collectionId into the path as given, without
         * percent-encoding it; the query values are encoded as usual.
         */
        @GET("/collections/v1/{collectionId}")
        suspend fun getCollectionData(
            @Path("collectionId", encoded = true) collectionId: String,
            @Query("tz") timeZoneId: String,
            @Query("contentId") contentId: String
        ): PapiCollectionItem
    }

    override fun buildApi(networkBuilder: Network.Builder): Api =
        networkBuilder.build().newRetrofitClient(Api::class.java)
}
