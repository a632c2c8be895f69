/*
 * Private constants for the collection rotator: items per row for tablet portrait, tablet
 * landscape and mobile, a cell width, and a string identifier.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.variable

private const val TABLET_PORTRAIT_NUMBER_OF_ITEMS_IN_ROW = 2
private const val TABLET_LANDSCAPE_NUMBER_OF_ITEMS_IN_ROW = 3
private const val MOBILE_ITEMS_NUMBER_IN_ROW = 1
private const val CELL_WIDTH = 325
private const val SHOW_PAGE_MEDIA_TABS_ROTATOR_COLLECTION = "showPageMediaTabsRotatorCollection"
