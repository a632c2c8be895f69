/*
 * Holds optional click handlers for a rotator cell; callers assign the lambdas, and each stays
 * null until set, so invokers must use safe calls.
 */
package evdanix.awl.ui.widget.models

import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.shared.library.constants.MParticleShelfContentCategory
import evdanix.shared.library.constants.MParticleShelfType

class AxisCellRotatorClickReceiver {
    /**
     * Receives the clicked content with its poster and position; row indices and shelf type may be
     * null, the category may not.
     */
    var onEpisodeThumbnailClick: ((
        successData: ContentDataUI.AxisContentUI,
        poster: String?,
        rowIndex: Int?,
        pageRowIndex: Int?,
        shelfContentType: MParticleShelfType?,
        displayMode: String?,
        atlasShelfType: MParticleShelfContentCategory,
    ) -> Unit)? = null

    var onDescriptionClick: ((successData: ContentDataUI.AxisContentUI) -> Unit)? = null
}
