/*
 * Hides locked episodes and shows the lock only for the correct item type.
 */
package axis.androidtv.sdk.app.flavor

object FlavorPageEntry : FlavorPageEntryDefault() {

    override val displayLockedEpisodes = false

    override fun displayLockOnLockedEpisodes(isCorrectItemType: Boolean): Boolean = isCorrectItemType
}
