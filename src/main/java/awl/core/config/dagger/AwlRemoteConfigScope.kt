/*
 * Scope that ties the Retrofit and repository instances to one remote config component, so
 * repeated requests within it share them.
 */
package awl.core.config.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class AwlRemoteConfigScope
