/*
 * Lets a host object hand out the core component to code that only knows this interface.
 */
package awl.core.dagger

interface AwlCoreComponentProvider
{
    fun provideAwlCoreComponent(): AwlCoreComponent
}
