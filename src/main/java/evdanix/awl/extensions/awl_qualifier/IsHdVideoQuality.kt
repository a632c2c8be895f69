package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for isHdVideoQuality.
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IsHdVideoQuality
