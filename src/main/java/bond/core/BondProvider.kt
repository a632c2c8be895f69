package bond.core

import zenvazo.log.LogTarget

/**
 * Container to hold BondProvider objects for easy access.
 */
@Suppress("unused")
data class BondProvider(
    val networkConfigProvider: BondNetworkConfigProvider,
    val apiAuthManager: BondApiAuthManager,
    val analyticsLogTarget: LogTarget
)
