package evdanix.awe.core.ui.common.presentation.components.rotator.variable

private final val SHOW_PAGE_MEDIA_TABS_ROTATOR_LINKS: String = "showPageMediaTabsRotatorLinks"

private final val CELL_WIDTH: Int = 192

/**
 * Items per row grow with screen width: 2 on mobile, 3 on tablet portrait, 4 on tablet landscape.
 */
private final val MOBILE_ITEMS_NUMBER_IN_ROW: Int = 2

private final val TABLET_PORTRAIT_NUMBER_OF_ITEMS_IN_ROW: Int = 3

private final val TABLET_LANDSCAPE_NUMBER_OF_ITEMS_IN_ROW: Int = 4
