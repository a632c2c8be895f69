package awl.application

import androidx.compose.ui.unit.dp

/**
 * Fixed width, in density-independent pixels, for relink buttons in this module.
 */
internal val RELINK_BUTTON_WIDTH = 343.dp
