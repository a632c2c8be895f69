/*
 * Builds the remote config graph. The builder binds the base URL, brand and environment under the
 * names that the module and repo inject, and the component exposes the scoped repository. All
 * three strings must be bound before build().
 */
package awl.core.config.dagger

import awl.core.config.AwlRemoteConfigRepo
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@AwlRemoteConfigScope
@Component (modules = [AwlRemoteConfigModule::class])
interface AwlRemoteConfigComponent
{
    // Builder
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun baseUrl(@Named("AwlRemoteConfigBaseUrl") baseUrl: String): Builder

        @BindsInstance
        fun brand(@Named("AwlRemoteConfigBrand") brand: String): Builder

        @BindsInstance
        fun environment(@Named("AwlRemoteConfigEnvironment") environment: String): Builder

        /**
         * Optional, because the module has a no-argument constructor that Dagger can call itself.
         */
        fun remoteConfigModule(module: AwlRemoteConfigModule): Builder

        fun build(): AwlRemoteConfigComponent
    }

    // Exposed objects
    val repo: AwlRemoteConfigRepo
}
