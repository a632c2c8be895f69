package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for RTE based repository.
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RTELoginRepo
