/*
 * Default library settings: the sign-in button shows a lock icon.
 */
package axis.androidtv.sdk.app.flavor

object FlavorMyLibraryDefault : FlavorMyLibraryContract {
    override val shouldDisplayLockIconOnSignInButton: Boolean = true
}
