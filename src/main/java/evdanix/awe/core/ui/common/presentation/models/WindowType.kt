/*
 * Three window categories; ordinals follow declaration order, from COMPACT at 0 to EXPANDED at 2.
 */
package evdanix.awe.core.ui.common.presentation.models

enum class WindowType {
    COMPACT,
    MEDIUM,
    EXPANDED;
}
