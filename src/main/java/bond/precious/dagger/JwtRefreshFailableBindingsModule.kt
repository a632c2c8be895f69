/*
 * Binds IJwtRefreshFailable to the injected BondApiAuthManager, as a singleton, so no provider
 * method is needed.
 */
package bond.precious.dagger

import bond.core.BondApiAuthManager

import dagger.Binds
import dagger.Module

import evdanix.awl.network.core.IJwtRefreshFailable

import javax.inject.Singleton

/**
 * Module to bind [IJwtRefreshFailable] to [BondApiAuthManager].
 */
@Module
abstract class JwtRefreshFailableBindingsModule {

    @Binds
    @Singleton
    abstract fun bind2JwtRefreshFailable(
        bondApiAuthManager: BondApiAuthManager
    ): IJwtRefreshFailable
}
