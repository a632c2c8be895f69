package evdanix.awe.core.ui.common.presentation.components

import androidx.compose.runtime.Composable

// Renders nothing; onClickEvent is currently unused.
@Composable
fun PurchaseNewSubscriptionBtn(
    onClickEvent: () -> Unit
) {
}
