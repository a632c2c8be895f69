/*
 * Keys that UmRestClient.create uses to pick a UM service API.
 */
package axis.androidtv.sdk.um.services.client.network

enum class UmServiceIdentifier {
    ACCOUNT, PROFILE, SUBSCRIPTIONS, BUNDLE_STORE_PLAN, GOOGLE_BILLING
}
