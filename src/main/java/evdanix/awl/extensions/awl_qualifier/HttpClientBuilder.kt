package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for HttpClientBuilderImpl.
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class HttpClientBuilder
