/*
 * Named dp corner radii in a fixed scale.
 */
package evdanix.awl.ui.core

import androidx.compose.ui.unit.dp

/**
 * Corner radius tokens
 * */

object CornerRadiusTokens {
    val radius_100 = 4.dp
    val radius_200 = 8.dp
    val radius_300 = 12.dp
    val radius_400 = 16.dp
    val radius_500 = 18.dp
    val radius_600 = 24.dp
    /**
     * Shapes clamp oversized radii, so this rounds the ends fully.
     */
    val radius_full = 9999.dp
}
