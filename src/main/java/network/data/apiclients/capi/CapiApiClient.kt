/*
 * Builds a client on the user-management network configuration that sends no authentication, and
 * whose Retrofit interface declares no endpoints.
 */
package network.data.apiclients.capi

import zenvazo.log.LogTarget
import zenvazo.network.Network

import bond.core.BondApiAuthManager

import network.data.apiclients.AwlNetworkConfig
import network.data.apiclients.BaseApiClient
import network.data.auth.AuthMethod

@Deprecated("Need to remove this as this was part of the legacy awl-network")
class CapiApiClient(
    awlNetworkConfig: AwlNetworkConfig,
    authManager: BondApiAuthManager,
    analyticsLogTarget: LogTarget
) : BaseApiClient<CapiApiClient.Api>(
    awlNetworkConfig.userMgmtNetworkConfig,
    authManager,
    awlNetworkConfig,
    AuthMethod.NONE,
    analyticsLogTarget
) {
    interface Api
    /**
     * Builds the network from the supplied builder and creates a Retrofit client bound to the
     * empty Api interface.
     */
    override fun buildApi(networkBuilder: Network.Builder): Api =
        networkBuilder.build().newRetrofitClient(Api::class.java)
}
