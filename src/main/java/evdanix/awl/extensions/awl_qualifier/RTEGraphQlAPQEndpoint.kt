package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for RTE graphql backend apq end point.
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RTEGraphQlAPQEndpoint
