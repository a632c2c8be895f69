package evdanix.awl.ui.widget.rotator.variable

private const val CELL_WIDTH = 325
/**
 * Wide cells leave room for one item per row on mobile, three on a landscape tablet.
 */
private const val MOBILE_ITEMS_NUMBER_IN_ROW = 1
private const val TABLET_PORTRAIT_NUMBER_OF_ITEMS_IN_ROW = 2
private const val TABLET_LANDSCAPE_NUMBER_OF_ITEMS_IN_ROW = 3
private const val SHOW_PAGE_MEDIA_TABS_ROTATOR_COLLECTION =
    "showPageMediaTabsRotatorCollection"
