package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for Resources used internally by English.
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class EnglishResources
