/*
 * One flag telling whether the my-profile button is an image button.
 */
package axis.androidtv.sdk.app.flavor

interface FlavorNavBarContract {
    val myProfileButtonIsImageButton: Boolean
}
