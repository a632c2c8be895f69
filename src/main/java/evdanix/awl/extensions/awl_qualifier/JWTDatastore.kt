package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for app jwt datastore.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class JWTDatastore
