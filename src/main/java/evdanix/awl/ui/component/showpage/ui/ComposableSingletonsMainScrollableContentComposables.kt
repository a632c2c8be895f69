/*
 * Holds one shared composable lambda that adds a list item of vertical space sized by the theme's
 * large spacing value.
 */
package evdanix.awl.ui.component.showpage.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer

internal object `ComposableSingletons$MainScrollableContentComposablesKt` {
    // List item holding a large vertical spacer
    val lambda_1: @Composable LazyItemScope.() -> Unit = {
        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_l)
    }
}
