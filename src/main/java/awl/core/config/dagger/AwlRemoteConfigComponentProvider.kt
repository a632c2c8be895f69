/*
 * Lets a host object hand out the remote config component to code that only knows this interface.
 */
package awl.core.config.dagger

interface AwlRemoteConfigComponentProvider
{
    fun provideAwlRemoteConfigComponent(): AwlRemoteConfigComponent
}
