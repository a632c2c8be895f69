package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Coroutine dispatcher based annotation.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Dispatcher(val appDispatchers: AppDispatchers)
