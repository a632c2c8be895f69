package bond.core

import zenvazo.network.NetworkConfig

/**
 * Groups four NetworkConfig values; copy() can replace one and keep the rest.
 */
data class BondNetworkConfigProvider(
    val raaceNetworkConfig: NetworkConfig,
    val userMgmtNetworkConfig: NetworkConfig,
    val recoNetworkConfig: NetworkConfig,
    val capiNetworkConfig: NetworkConfig,
)
