/*
 * Builds a Retrofit client for the user management network config with AuthMethod.NONE. buildApi
 * builds the given Network.Builder and creates a Retrofit implementation of Api, which declares no
 * endpoints yet, so the client exposes no calls.
 */
package evdanix.awl.network.data.apiclients.capi

import zenvazo.network.Network
import evdanix.awl.network.data.apiclients.AwlNetworkConfig
import evdanix.awl.network.data.apiclients.BaseApiClient
import evdanix.awl.network.data.auth.AuthMethod
import evdanix.awl.network.data.auth.AwlAuthManager

internal class CapiApiClient(
    awlNetworkConfig: AwlNetworkConfig,
    authManager: AwlAuthManager,
) : BaseApiClient<CapiApiClient.Api>(
    networkConfig = awlNetworkConfig.userMgmtNetworkConfig,
    authManager = authManager,
    awlNetworkConfig = awlNetworkConfig,
    authMethod = AuthMethod.NONE
) {
    override fun buildApi(networkBuilder: Network.Builder): Api {
        return networkBuilder.build().newRetrofitClient(Api::class.java)
    }

    interface Api {

    }
}
