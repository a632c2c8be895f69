package evdanix.awl.ui.widget.shared

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Draws nothing; pass it where a RowScope slot must stay empty.
 */
val emptyRowContent: @Composable RowScope.() -> Unit = {}
