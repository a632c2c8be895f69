/*
 * Interface for reporting a chosen quality as an integer value.
 */
package awl.application.profile.manage.settings

interface QualitySelectionCallback {
    fun onQualitySelected(quality: Int)
}
