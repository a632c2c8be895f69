/*
 * Declares a callback for showing or hiding a legacy action bar.
 */
package evdanix.awl.core.interfaces

interface LegacyActionBarVisibility {
    fun setLegacyActionBarVisible(isVisible: Boolean)
}
