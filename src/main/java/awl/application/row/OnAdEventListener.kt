package awl.application.row

import awl.application.row.baselist.PosterContentItemLayout

import evdanix.shared.library.constants.MParticleShelfContentCategory
import evdanix.shared.library.constants.MParticleShelfType

interface OnAdEventListener {
    /**
     * Called when an ad in a poster row is opened, with its unit ID, shelf category and shelf level.
     */
    fun onAdOpened(
        vm: PosterContentItemLayout.ViewModel,
        adUnitId: String,
        shelfContentCategory: MParticleShelfContentCategory,
        shelfType: MParticleShelfType
    )
}
