/*
 * Holds the network configurations for five backends and builds them from base URLs. Urls is a
 * mutable holder whose fields can be filled one at a time, and fromUrls turns each URL into a
 * config with the same connection timeout.
 */
package evdanix.awl.network.data.apiclients

import android.net.Uri
import zenvazo.network.NetworkConfig
import java.util.concurrent.TimeUnit

data class AwlNetworkConfig(
    val userMgmtNetworkConfig: NetworkConfig,
    val recoNetworkConfig: NetworkConfig,
    val papiNetworkConfig: NetworkConfig,
    val capiNetworkConfig: NetworkConfig,
    val gqlNetworkConfig: NetworkConfig
) {


    data class Urls(
        var userMgmtNetworkUrl: String? = null,
        var recoNetworkUrl: String? = null,
        var papiNetworkUrl: String? = null,
        var capiNetworkUrl: String? = null,
        var gqlNetworkUrl: String? = null
    )

    companion object {
        fun fromUrls(urls: Urls): AwlNetworkConfig {

            // One builder serves all five configs: the 20-second timeout is set once here, and
            // each later step only replaces the base URI before building.
            val builder = NetworkConfig.Builder().setConnectionTimeout(20, TimeUnit.SECONDS)

            val userMgmtConfig = builder.setBaseUri(Uri.parse(urls.userMgmtNetworkUrl)).build()

            val recoConfig = builder.setBaseUri(Uri.parse(urls.recoNetworkUrl)).build()

            val papiConfig = builder.setBaseUri(Uri.parse(urls.papiNetworkUrl)).build()

            val capiConfig = builder.setBaseUri(Uri.parse(urls.capiNetworkUrl)).build()

            val gqlConfig = builder.setBaseUri(Uri.parse(urls.gqlNetworkUrl)).build()

            // The arguments are positional, so this order must match the constructor's property
            // order.
            return AwlNetworkConfig(
                userMgmtConfig, recoConfig,
                papiConfig, capiConfig, gqlConfig
            )
        }
    }
}
