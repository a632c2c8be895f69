package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier used for the basic token string for the request.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BasicToken
