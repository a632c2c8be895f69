package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for HttpClientBuilderWithACEAuth.
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class HttpClientBuilderWithACEAuth
