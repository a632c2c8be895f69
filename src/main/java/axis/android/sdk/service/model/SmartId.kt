/*
 * Pairs a smart ID with a consent-popup display flag.
 */
package axis.android.sdk.service.model

data class SmartId(val smartId: String,
                   val showConsentPopup: Boolean)
