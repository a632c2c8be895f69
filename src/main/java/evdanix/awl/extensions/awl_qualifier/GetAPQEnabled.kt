package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for ApqEnabled.
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GetAPQEnabled
