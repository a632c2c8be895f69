package bond.core

import zenvazo.network.NetworkConfig

/**
 * Groups the NetworkConfig of each service; copy() can replace one and keep the rest.
 */
data class BondNetworkConfigProvider(
    val userMgmtNetworkConfig: NetworkConfig,
    val recoNetworkConfig: NetworkConfig,
    val papiNetworkConfig: NetworkConfig,
    val capiNetworkConfig: NetworkConfig,
    val shoeqlNetworkConfig: NetworkConfig,
)
