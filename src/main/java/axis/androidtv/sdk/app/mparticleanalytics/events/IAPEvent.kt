/*
 * Names seven purchase-flow and registration events, each with a snake_case event name;
 * registration steps share this enum with checkout.
 */
package axis.androidtv.sdk.app.mparticleanalytics.events

enum class IAPEvent(val eventName: String) {

    CHECKOUT("checkout"),

    CHECKOUT_ABANDONED("checkout_abandoned"),

    PURCHASE("purchase"),

    SUBSCRIPTION_CANCELLED("subscription_cancelled"),

    REGISTRATION_STARTED("registration_started"),

    REGISTRATION_COMPLETED("registration_completed"),

    REGISTRATION_ABANDONED("registration_abandoned")
}
