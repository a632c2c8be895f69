/*
 * Declares a single callback, onShown, which implementers run when shown.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder

interface OnBackStackChangedListener {
    fun onShown()
}
