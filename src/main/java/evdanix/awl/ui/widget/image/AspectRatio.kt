/*
 * Holds width-to-height aspect ratios as Float constants computed at compile time.
 */
package evdanix.awl.ui.widget.image

object AspectRatio {
    const val RATIO_16_9 = 16f / 9f
    const val RATIO_2_3 = 2f / 3f
}
