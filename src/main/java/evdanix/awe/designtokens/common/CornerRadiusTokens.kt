/*
 * Corner radius scale in dp, rising from 4 to 24, plus 9999.dp for fully rounded ends.
 */
package evdanix.awe.designtokens.common

import androidx.compose.ui.unit.dp

object CornerRadiusTokens {
    val radius_100 = 4.dp
    val radius_200 = 8.dp
    val radius_300 = 12.dp
    val radius_400 = 16.dp
    val radius_500 = 18.dp
    val radius_600 = 24.dp
    val radius_full = 9999.dp
}
