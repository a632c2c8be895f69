package evdanix.awl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Texts the widgets show, read from the app's resources in the current configuration.
 */
object AWLResourceProvider {
    val strMore: String
        @Composable get() = stringResource(R.string.awl_ui_more)
}
