package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier used for the retrofit instance used for Privacy RemoteConfig.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PrivacyRemoteConfigRetrofit
