/*
 * Optional in-app purchase attributes; every field is a nullable, mutable String defaulting to
 * null, so an instance can start empty and be filled per event.
 */
package axis.androidtv.sdk.app.mparticleanalytics.events

data class IAPEventAttributes(
        var step: String? = null,
        var name: String? = null,
        var title: String? = null,
        var customerType: String? = null,
        var totalAmount: String? = null,
        var price: String? = null,
        var totalProductAmount: String? = null,
        var variant: String? = null,
        var id: String? = null,
        var addedToCartTimeMs: String? = null,
        var quantity: String? = null,
        var action: String? = null,
        var checkoutStep: String? = null,
        var stepName: String? = null,
        var transactionId: String? = null,
        var subscription: String? = null,
        var subscriptionEndDate: String? = null,
        var cancellationDate: String? = null,
        var umId: String? = null
)
