package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for the hash salt.
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class HashSalt
