package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for HttpClientBuilderWithRTEAuth.
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class HttpClientBuilderWithRTEAuth
