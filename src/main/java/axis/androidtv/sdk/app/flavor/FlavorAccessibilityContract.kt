/*
 * Declares the accessibility hooks that each flavor implements: spoken text for sign-in buttons,
 * channel titles and languages, plus a switch for avoiding AC3 audio.
 */
package axis.androidtv.sdk.app.flavor

interface FlavorAccessibilityContract {

    fun getAccessibilityTextForSignInButton(pageContent: String, buttonText: String, isPrimaryCtaVisible: Boolean): String

    fun avoidAc3AudioIfScreenReader(): Boolean

    fun getAccessibilityTextForChannelTitle(channelTitle: String?): String?

    fun getAccessibilityTextForLanguage(languageData: String?): String?
}
