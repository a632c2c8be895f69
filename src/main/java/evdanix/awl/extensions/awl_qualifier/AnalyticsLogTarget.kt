package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for the analytics logging target.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AnalyticsLogTarget
