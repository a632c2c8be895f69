/*
 * Keeps one composable lambda that draws the localized view-all string in white with the callout
 * text style, shaped as RowScope content.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.variable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import evdanix.awe.core.strings.common.R
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme

/**
 * Because the lambda is an object property, it is created once, and every read hands out that same
 * instance.
 */
internal object `ComposableSingletons$AxisContentRotatorKt` {
    // "View all" button label
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.view_all),
            color = AwlBrandedTheme.colorWhite(),
            style = AwlBrandedTheme.AwlTextStyleCallout()
        )
    }
}
