/*
 * Bundles the show page's user-interaction callbacks into one mutable holder that a screen fills
 * in and passes to its widgets. Each lambda property starts as null until the screen assigns it.
 * The nested widget receiver objects are built with the instance and can be swapped, since they
 * are var.
 */
package evdanix.awl.ui.component.showpage.ui.listener

import androidx.appcompat.app.AppCompatActivity

import evdanix.awl.ui.component.showpage.ui.model.MediaTab
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.models.AxisCellRotatorClickReceiver
import evdanix.awl.ui.widget.models.DownloadActionEventReceiver
import evdanix.awl.ui.widget.models.FeaturedContentEventReceiver
import evdanix.awl.ui.widget.models.LinkCellRotatorClickReceiver
import evdanix.awl.ui.widget.models.MobileLinkData
import evdanix.awl.ui.widget.models.SocialLinksEventReceiver
import evdanix.awl.ui.widget.models.SponsorshipEventReceiver
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.shared.library.constants.MParticleShelfContentCategory
import evdanix.shared.library.constants.MParticleShelfType

import network.api.CollectionIdParams

class ShowPageEventReceiver {

    var onPromoBannerClicked: ((MobileLinkData.PromoBannerData) -> Unit)? = null
    var onDropDownClicked: ((BottomSheetManager) -> Unit)? = null
    var onMaturityAlertDismissBtnClicked: ((AppCompatActivity) -> Unit)? = null
    var onRetryClicked: (() -> Unit)? = null
    var onMediaTabSelected: ((MediaTab) -> Unit)? = null
    /**
     * Besides the poster, passes shelf context: collection name, an optional id, position, shelf
     * type and sub-strip type, plus a non-null sub-strip category.
     */
    var onPosterClick: ((content: ContentDataUI.PosterUI, collectionName: String, collectionId: String?, index: Int?, shelfType: MParticleShelfType?, subStripType: String?, subStripCategory: MParticleShelfContentCategory) -> Unit)? = null
    /**
     * Receives an optional leading string, the collection id parameters and an optional collection
     * name.
     */
    var onViewAllClick: ((String?, CollectionIdParams, collectionName: String?) -> Unit)? = null

    /**
     * Each of these receivers is default-constructed, so widgets get a receiver object without the
     * screen creating one.
     */
    var featuredContentEventReceiver = FeaturedContentEventReceiver()
    var downloadActionEventReceiver = DownloadActionEventReceiver()
    var onCollectionViewPosterClick: ((id: String) -> Unit)? = null
    var onCollectionViewCollectionClick: ((ContentDataUI.CollectionUI) -> Unit)? = null
    var onCollectionViewMobileLinkClick: ((ContentDataUI.LinkUI) -> Unit)? = null
    var onCollectionViewContentThumbnailClick: ((ContentDataUI.AxisContentUI) -> Unit)? = null
    /**
     * Carries the same optional position, shelf type and sub-strip type as poster clicks, but no
     * category.
     */
    var onCollectionRotatorCellClick: ((ContentDataUI.CollectionUI, index: Int?, shelfType: MParticleShelfType?, subStripType: String?) -> Unit)? = null
    var onRecommendedRotatorCellClick: ((ContentDataUI.RecommendedUI) -> Unit)? = null
    var sponsorshipEventReceiver = SponsorshipEventReceiver()
    var linkCellRotatorClickReceiver = LinkCellRotatorClickReceiver()
    var axisCellRotatorClickReceiver = AxisCellRotatorClickReceiver()
    var socialLinksEventReceiver = SocialLinksEventReceiver()
}
