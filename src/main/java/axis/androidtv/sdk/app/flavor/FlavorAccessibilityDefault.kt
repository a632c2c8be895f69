/*
 * Baseline accessibility behaviour: AC3 audio is never avoided, and the channel title and language
 * text are always null.
 */
package axis.androidtv.sdk.app.flavor

open class FlavorAccessibilityDefault : FlavorAccessibilityContract {

    override fun getAccessibilityTextForSignInButton(pageContent: String, buttonText: String, isPrimaryCtaVisible: Boolean): String {
        // Ignores isPrimaryCtaVisible; for example, "Home" and "Sign in" give "Home Sign in " with
        // a trailing space.
        return "$pageContent $buttonText "
    }

    override fun avoidAc3AudioIfScreenReader(): Boolean {
        return false
    }

    override fun getAccessibilityTextForChannelTitle(channelTitle: String?): String? {
        return null
    }

    override fun getAccessibilityTextForLanguage(languageData: String?): String? {
        return null
    }
}
