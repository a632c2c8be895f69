/*
 * Helpers for Play Billing. One names a BillingResult's response code. Two build a
 * GooglePurchaseRequest from a Purchase and differ only in apiVersion and signature.
 */
package axis.androidtv.sdk.app.template.page.iap.model

import axis.androidtv.sdk.um.services.client.model.billing.GooglePurchaseRequest
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.json.JSONObject

fun BillingResult.responseCodeAsString(): String {
    // Codes not listed here fall back to BillingResult.toString() instead of a fixed name.
    return when (responseCode) {
        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
        BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
        BillingClient.BillingResponseCode.ERROR -> "ERROR"
        BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
        BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
        BillingClient.BillingResponseCode.OK -> "OK"
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
        BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "SERVICE_TIMEOUT"
        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
        BillingClient.BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
        else -> toString()
    }
}

fun createGooglePurchaseRequest(purchase: Purchase): GooglePurchaseRequest {
    return GooglePurchaseRequest().apply {
        // The JSONObject constructor throws JSONException on malformed originalJson.
        // getString("productId") below also throws if that key is absent, so a bad purchase fails
        // here rather than producing a partial request.
        val jsonObject = JSONObject(purchase.originalJson)
        apiVersion = "1"
        packageName = purchase.packageName
        token = purchase.purchaseToken
        subscriptionId = jsonObject.getString("productId")
        // Sends a fixed string and apiVersion "1" rather than the Purchase's own signature.
        signature = "crave-mobile"
    }
}

fun createGooglePurchaseRequestTsn(purchase: Purchase): GooglePurchaseRequest {
    return GooglePurchaseRequest().apply {
        val jsonObject = JSONObject(purchase.originalJson)
        apiVersion = "v3"
        packageName = purchase.packageName
        token = purchase.purchaseToken
        subscriptionId = jsonObject.getString("productId")
        // Unlike createGooglePurchaseRequest, this passes the Play-provided signature with
        // apiVersion "v3".
        signature = purchase.signature
    }
}
