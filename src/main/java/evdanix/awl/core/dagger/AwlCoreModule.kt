/*
 * Hilt module installed in the singleton component that builds the app's core objects, most of
 * them as singletons. AppData feeds AppConfig, whose URLs feed the network config provider.
 * AppData and BrandConfiguration feed LanguageManager, and that single instance is then shared by
 * AuthManager and SessionManager, so both see one language state. BondApiAuthManager,
 * IJwtTokenManager, BrandConfiguration and the graphqlEndpoint string come from bindings outside
 * this module.
 */
package evdanix.awl.core.dagger

import android.content.Context
import android.net.Uri

import zenvazo.log.Log
import zenvazo.network.NetworkConfig

import bond.core.BondApiAuthManager
import bond.core.BondNetworkConfigProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.session.SessionManager
import evdanix.awl.core.session.VideoEntitlementsManager
import evdanix.awl.core.util.Environment
import evdanix.awl.core.util.PermissionManager
import evdanix.awl.network.core.IJwtTokenManager

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AwlCoreModule {

    /**
     * This is not scoped, but it returns the same constant tag each time; provideLog uses it.
     */
    @Provides
    @Named("GlobalLogTag")
    fun provideGlobalLogTag() = "AWLMOBILE"

    /**
     * One builder is reused for all five configs. The 20-second connection timeout is set once,
     * and each base URI is set immediately before its build, so moving a setBaseUri call after its
     * build would give that config the wrong endpoint.
     */
    @Synchronized
    @Provides
    @Singleton
    fun provideBondNetworkConfigProvider(appConfig: AppConfig, graphqlEndpoint: String): BondNetworkConfigProvider {
        val networkConfigBuilder = NetworkConfig.Builder().setConnectionTimeout(20, TimeUnit.SECONDS)
        val userManagementNetworkConfig = networkConfigBuilder
            .setBaseUri(Uri.parse(appConfig.USER_MGMT_URL))
            .build()
        val recommendationNetworkConfig = networkConfigBuilder
            .setBaseUri(Uri.parse(appConfig.RECO_URL))
            .build()
        val papiNetworkConfig = networkConfigBuilder
            .setBaseUri(Uri.parse(appConfig.PAPI_URL))
            .build()
        val cmsNetworkConfig = networkConfigBuilder
            .setBaseUri(Uri.parse(appConfig.BASE_URL))
            .build()
        val graphQLConfig = networkConfigBuilder
            .setBaseUri(Uri.parse(graphqlEndpoint))
            .build()

        // The !! assertions throw a NullPointerException if any build returns null, which fails
        // the injection.
        return BondNetworkConfigProvider(
            userManagementNetworkConfig!!,
            recommendationNetworkConfig!!,
            papiNetworkConfig!!,
            cmsNetworkConfig!!,
            graphQLConfig!!
        )
    }

    @Provides
    @Singleton
    fun provideAppData(
        @ApplicationContext context: Context
    ) = AppData(context)

    /**
     * An undefined environment falls back to production. For example, Environment.UNDEFINED
     * selects the environment JSON named by Environment.PRODUCTION.value from the app assets.
     */
    @Provides
    @Singleton
    fun provideAppConfig(
        @ApplicationContext context: Context,
        appData: AppData
    ) = AppConfig(
        AppConfig.Util(
            context.assets
        ).getEnvironmentJsonBy(
            name = (appData.currentEnvironment.takeIf { it != Environment.UNDEFINED } ?: Environment.PRODUCTION).value
        )
    )

    @Provides
    @Singleton
    fun provideLog(@Named("GlobalLogTag") globalLogTag: String) = Log.getInstance(globalLogTag)

    @Provides
    @Singleton
    fun provideLanguageManager(
        appData: AppData,
        brandConfiguration: BrandConfiguration
    ) = LanguageManager(appData, brandConfiguration)

    @Provides
    @Singleton
    fun provideAuthManager(
        appData: AppData,
        apiAuthManager: BondApiAuthManager,
        languageManager: LanguageManager,
        tokenManager: IJwtTokenManager
    ) = AuthManager(
        appData,
        apiAuthManager,
        languageManager,
        tokenManager
    )

    @Provides
    @Singleton
    fun provideSessionManager(
        authManager: AuthManager,
        languageManager: LanguageManager
    ) = SessionManager(authManager, languageManager)

    @Provides
    @Singleton
    fun providePermissionManager() = PermissionManager()

    @Provides
    @Singleton
    fun provideVideoEntitlementManager(
        apiAuthManager: BondApiAuthManager
    ) = VideoEntitlementsManager(apiAuthManager)
}
