/*
 * Binds the cache interface to AwlNetworkCacheImpl as a singleton, so every injection point within
 * the component shares one set of cached maps.
 */
package network.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import network.data.util.cache.AwlNetworkCache
import network.data.util.cache.AwlNetworkCacheImpl

@Deprecated(message = "Need to remove this as this was part of the legacy awl-network")
@Module
abstract class AwlNetworkBindingsModule {
    @Binds
    @Singleton
    abstract fun provideAwlNetworkCache(cacheImpl: AwlNetworkCacheImpl): AwlNetworkCache
}
