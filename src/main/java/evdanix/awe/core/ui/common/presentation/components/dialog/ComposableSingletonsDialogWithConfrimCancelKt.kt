package evdanix.awe.core.ui.common.presentation.components.dialog

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import evdanix.awe.core.ui.common.presentation.R
import evdanix.awe.core.ui.common.presentation.components.StringResource
import evdanix.awe.designtokens.common.ColorTokens
import evdanix.awl.core.R as CoreR

/**
 * Close icon content for the confirm/cancel dialog.
 */
internal val CloseIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_close),
        contentDescription = StringResource.ResId(CoreR.string.close_popup).resolve(),
        tint = ColorTokens.grey_10,
    )
}
