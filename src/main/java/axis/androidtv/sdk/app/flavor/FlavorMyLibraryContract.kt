/*
 * One flag: whether the sign-in button shows a lock icon.
 */
package axis.androidtv.sdk.app.flavor

interface FlavorMyLibraryContract {
    val shouldDisplayLockIconOnSignInButton: Boolean
}
