package evdanix.awe.core.ui.common.presentation.components.rotator.variable

private final val SHOW_PAGE_MEDIA_TABS_ROTATOR_COLLECTION: String = "showPageMediaTabsRotatorRecommended"

/**
 * Cells here are 240 wide, against the 192 used by the link rotator.
 */
private final val CELL_WIDTH: Int = 240
