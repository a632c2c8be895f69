/*
 * Plain Int weights for FontWeight(), where 400 is normal and 700 is bold.
 */
package evdanix.awe.designtokens.common

object FontWeightTokens {
    const val font_weight_400 = 400
    const val font_weight_500 = 500
    const val font_weight_600 = 600
    const val font_weight_700 = 700
}
