/*
 * Width-to-height ratio constants: 16/9 is about 1.78 and 2/3 about 0.67.
 */
package evdanix.awe.core.ui.common.presentation.components.image

object AspectRatio {

  const val RATIO_16_9 = 16f / 9f
  const val RATIO_2_3 = 2f / 3f
}
