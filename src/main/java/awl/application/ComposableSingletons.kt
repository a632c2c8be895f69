package awl.application

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Holder for composable lambdas used in RelinkProviderFragment.
 */
internal object `ComposableSingletons$RelinkProviderFragmentKt` {
    //
    //  White back arrow icon.
    //
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            tint = Color.White,
            contentDescription = "backIcon",
        )
    }

}
