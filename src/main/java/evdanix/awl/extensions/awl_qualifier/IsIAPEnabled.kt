package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Annotation for in app purchase feature flag
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IsIAPEnabled
