/*
 * Reports whether the subscription price-change alert manager says its alert condition is met.
 */
package awl.application.viewmodel

suspend fun HomePageViewModel.checkPriceChangeAlertCondition(): Boolean =
    subscriptionPriceChangeAlertManager.isPriceChangeAlertConditionMet()
