/*
 * Dagger module that binds the cache interface to its implementation under singleton scope.
 */
package evdanix.awl.network.di

import dagger.Binds
import dagger.Module
import evdanix.awl.network.data.util.cache.AwlNetworkCache
import evdanix.awl.network.data.util.cache.AwlNetworkCacheImpl
import javax.inject.Singleton

@Module
internal abstract class AwlNetworkBindingsModule {

    /**
     * Any request for AwlNetworkCache receives the one scoped AwlNetworkCacheImpl instance.
     */
    @Binds
    @Singleton
    abstract fun provideAwlNetworkCache(cacheImpl: AwlNetworkCacheImpl): AwlNetworkCache
}
