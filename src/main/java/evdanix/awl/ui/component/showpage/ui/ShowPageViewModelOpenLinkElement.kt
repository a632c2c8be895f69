package evdanix.awl.ui.component.showpage.ui

import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.shared.library.constants.MParticleShelfType

private class ShowPageViewModelOpenLinkElement(private val model: ShowPageViewModel) :
    (element: ContentDataUI.LinkUI, i: Int?, key: MParticleShelfType?, shelfPresentation: String?) -> Unit {
    override fun invoke(
        element: ContentDataUI.LinkUI,
        adPosition: Int?,
        shelfType: MParticleShelfType?,
        shelfPresentation: String?,
    ) {
        // Only the target URL is used: ad position, shelf type and presentation are ignored, and
        // an empty URL changes nothing.
        if (element.targetUrl.isNotEmpty()) {
            model._showExternalUrl.value = element.targetUrl
        }
    }
}
