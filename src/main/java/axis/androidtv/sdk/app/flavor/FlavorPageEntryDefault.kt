/*
 * Open base with every switch on: locked episodes are shown, the lock is always displayed, and
 * logo images are searched first.
 */
package axis.androidtv.sdk.app.flavor

open class FlavorPageEntryDefault : FlavorPageEntryContract {

    override val displayLockedEpisodes: Boolean = true

    override val shouldSearchForLogoImageTypeBeforeCustomImageType: Boolean = true

    override fun displayLockOnLockedEpisodes(isCorrectItemType: Boolean): Boolean = true
}
