package evdanix.awl.ui.widget.models

import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.shared.library.constants.MParticleShelfType

class LinkCellRotatorClickReceiver {
    /**
     * Null until a handler is assigned; invoke it with a safe call.
     */
    var onLinkCellRotatorClick: ((ContentDataUI.LinkUI, Int?, MParticleShelfType?, String?) -> Unit)? = null
}
