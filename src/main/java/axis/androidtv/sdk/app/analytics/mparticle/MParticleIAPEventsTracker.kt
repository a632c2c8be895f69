/*
 * Turns Play Billing data and checkout or registration steps into IAPEventAttributes and passes
 * each one to MParticleController.trackIAPEvent under a matching IAPEvent type. Methods that take
 * ProductDetails read price and billing period through the private helpers. For price these prefer
 * a one-time offer and otherwise fall back to the first subscription offer's first pricing phase.
 * The registration-completed event also asks MParticleDataProvider for the customer type. Each
 * call builds a fresh attributes object, and no state is kept between calls.
 */
package axis.androidtv.sdk.app.analytics.mparticle

import axis.androidtv.sdk.app.mparticleanalytics.MParticleController
import axis.androidtv.sdk.app.mparticleanalytics.events.IAPEvent
import axis.androidtv.sdk.app.mparticleanalytics.events.IAPEventAttributes

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

class MParticleIAPEventsTracker(
    private val mpParticleController: MParticleController,
    private val mParticleDataProvider: MParticleDataProvider
) {

    /**
     * productDetails may be null, in which case name, id and both amounts stay null and variant
     * falls back to "annual".
     */
    fun trackIAPCheckoutEvent(
        productDetails: ProductDetails? = null,
        stepType: CheckoutStep,
        addToCartTime: Long = 0L
    ) {
        val iapEventAttributes = IAPEventAttributes().apply {
            variant = getBillingPeriod(productDetails)
            name = productDetails?.name
            totalAmount = getPrice(productDetails)
            totalProductAmount = getPrice(productDetails)
            id = productDetails?.productId
            stepName = stepType.typeName
            checkoutStep = stepType.typeValue
            // Zero means no add-to-cart time was recorded, so addedToCartTimeMs is left unset
            // rather than sent as "0".
            if (addToCartTime != 0L) addedToCartTimeMs = addToCartTime.toString()
        }
        mpParticleController.trackIAPEvent(axis.androidtv.sdk.app.mparticleanalytics.events.IAPEvent.CHECKOUT, iapEventAttributes)
    }

    fun trackIAPCheckoutAbandonedEvent(stepType: CheckoutStep) {
        val iapEventAttributes = IAPEventAttributes().apply {
            step = stepType.typeValue
            name = stepType.typeName
        }
        mpParticleController.trackIAPEvent(IAPEvent.CHECKOUT_ABANDONED, iapEventAttributes)
    }

    fun trackIAPPurchaseEvent(
        purchase: Purchase,
        productDetails: ProductDetails,
        bundleName: String?
    ) {
        val iapEventAttributes = IAPEventAttributes().apply {
            variant = getBillingPeriod(productDetails)
            quantity = purchase.quantity.toString()
            id = productDetails.productId
            totalAmount = getPrice(productDetails)
            totalProductAmount = getPrice(productDetails)
            price = getPrice(productDetails)
            transactionId = purchase.orderId
            // A bundle name, when given, replaces the product's own name in the event.
            name = bundleName ?: productDetails.name
        }
        mpParticleController.trackIAPEvent(IAPEvent.PURCHASE, iapEventAttributes)
    }

    /**
     * Only the first purchase's package name is reported; an empty list makes purchases[0] throw.
     */
    fun trackIAPSubscriptionCancelledEvent(purchases: List<Purchase>) {
        val iapEventAttributes = IAPEventAttributes().apply {
            subscription = purchases[0].packageName
        }
        mpParticleController.trackIAPEvent(IAPEvent.SUBSCRIPTION_CANCELLED, iapEventAttributes)
    }

    fun trackIAPRegistrationStartedEvent() {
        // Registration always starts at step "1", "Create Email", and the same label fills both
        // name and title.
        val defaultStepCreateEmail = RegistrationStep.CREATE_EMAIL
        val iapEventAttributes = IAPEventAttributes().apply {
            step = defaultStepCreateEmail.typeValue
            name = defaultStepCreateEmail.typeName
            title = defaultStepCreateEmail.typeName
        }
        mpParticleController.trackIAPEvent(IAPEvent.REGISTRATION_STARTED, iapEventAttributes)
    }

    fun trackIAPRegistrationCompletedEvent() {
        val iapEventAttributes = IAPEventAttributes().apply {
            // Either "bdu" or "dtc", resolved from the user type at the moment of the call.
            customerType = mParticleDataProvider.getCustomerType()
        }
        mpParticleController.trackIAPEvent(IAPEvent.REGISTRATION_COMPLETED, iapEventAttributes)
    }

    fun trackIAPRegistrationAbandonedEvent(step: RegistrationStep) {
        val iapEventAttributes = IAPEventAttributes().apply {
            this.step = step.typeValue
            name = step.typeName
            title = step.typeName
        }
        mpParticleController.trackIAPEvent(IAPEvent.REGISTRATION_ABANDONED, iapEventAttributes)
    }

    /**
     * Billing amounts arrive in micros, and dividing by 1,000,000.0 gives whole units: 4990000
     * becomes "4.99". One-time offer pricing wins over subscription pricing, and the result is
     * null when neither source has a price.
     */
    private fun getPrice(productDetails: ProductDetails?): String? {
        val price = if (productDetails?.oneTimePurchaseOfferDetails != null) {
            productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros
        } else {
            getPricingPhase(productDetails)?.priceAmountMicros
        }
        return price?.div(CURRENCY_UNIT)?.toString()
    }

    /**
     * Compares the ISO 8601 period string: "P1M" maps to "monthly", while "P1Y", any other period,
     * or a missing pricing phase all map to "annual".
     */
    private fun getBillingPeriod(productDetails: ProductDetails?): String {
        val billingPeriod = getPricingPhase(productDetails)?.billingPeriod
        return if (billingPeriod == MONTHLY_VARIANT_TYPE) {
            MONTHLY_VARIANT
        } else {
            ANNUAL_VARIANT
        }
    }

    /**
     * Walks to the first subscription offer's first pricing phase, returning null when the product
     * details or any nullable link in the chain is null.
     */
    private fun getPricingPhase(productDetails: ProductDetails?): ProductDetails.PricingPhase? {
        return productDetails
            ?.subscriptionOfferDetails
            ?.get(0)
            ?.pricingPhases
            ?.pricingPhaseList
            ?.get(0)
    }

    /**
     * typeValue is the step's position sent as a string, and typeName is the readable label used
     * for name and title.
     */
    enum class RegistrationStep(val typeValue: String, val typeName: String) {
        CREATE_EMAIL("1", "Create Email"),
        CREATE_PASSWORD("2", "Create Password"),
        REGISTRATION_COMPLETE("3", "Registration Complete"),
    }

    enum class CheckoutStep(val typeValue: String, val typeName: String) {
        PACKAGE_SELECTION("1", "Package Selection"),
        TERMS_AND_CONDITIONS("2", "Terms and Conditions"),
        APP_STORE_CONFIRMATION("3", "App Store Confirmation"),
    }

    companion object {
        /**
         * One currency unit equals one million micros, written as a Double so the division keeps
         * fractions.
         */
        private const val CURRENCY_UNIT = 1000000.0
        private const val ANNUAL_VARIANT = "annual"
        private const val MONTHLY_VARIANT = "monthly"
        private const val MONTHLY_VARIANT_TYPE = "P1M"
    }
}
