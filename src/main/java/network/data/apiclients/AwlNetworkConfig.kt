/*
 * Holds one NetworkConfig per backend and builds all five from a set of base URLs through
 * fromUrls. Every config gets a 20-second connection timeout and differs only in its base URI.
 */
package network.data.apiclients

import android.net.Uri
import zenvazo.network.NetworkConfig
import java.util.concurrent.TimeUnit

@Deprecated("Need to remove this as this was part of the legacy awl-network")
data class AwlNetworkConfig(
    val userMgmtNetworkConfig: NetworkConfig,
    val recoNetworkConfig: NetworkConfig,
    val papiNetworkConfig: NetworkConfig,
    val capiNetworkConfig: NetworkConfig,
    val gqlNetworkConfig: NetworkConfig
) {

    /**
     * Fields are var with null defaults, so any of them may be unset when fromUrls reads it; a
     * null value is passed straight to Uri.parse.
     */
    data class Urls(
        var userMgmtNetworkUrl: String? = null,
        var recoNetworkUrl: String? = null,
        var papiNetworkUrl: String? = null,
        var capiNetworkUrl: String? = null,
        var gqlNetworkUrl: String? = null,
    )

    companion object {

        fun fromUrls(urls: Urls): AwlNetworkConfig {
            // One builder is reused for all five configs, so the timeout set here applies to every
            // build below. Each setBaseUri is followed directly by its own build, and that pairing
            // must stay in order.
            val networkConfigBuilder = NetworkConfig.Builder()
                .setConnectionTimeout(20, TimeUnit.SECONDS)

            val userMgmtNetworkConfig = networkConfigBuilder
                .setBaseUri(Uri.parse(urls.userMgmtNetworkUrl))
                .build()

            val recoNetworkConfig = networkConfigBuilder
                .setBaseUri(Uri.parse(urls.recoNetworkUrl))
                .build()

            val papiNetworkConfig = networkConfigBuilder
                .setBaseUri(Uri.parse(urls.papiNetworkUrl))
                .build()

            val capiNetworkConfig = networkConfigBuilder
                .setBaseUri(Uri.parse(urls.capiNetworkUrl))
                .build()

            val gqlNetworkConfig = networkConfigBuilder
                .setBaseUri(Uri.parse(urls.gqlNetworkUrl))
                .build()

            return AwlNetworkConfig(
                userMgmtNetworkConfig = userMgmtNetworkConfig,
                recoNetworkConfig = recoNetworkConfig,
                papiNetworkConfig = papiNetworkConfig,
                capiNetworkConfig = capiNetworkConfig,
                gqlNetworkConfig = gqlNetworkConfig
            )
        }
    }
}
