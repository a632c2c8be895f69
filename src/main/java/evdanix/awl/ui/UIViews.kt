package evdanix.awl.ui

import androidx.compose.runtime.Composable

// Renders nothing.
@Composable
fun PurchaseNewSubscriptionBtn(onClickEvent: () -> Unit) {
}
