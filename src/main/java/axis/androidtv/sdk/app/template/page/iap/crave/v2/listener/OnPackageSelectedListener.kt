/*
 * Callback passing a selected package page, an annual flag and an upgrade/downgrade-fragment flag.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.listener

interface OnPackageSelectedListener {
    fun onPackageSelected(packagePage: String, isAnnual: Boolean, isUpgradeDowngradeFragment: Boolean)
}
