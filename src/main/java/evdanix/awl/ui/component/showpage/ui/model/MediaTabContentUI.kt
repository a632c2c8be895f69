package evdanix.awl.ui.component.showpage.ui.model

import evdanix.awl.ui.widget.rotator.featuredcontent.shared.FeaturedContentRotator
import evdanix.awl.ui.widget.rotator.poster.PosterRotator

import network.api.BrandLinkImage
import network.api.Content
import network.api.VariableData

/**
 * UI state of the content shown in a media tab.
 */
sealed class MediaTabContentUI {
    /**
     * Both fields default to null, so a renderer must handle a missing rotator or season.
     */
    class FeaturedMediaContent(
        val featuredContent: FeaturedContentRotator? = null,
        val season: Season? = null,
    ): MediaTabContentUI()
    class RelatedTabContent(val contentRotator: PosterRotator): MediaTabContentUI()
    class PromoTabContent(val contentList: List<Content>, val mediaIdForPromoContent: String): MediaTabContentUI()
    class VariableTabContent(
        val label: String?,
        val brandLinkImages: List<BrandLinkImage>,
        val elements: List<VariableData>
    ): MediaTabContentUI()
    object Loading: MediaTabContentUI()
    /**
     * The message is nullable, so code is the only field an error always carries.
     */
    class Error(val code: Int, val message: String?): MediaTabContentUI()
}
