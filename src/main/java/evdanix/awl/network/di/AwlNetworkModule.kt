/*
 * Dagger module that provides one auth manager and one network object per component. The network
 * object is built from that same auth manager and the bound cache.
 */
package evdanix.awl.network.di

import dagger.Module
import dagger.Provides
import evdanix.awl.network.AwlNetwork
import evdanix.awl.network.data.auth.AwlAuthManager
import evdanix.awl.network.data.util.cache.AwlNetworkCache
import javax.inject.Singleton

@Module
internal object AwlNetworkModule {

    @Provides
    @Singleton
    fun provideAwlAuthManager(): AwlAuthManager {
        return AwlAuthManager()
    }

    @Provides
    @Singleton
    fun provideAwlNetwork(authManager: AwlAuthManager, networkCache: AwlNetworkCache): AwlNetwork {
        return AwlNetwork(authManager, networkCache)
    }

}
