/*
 * Fixed spacing steps in dp, named by scale step rather than size: spacing_100 is 2.dp and
 * spacing_1300 is 160.dp, and values grow with each step.
 */
package evdanix.awl.ui.core

import androidx.compose.ui.unit.dp

/**
 * Spacing Tokens
 */
internal object SpacingTokens {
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
    val spacing_1300 = 160.dp
}
