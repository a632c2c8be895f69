/*
 * Holds two mutable, nullable click handlers for rotator cells. Both start as null and can be set
 * or replaced after construction.
 */
package evdanix.awe.core.ui.common.presentation.models

import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.shared.library.constants.MParticleShelfContentCategory
import evdanix.shared.library.constants.MParticleShelfType

class AxisCellRotatorClickReceiver {

    var onDescriptionClick: (
        (ContentDataUI.AxisContentUI) -> Unit
    )? =
        null

    /**
     * Along with the clicked content, passes the parent item ids and the shelf's type, title and
     * category to the handler.
     */
    var onEpisodeThumbnailClick: (
        (
        content: ContentDataUI.AxisContentUI,
        parentItemId: String,
        parentVod: Int,
        parentRefId: Int,
        shelfType: MParticleShelfType,
        shelfTitle: String,
        shelfContentCategory: MParticleShelfContentCategory
    ) -> Unit
    )? = null
}
