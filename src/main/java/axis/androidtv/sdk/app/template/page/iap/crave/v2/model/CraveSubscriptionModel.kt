/*
 * Holds one subscription choice: the annual flag, the chosen package, an optional add-on, and
 * optional page strings for the package and add-on.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.model

data class CraveSubscriptionModel(var isAnnual: Boolean,
                                  var craveIapPackageModel: CraveIapPackageModel,
                                  var packagePage: String? = null,
                                  var craveIapAddOnModel: CraveIapAddOnModel? = null,
                                  var addOnPage: String? = null)
