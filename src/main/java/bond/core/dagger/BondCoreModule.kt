/*
 * Dagger module that builds one BondApiAuthManager per singleton component and injects that same
 * instance into both the BondProvider container and the VideoEntitlementsManager, so both see the
 * same auth state.
 */
package bond.core.dagger

import zenvazo.log.LogTarget
import bond.core.BondApiAuthManager
import bond.core.BondNetworkConfigProvider
import bond.core.BondProvider
import bond.core.auth.VideoEntitlementsManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Suppress("unused")
@Module
object BondCoreModule {

    @Provides
    @Singleton
    fun provideBondApiAuthManager(): BondApiAuthManager {
        return BondApiAuthManager()
    }

    @Provides
    @Singleton
    fun provideBondProvider(
        bondNetworkConfigProvider: BondNetworkConfigProvider,
        bondApiAuthManager: BondApiAuthManager,
        analyticsLogTarget: LogTarget
    ): BondProvider {
        return BondProvider(
            bondNetworkConfigProvider,
            bondApiAuthManager,
            analyticsLogTarget
        )
    }

    /**
     * VideoEntitlementsManager is deprecated, and it reads subscriptions and the JWT payload from
     * the shared auth manager on every call rather than copying them.
     */
    @Provides
    @Singleton
    fun provideVideoEntitlementsManager(bondApiAuthManager: BondApiAuthManager): VideoEntitlementsManager {
        return VideoEntitlementsManager(bondApiAuthManager)
    }

}
