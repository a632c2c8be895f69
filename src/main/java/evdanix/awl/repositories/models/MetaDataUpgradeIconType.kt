/*
 * Icon choices an upgrade entry can show, including an UNKNOWN fallback.
 */
package evdanix.awl.repositories.models

enum class MetaDataUpgradeIconType {
    DISPLAY_CHECKMARK_ICON,
    DISPLAY_LOCK_ICON,
    DISPLAY_NO_ICON,
    UNKNOWN
}
