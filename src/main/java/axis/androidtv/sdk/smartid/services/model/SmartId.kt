/*
 * Data class holding the smart ID and whether a consent popup should show.
 */
package axis.androidtv.sdk.smartid.services.model

data class SmartId(
    val smartId: String,
    val showConsentPopup: Boolean
)
