/*
 * Pairs a billing failure message with the BillingResult that caused it, if one exists.
 */
package axis.androidtv.sdk.app.template.page.iap.exceptions

import com.android.billingclient.api.BillingResult

class GoogleBillingException(message: String, val billingResult: BillingResult?) : Throwable(message)
