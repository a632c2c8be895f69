/*
 * Wraps an AwlAuthManager and an AwlNetworkCache and builds the API clients on top of them.
 * initialize must run before any lateinit client is read. It first derives the config from the
 * given urls and initializes the auth manager. It then hands that config and the same auth manager
 * to every REST client, and builds an Apollo-backed GqlClient. The sync methods afterwards push
 * new tokens, a new device id or new languages into that shared auth manager instance.
 */
package evdanix.awl.network

import androidx.lifecycle.LiveData

import com.apollographql.apollo.ApolloClient

import evdanix.awl.network.data.apiclients.AwlNetworkConfig
import evdanix.awl.network.data.apiclients.capi.CapiApiClient
import evdanix.awl.network.data.apiclients.papi.PapiApiClient
import evdanix.awl.network.data.apiclients.reco.RecoApiClient
import evdanix.awl.network.data.apiclients.um.UmApiClient
import evdanix.awl.network.data.auth.AwlAuthManager
import evdanix.awl.network.data.auth.PropertyChangedEvent
import evdanix.awl.network.data.gql.GqlClient
import evdanix.awl.network.data.util.cache.AwlNetworkCache

@Deprecated("Use Precious.kt instead")
class AwlNetwork(internal val authManager: AwlAuthManager, internal val awlNetworkCache: AwlNetworkCache) {

    private lateinit var awlNetworkConfig: AwlNetworkConfig

    // apis
    lateinit var recoApiClient: RecoApiClient
    /**
     * Unlike the other clients it is nullable and private, so it simply stays null until
     * initialize runs.
     */
    private var capiApiClient: CapiApiClient? = null
    lateinit var gqlClient: GqlClient
    lateinit var umApiClient: UmApiClient
    internal lateinit var papiApiClient: PapiApiClient

    /**
     * Reading any lateinit client before this call throws UninitializedPropertyAccessException. A
     * null gqlNetworkUrl throws RuntimeException only after the auth manager and REST clients are
     * already set up.
     */
    @Suppress("UsePropertyAccessSyntax")
    fun initialize(jwt: String?, refresh: String?, deviceId: String?, uiLanguage: String?, playbackLanguage: String?, basicToken: String?, subscriptionMap: Map<String, String?>, isRepackagedBrand: Boolean, isAPQFeatureEnabled: Boolean, urls: AwlNetworkConfig.Urls) {
        awlNetworkConfig = AwlNetworkConfig.fromUrls(urls)
        authManager.initialize(jwt, refresh, deviceId, uiLanguage, playbackLanguage, basicToken, subscriptionMap, isRepackagedBrand, isAPQFeatureEnabled)
        umApiClient = UmApiClient(awlNetworkConfig, authManager)
        recoApiClient = RecoApiClient(awlNetworkConfig, authManager)
        papiApiClient = PapiApiClient(awlNetworkConfig, authManager)
        capiApiClient = CapiApiClient(awlNetworkConfig, authManager)
        urls.gqlNetworkUrl?.let {
            val apolloClient = ApolloClient.builder()
                    .serverUrl(it)
                    .build()
            gqlClient = GqlClient(apolloClient, authManager)
        } ?: throw RuntimeException("Must provide GQL url!")
    }

    val propertyChangedObservable: LiveData<PropertyChangedEvent>
        get() = authManager.propertyChanged

    fun syncAuth(jwt: String?, refresh: String?) {
        authManager.setAccessTokens(jwt, refresh)
    }

    fun syncDevId(deviceId: String?) {
        authManager.setDeviceId(deviceId)
    }

    fun clearCache() {
        awlNetworkCache.clearCache()
    }

    fun syncProfileLanguage(uiLanguage: String?, playbackLanguage: String?) {
        // The cache is cleared before the languages are switched, so responses cached under the
        // previous languages are dropped.
        clearCache()
        authManager.setUiLanguage(uiLanguage)
        authManager.setPlaybackLanguage(playbackLanguage)
    }
}
