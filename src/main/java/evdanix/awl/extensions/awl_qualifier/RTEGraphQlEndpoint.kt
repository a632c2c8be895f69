package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for RTE graphql backend end point.
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RTEGraphQlEndpoint
