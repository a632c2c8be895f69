/*
 * Mutable data holder for an add-on's name, sub-name and price strings.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.model

data class CraveIapAddOnModel (
    var addOnName: String = "",
    var addOnSubName: String = "",
    var addOnPrice: String = ""
)
