package evdanix.awl.ui.core

/**
 * Window Type
 */
enum class WindowType {
    /**
     * Declaration order sets each ordinal, so reordering changes ordinal-based comparisons.
     */
    Compact, Medium, Expanded
}
