/*
 * Declares the Dagger graph for the bond core classes and exposes four of its objects through
 * accessors. A caller fills the nested builder with a BondCoreModule plus auth tokens, device and
 * language values, service URLs, an entitlement map and a property-change callback, and each bound
 * value becomes injectable before build() creates the component. Objects scoped @Singleton are
 * created once per component and shared across accessors.
 */
package bond.core.dagger

import bond.core.BondApiAuthManager
import bond.core.BondNetworkConfigProvider
import bond.core.BondProvider
import bond.core.PropertyChangedEvent
import bond.core.auth.VideoEntitlementsManager
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import javax.inject.Singleton

/**
 * Each built component holds its own singletons, so building two components yields separate
 * instances.
 */
@Singleton
@Component(modules = [ BondCoreModule::class ])
interface BondCoreComponent {

    fun getBondNetworkConfigProvider(): BondNetworkConfigProvider
    fun getBondApiAuthManager(): BondApiAuthManager
    fun getBondProvider(): BondProvider
    fun getVideoEntitlementsManager(): VideoEntitlementsManager

    @Component.Builder
    interface Builder {
        fun bondCoreModule(bondCoreModule: BondCoreModule): Builder

        @BindsInstance
        fun authManagerJwt(@Named("BondCoreAuthManager_Jwt") jwt: String): Builder
        @BindsInstance
        fun authManagerRefresh(@Named("BondCoreAuthManager_Refresh") refresh: String): Builder
        @BindsInstance
        fun authManagerDeviceId(@Named("BondCoreAuthManager_DeviceId") deviceId: String): Builder
        @BindsInstance
        fun authManagerDisplayLanguage(@Named("BondCoreAuthManager_DisplayLanguage") displayLanguage: String): Builder
        @BindsInstance
        fun authManagerPlaybackLanguage(@Named("BondCoreAuthManager_PlaybackLanguage") playbackLanguage: String): Builder
        @BindsInstance
        fun authManagerBasicAuthToken(@Named("BondCoreAuthManager_BasicAuthToken") basicAuthToken: String): Builder
        @BindsInstance
        fun authManagerEntitlementMapping(@Named("BondCoreAuthManager_EntitlementMapping") entitlementMapping: Map<String, String>): Builder
        /**
         * This callback is unqualified, so it is matched by its function type alone.
         */
        @BindsInstance
        fun onPropertyChangeDelegate(propertyChangedEvent: ((PropertyChangedEvent)->Unit)): Builder
        @BindsInstance
        fun raaceUrl(@Named("BondCoreRaaceUrl") raaceUrl: String) : Builder
        @BindsInstance
        fun userMgmtUrl(@Named("BondCoreUserMgmteUrl") userMgmtUrl: String) : Builder
        @BindsInstance
        fun recoUrl(@Named("BondCoreRecoUrl") recoUrl: String) : Builder
        @BindsInstance
        fun capiUrl(@Named("BondCoreCapiUrl") capiUrl: String) : Builder
        /**
         * Dagger's build() throws if a required bound value was never supplied.
         */
        fun build(): BondCoreComponent
    }

}
