package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for advertising analytics.
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LimitAdTrackingEnabled
