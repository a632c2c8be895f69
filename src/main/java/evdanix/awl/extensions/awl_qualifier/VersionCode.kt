package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the App's Version Code.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class VersionCode
