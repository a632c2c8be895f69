/*
 * Plain Int font weights on the 100 to 900 scale, usable as compile-time constants.
 */
package evdanix.awl.ui.core

object FontWeightTokens {
    const val font_weight_400 = 400
    const val font_weight_500 = 500
    const val font_weight_700 = 700
}
