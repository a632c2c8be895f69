/*
 * Holds one composable lambda, run inside a RowScope, that shows the localized view_all string as
 * white text in the branded callout style.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.poster

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import evdanix.awe.core.strings.common.R
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme

/**
 * The lambda lives in a mutable var on a singleton object, so all code reading it shares one
 * instance, and assigning a new lambda changes what later reads render.
 */
internal object `ComposableSingletons$PosterRotatorKt` {
    // Content of the poster rotator's "view all" button.
    internal var `lambda-1`: @Composable RowScope.() -> Unit = {
        val string = stringResource(R.string.view_all)
        val colorWhite = AwlBrandedTheme.colorWhite()
        val AwlTextStyleCallout = AwlBrandedTheme.AwlTextStyleCallout()
        Text(text = string, color = colorWhite, style = AwlTextStyleCallout)
    }
}
