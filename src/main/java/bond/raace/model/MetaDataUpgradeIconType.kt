package bond.raace.model

/**
 * The icon shown beside a subscription upgrade; constant names follow the CMS values, and UNKNOWN
 * stands for any value the app does not know.
 */
enum class MetaDataUpgradeIconType {
    DISPLAY_CHECKMARK_ICON,
    DISPLAY_LOCK_ICON,
    DISPLAY_NO_ICON,
    UNKNOWN;

    /**
     * The value sent and parcelled for this icon type; valueOf reads it back.
     */
    fun rawValue(): String = name
}
