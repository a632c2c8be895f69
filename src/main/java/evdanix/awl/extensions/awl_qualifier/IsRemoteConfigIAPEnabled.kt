package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for indicate if Remote config is enabled or not for IAP
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IsRemoteConfigIAPEnabled
