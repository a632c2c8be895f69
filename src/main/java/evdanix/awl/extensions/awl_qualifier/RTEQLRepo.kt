package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for QL based repository.
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RTEQLRepo
