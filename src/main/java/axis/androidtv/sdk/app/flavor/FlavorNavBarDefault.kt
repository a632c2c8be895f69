/*
 * Default nav bar settings: the profile button is not an image button.
 */
package axis.androidtv.sdk.app.flavor

object FlavorNavBarDefault : FlavorNavBarContract {
    override val myProfileButtonIsImageButton: Boolean = false
}
