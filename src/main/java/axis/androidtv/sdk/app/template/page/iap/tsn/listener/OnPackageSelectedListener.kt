/*
 * Callback through which a chosen package is reported by its path, which may be null.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.listener

interface OnPackageSelectedListener {
    fun onPackageSelected(path: String?)
}
