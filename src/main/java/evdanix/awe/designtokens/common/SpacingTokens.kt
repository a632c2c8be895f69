/*
 * Defines the dp spacing scale that other token objects reference; the steps between values grow
 * unevenly as the names climb.
 */
package evdanix.awe.designtokens.common

import androidx.compose.ui.unit.dp

object SpacingTokens {
    val spacing_100 = 2.dp
    val spacing_200 = 4.dp
    val spacing_300 = 8.dp
    val spacing_400 = 12.dp
    val spacing_500 = 16.dp
    val spacing_600 = 24.dp
    val spacing_700 = 32.dp
    val spacing_800 = 40.dp
    val spacing_900 = 48.dp
    val spacing_1000 = 64.dp
    val spacing_1100 = 80.dp
    val spacing_1200 = 96.dp
    /**
     * The largest step in the scale: 64dp above spacing_1200.
     */
    val spacing_1300 = 160.dp
}
