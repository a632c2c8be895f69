package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for Platform ID.
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PlatformId
