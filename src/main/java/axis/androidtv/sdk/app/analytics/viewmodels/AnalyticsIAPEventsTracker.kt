/*
 * Passes in-app purchase checkout, purchase, cancellation and registration events straight through
 * to the mParticle IAP tracker. It keeps no state and changes no argument, so callers depend on
 * this class rather than on the mParticle tracker itself.
 */
package axis.androidtv.sdk.app.analytics.viewmodels

import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

class AnalyticsIAPEventsTracker(
    private val mParticleIAPEventsTracker: MParticleIAPEventsTracker
) {
    /**
     * productDetails may be null and is forwarded as null; addToCartTime is passed on without any
     * conversion.
     */
    fun trackIAPCheckoutEvent(
        productDetails: ProductDetails?,
        stepType: MParticleIAPEventsTracker.CheckoutStep,
        addToCartTime: Long

    ) {
        mParticleIAPEventsTracker.trackIAPCheckoutEvent(productDetails, stepType, addToCartTime)
    }

    fun trackIAPCheckoutAbandonedEvent(stepType: MParticleIAPEventsTracker.CheckoutStep) {
        mParticleIAPEventsTracker.trackIAPCheckoutAbandonedEvent(stepType)
    }

    /**
     * bundleName is optional and defaults to null.
     */
    fun trackIAPPurchaseEvent(purchase: Purchase, productDetails: ProductDetails, bundleName: String? = null) {
        mParticleIAPEventsTracker.trackIAPPurchaseEvent(purchase, productDetails, bundleName)
    }

    /**
     * The whole list is forwarded in one call; an empty list is passed on as is.
     */
    fun trackIAPSubscriptionCancelledEvent(purchases: List<Purchase>) {
        mParticleIAPEventsTracker.trackIAPSubscriptionCancelledEvent(purchases)
    }

    fun trackIAPRegistrationStartedEvent() {
        mParticleIAPEventsTracker.trackIAPRegistrationStartedEvent()
    }

    fun trackIAPRegistrationCompletedEvent() {
        mParticleIAPEventsTracker.trackIAPRegistrationCompletedEvent()
    }

    fun trackIAPRegistrationAbandonedEvent(registrationStep: MParticleIAPEventsTracker.RegistrationStep) {
        mParticleIAPEventsTracker.trackIAPRegistrationAbandonedEvent(registrationStep)
    }
}
