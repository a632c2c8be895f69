/*
 * Private constants for the axis rotator: a string identifier and a cell width.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.variable

private const val SHOW_PAGE_MEDIA_TABS_ROTATOR_AXIS = "showPageMediaTabsRotatorAxis"
private const val CELL_WIDTH = 192
