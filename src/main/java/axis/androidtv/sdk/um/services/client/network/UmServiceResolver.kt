/*
 * Maps each UmServiceIdentifier to the Retrofit interface class that serves it, so a caller can
 * turn a key into the service class to build.
 */
package axis.androidtv.sdk.um.services.client.network

import axis.android.sdk.common.codegen.ServiceResolver
import axis.androidtv.sdk.um.services.client.api.AccountApi
import axis.androidtv.sdk.um.services.client.api.BundleStorePlanApi
import axis.androidtv.sdk.um.services.client.api.GoogleBillingApi
import axis.androidtv.sdk.um.services.client.api.ProfileApi
import axis.androidtv.sdk.um.services.client.api.SubscriptionServiceApi

/**
 * The Retrofit interface of each user management service.
 */
class UmServiceResolver : ServiceResolver<UmServiceIdentifier> {
    /**
     * The when has no else branch, so it must cover every UmServiceIdentifier constant, and a new
     * constant will not compile until it gets a branch. The cast is unchecked because generics are
     * erased. For example, asking for PROFILE with TService set to SubscriptionServiceApi returns
     * ProfileApi's class, and the mismatch only fails later, where the service is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TService> resolve(key: UmServiceIdentifier): Class<TService> = when (key) {
        UmServiceIdentifier.ACCOUNT -> AccountApi::class.java
        UmServiceIdentifier.PROFILE -> ProfileApi::class.java
        UmServiceIdentifier.SUBSCRIPTIONS -> SubscriptionServiceApi::class.java
        UmServiceIdentifier.BUNDLE_STORE_PLAN -> BundleStorePlanApi::class.java
        UmServiceIdentifier.GOOGLE_BILLING -> GoogleBillingApi::class.java
    } as Class<TService>
}
