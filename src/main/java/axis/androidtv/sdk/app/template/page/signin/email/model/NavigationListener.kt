/*
 * Callbacks for a page that becomes visible again from the back stack, or that goes back.
 */
package axis.androidtv.sdk.app.template.page.signin.email.model

interface NavigationListener {
    fun onVisibleToUserFromBackStack()
    fun onGoBack()
}
