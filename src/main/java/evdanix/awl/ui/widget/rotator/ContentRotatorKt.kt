/*
 * Compile-time constants for rotator layouts: item counts per row for each screen size, and a
 * character limit for descriptions.
 */
@file:JvmName("ContentRotatorKt")

package evdanix.awl.ui.widget.rotator

const val MOBILE_ITEMS_NUMBER_IN_ROW = 2

const val TABLET_PORTRAIT_NUMBER_OF_ITEMS_IN_ROW = 3

const val TABLET_LANDSCAPE_NUMBER_OF_ITEMS_IN_ROW = 4

/**
 * The grid landscape count is 5, one more than the plain landscape count of 4.
 */
const val TABLET_LANDSCAPE_NUMBER_OF_ITEMS_IN_ROW_GRID = 5

const val MAX_CHARS_NUMBER_IN_DESCRIPTION = 70
