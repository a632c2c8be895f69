package evdanix.awl.extensions.awl_qualifier

import javax.inject.Qualifier

/**
 * Qualifier for [PriceChangeRepo] relevant to home feature's subscription.
 *
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class HomePageSubscriptionPriceChangeRepoScope
