package evdanix.awl.ui.component.showpage.ui.shared

import androidx.compose.runtime.Composable

//  Holder for composable lambdas used in ViewAllComposables.
//  Returns Composable Lambda.
//
internal object `ComposableSingletons$ViewAllComposablesKt` {
    /**
     * Stored once in an object, so every caller shares this lambda.
     */
    internal val lambda_1: @Composable () -> Unit = {
        BackButton()
    }
}
