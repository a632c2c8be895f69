/*
 * Renders a composable at font scales 1, 1.5 and 2 on a fixed 430 by 932 dp canvas, grouped
 * together for comparing text scaling.
 */
package evdanix.awe.utils.composable

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "font scale 1f",
    fontScale = 1f,
    widthDp = 430,
    heightDp = 932,
    group = "font scale"
)
@Preview(
    name = "font scale 1.5f",
    fontScale = 1.5f,
    widthDp = 430,
    heightDp = 932,
    group = "font scale"
)
@Preview(
    name = "font scale 2f",
    fontScale = 2f,
    widthDp = 430,
    heightDp = 932,
    group = "font scale"
)
annotation class FontScalePreviews
