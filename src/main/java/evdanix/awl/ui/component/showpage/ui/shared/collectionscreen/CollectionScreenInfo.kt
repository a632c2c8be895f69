/*
 * Mutable holder for a collection screen's optional content rotator and its item and page counts,
 * which default to null and zero.
 */
package evdanix.awl.ui.component.showpage.ui.shared.collectionscreen

import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.ContentRotator

data class CollectionScreenInfo(
    var listRotator: ContentRotator<ContentDataUI>? = null,
    var totalItemCount: Int = 0,
    var totalPageCount: Int = 0,
    var totalPageItemCount: Int = 0,
)
