/*
 * Describes a window by separate WindowType classifications for its width and height.
 */
package evdanix.awe.core.ui.common.presentation.models

data class WindowSize(
    val width: WindowType,
    val height: WindowType,
)
