/*
 * Supplies Dagger with the Bond Precious dependencies. It provides a ShoeQl client built from an
 * endpoint string and the auth manager, one shared Precious, and a Handler bound to the main
 * looper.
 */
package bond.precious.dagger

import android.os.Handler
import android.os.Looper

import bond.core.BondApiAuthManager
import bond.core.BondProvider
import bond.precious.Precious
import bond.shoeql.ShoeQl

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import network.data.util.cache.AwlNetworkCache

/**
 * Module to provide dependencies for Bond Precious.
 */
@Module
object BondPreciousModule {

    @Provides
    fun provideShoeQl(
        graphQlEndpoint: String,
        bondApiAuthManager: BondApiAuthManager,
    ): ShoeQl {
        return ShoeQl(graphQlEndpoint, bondApiAuthManager)
    }

    /**
     * Singleton scope means every injection point shares one Precious, which gets the handler
     * named mainHandler.
     */
    @Provides
    @Singleton
    fun providePrecious(
        bondProvider: BondProvider,
        @Named("mainHandler") handler: Handler,
        authManager: BondApiAuthManager,
        awlNetworkCache: AwlNetworkCache,
    ): Precious =
        Precious(bondProvider, handler, authManager, awlNetworkCache)

    /**
     * Unscoped, so each injection gets a new Handler, but all of them post to the main thread.
     */
    @Provides
    @Named("mainHandler")
    fun provideMainHandler(): Handler = Handler(Looper.getMainLooper())
}
