package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for graphQl backend end point.
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GraphQlEndpoint
