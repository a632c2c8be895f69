/*
 * Flavor switches for locked episodes, their lock icon, and image-type lookup order.
 */
package axis.androidtv.sdk.app.flavor

interface FlavorPageEntryContract {
    val displayLockedEpisodes: Boolean
    val shouldSearchForLogoImageTypeBeforeCustomImageType: Boolean
    fun displayLockOnLockedEpisodes(isCorrectItemType: Boolean): Boolean
}
