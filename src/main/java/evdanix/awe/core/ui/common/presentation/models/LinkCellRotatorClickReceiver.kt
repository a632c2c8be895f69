/*
 * Holds a nullable, reassignable handler for rotator link cell clicks that takes a link item, an
 * Int, a shelf type and a String, and starts unset.
 */
package evdanix.awe.core.ui.common.presentation.models

import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.shared.library.constants.MParticleShelfType

class LinkCellRotatorClickReceiver {
    var onLinkCellRotatorClick: ((ContentDataUI.LinkUI, Int, MParticleShelfType, String) -> Unit)? = null
}
