/*
 * Callback interface that receives a nullable legal-text string when focus changes.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.listener

interface OnFocusChangeListener {
    fun onFocusChange(legalText: String?)
}
