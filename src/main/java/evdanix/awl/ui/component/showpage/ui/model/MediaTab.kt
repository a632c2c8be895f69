package evdanix.awl.ui.component.showpage.ui.model

/**
 * Name and id of a media tab.
 */
data class MediaTab(
    val tabName: String,
    val tabId: String
)
