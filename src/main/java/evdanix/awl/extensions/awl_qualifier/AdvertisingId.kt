package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for an Advertising Identifier.
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AdvertisingId
