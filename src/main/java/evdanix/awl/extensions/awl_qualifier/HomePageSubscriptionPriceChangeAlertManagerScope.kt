package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for HaPriceChangeAlertManager Scope.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class HomePageSubscriptionPriceChangeAlertManagerScope
