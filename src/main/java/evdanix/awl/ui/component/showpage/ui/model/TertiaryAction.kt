package evdanix.awl.ui.component.showpage.ui.model

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer

// Placeholder bottom sheet content for actions that are not supported yet
private val notYetSupportedContent = @Composable { _: Modifier ->
    AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
    // The Modifier argument is discarded, so any modifier a caller passes never reaches this text;
    // only the start, end and bottom padding set here apply.
    Text(
        text = "This is just an example of how to show " +
            "different content in the bottom sheet widget.\n\n" +
            "See the class NotYetSupported in TertiaryAction.kt " +
            "for the code that is displaying this message.",
        color = AwlBrandedTheme.colorGrayA(),
        style = AwlBrandedTheme.AwlTextStyleBody(),
        modifier = Modifier
            .padding(
                start = AwlBrandedTheme.awl_ui_core__spacing_m,
                end = AwlBrandedTheme.awl_ui_core__spacing_m,
                bottom = AwlBrandedTheme.awl_ui_core__spacing_xl
            ),
    )
}
