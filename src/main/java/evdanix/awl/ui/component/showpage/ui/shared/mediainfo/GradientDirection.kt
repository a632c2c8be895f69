/*
 * Names the two axes, horizontal and vertical, along which a gradient can run.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediainfo

internal enum class GradientDirection {
    HORIZONTAL,
    VERTICAL
}
