/*
 * Carries whether an upgrade is visible and an optional label to display.
 */
package evdanix.awl.repositories.models

data class UpgradeVisibility(
    val displayLabel: String?,
    val upgradeVisible: Boolean,
)
