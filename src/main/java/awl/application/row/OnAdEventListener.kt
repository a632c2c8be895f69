package awl.application.row

import awl.application.row.baselist.PosterContentItemLayout

import evdanix.shared.library.constants.MParticleShelfContentCategory

interface OnAdEventListener {
    /**
     * Called when an ad in a poster row is opened, with its unit ID and shelf category.
     */
    fun onAdOpened(
        vm: PosterContentItemLayout.ViewModel,
        adUnitId: String,
        shelfContentCategory: MParticleShelfContentCategory
    )
}
