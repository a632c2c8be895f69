package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for resources used by default.
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultResources
