/*
 * Thin wrappers around Compose's Spacer: each Dp overload turns a size into a height or width
 * modifier and delegates to its Modifier overload.
 */
package evdanix.awe.core.ui.common.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun AwlVerticalSpacer(height: Dp) {
    AwlVerticalSpacer(Modifier.height(height))
}

@Composable
fun AwlVerticalSpacer(modifier: Modifier) {
    // Any size comes only from the caller's modifier, so both Modifier overloads behave
    // identically.
    Spacer(modifier = modifier)
}

@Composable
fun AwlHorizontalSpacer(width: Dp) {
    AwlHorizontalSpacer(Modifier.width(width))
}

@Composable
fun AwlHorizontalSpacer(modifier: Modifier) {
    Spacer(modifier = modifier)
}
