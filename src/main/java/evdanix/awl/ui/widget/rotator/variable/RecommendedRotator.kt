package evdanix.awl.ui.widget.rotator.variable

private const val CELL_WIDTH = 240
/**
 * Private, so it can share CollectionRotator's constant name while holding its own key.
 */
private const val SHOW_PAGE_MEDIA_TABS_ROTATOR_COLLECTION = "showPageMediaTabsRotatorRecommended"
