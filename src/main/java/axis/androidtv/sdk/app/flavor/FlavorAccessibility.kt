/*
 * Adjusts the default accessibility text for sign-in buttons and channel titles.
 */
package axis.androidtv.sdk.app.flavor

object FlavorAccessibility : FlavorAccessibilityDefault() {

    override fun getAccessibilityTextForSignInButton(pageContent: String, buttonText: String, isPrimaryCtaVisible: Boolean): String {
        // Example: page "Welcome" and button "Sign in" give "Welcome Sign in " when the CTA is
        // hidden, and "Sign in" when it is visible.
        return if (!isPrimaryCtaVisible) {
            super.getAccessibilityTextForSignInButton(pageContent, buttonText, false)
        } else {
            buttonText
        }
    }

    override fun getAccessibilityTextForChannelTitle(channelTitle: String?): String? {
        return channelTitle
    }
}
