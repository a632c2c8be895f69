/*
 * Holds a selected path, an annual flag and a focus flag; isAnnual has no default.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.model

data class CraveIapPackageSelectionState(
    var path: String? = "",
    var isAnnual: Boolean,
    var isfocus: Boolean = false
)
