/*
 * Holds a tab id and a content id as mutable strings, compared by value as a data class.
 */
package evdanix.awl.ui.component.showpage.ui.model

data class SelectedTabContent(
    var tabId: String,
    var contentId: String
)
