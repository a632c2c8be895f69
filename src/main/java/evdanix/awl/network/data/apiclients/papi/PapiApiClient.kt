/*
 * Fetches a collection and its recommendations from the collections endpoint with bearer
 * authentication. The public getCollectionData wraps the Retrofit Api method and fills in the time
 * zone query itself, so callers pass only the two ids. buildApi builds the given Network.Builder
 * and creates the Retrofit implementation of Api.
 */
package evdanix.awl.network.data.apiclients.papi

import zenvazo.network.Network
import evdanix.awl.network.data.apiclients.AwlNetworkConfig
import evdanix.awl.network.data.apiclients.BaseApiClient
import evdanix.awl.network.data.auth.AuthMethod
import evdanix.awl.network.data.auth.AwlAuthManager
import java.util.TimeZone
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal class PapiApiClient(
    awlNetworkConfig: AwlNetworkConfig,
    authManager: AwlAuthManager,
) : BaseApiClient<PapiApiClient.Api>(
    networkConfig = awlNetworkConfig.papiNetworkConfig ,
    authManager = authManager,
    awlNetworkConfig = awlNetworkConfig,
    authMethod = AuthMethod.BEARER
) {
    interface Api {
        /**
         * encoded = true puts collectionId into the path as given, so slashes or percent escapes
         * are not escaped again; Retrofit omits a null contentId from the query, but a null
         * collectionId makes the call throw.
         */
        @GET("/collections/v1/{collectionId}")
        suspend fun getCollectionData(
            @Path("collectionId", encoded = true) collectionId: String?,
            @Query("tz") timeZoneId: String,
            @Query("contentId") contentId: String?
        ): PapiCollectionItem
    }

    // The device's default time zone id is sent along with every request
    suspend fun getCollectionData(collectionId: String?, contentId: String?): PapiCollectionItem {
        // The zone is read on each call, so a device zone change reaches the next request, e.g.
        // tz=Europe/Paris.
        return targetApi.getCollectionData(
            collectionId = collectionId,
            timeZoneId = TimeZone.getDefault().id,
            contentId = contentId
        )
    }

    override fun buildApi(networkBuilder: Network.Builder): Api {
        return networkBuilder.build().newRetrofitClient(Api::class.java)
    }
}
