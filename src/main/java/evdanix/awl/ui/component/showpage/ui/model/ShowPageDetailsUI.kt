/*
 * Holds the display state for a show page as one data class, with nested types for the
 * call-to-action buttons and subscription packages. Every top-level property has a default, so a
 * caller can build a partial state and fill in the rest with copy(). Because copy() is shallow,
 * every copy shares the same CTA objects, along with their progression flow and the bottom-sheet
 * bridge. Note that mediaTabs and several PrimaryCta fields are var.
 */
package evdanix.awl.ui.component.showpage.ui.model

import bond.precious.graphql.type.MetadataUpgradeIconType
import bond.precious.graphql.type.PlaybackIndicator
import evdanix.awl.player.PlayableContent
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.CtaEventReceiver
import evdanix.awl.ui.widget.adview.AdViewHandler
import evdanix.awl.ui.widget.models.MediaBadge
import evdanix.awl.ui.widget.models.MobileLinkData
import kotlin.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import network.api.ShowPageMetadata
import network.api.SocialLinkImage
import network.api.SponsorshipInfoUI

/**
 * The generated equals and hashCode include every constructor property, including the handler,
 * bridge and the var mediaTabs. Mutating mediaTabs after the object is placed in a hashed
 * collection changes its hash.
 */
data class ShowPageDetailsUI(
    val mediaImageUrl: String? = null,
    val mediaName: String? = null,
    val year: Int? = null,
    val numberOfSeasons: Int? = null,
    val mediaBadges: List<MediaBadge>? = null,
    val genre: List<String>? = null,
    val summary: String? = null,
    val description: String? = null,
    val subscriptionInfo: SubscriptionInfo? = null,
    val agvot: String? = null,
    val qfr: String? = null,
    val isLanguageSupported: Pair<Boolean, Boolean>? = null,
    val showLogo: BrandedShowPageLogo? = null,
    val primaryCta: PrimaryCta? = null,
    val secondaryCta: SecondaryCta? = null,
    val tertiaryActions: List<TertiaryAction>? = null,
    val bottomSheetBridge: BottomSheetBridge = BottomSheetBridge(),
    val enNormalizedRatingCodes: List<String>? = null,
    val frNormalizedRatingCodes: List<String>? = null,
    val mediaCast: ShowPageMetadata.Success.Cast? = null,
    var mediaTabs: List<MediaTab> = emptyList(),
    val adUnitHandler: AdViewHandler? = null,
    val seasons: List<Season> = emptyList(),
    val mediaPrimarySponsorshipBrandLinkImages: SponsorshipInfoUI? = null,
    val mediaBaseSponsorshipBrandLinkImages: List<SponsorshipInfoUI> = emptyList(),
    val mediaBaseSocialLinkImages: List<SocialLinkImage> = emptyList(),
    val mediaBaseMobileLinks: List<MobileLinkData> = emptyList(),
    val firstPlayableContent: PlayableContent? = null,
    val contentDuration: Duration = Duration.ZERO,
    val playbackIndicatorList: List<PlaybackIndicator> = emptyList(),
    val isDisplayAgvot: Boolean? = null,
    val isDisplayQfr: Boolean? = null,
    val isLoggedIn: Boolean = false,
) {
    // progression starts at 0f. Equality compares the MutableStateFlow instance itself, not its
    // current value, so two PrimaryCta objects with equal progress values may still be unequal.
    data class PrimaryCta(
        var displayTextRes: Int? = null,
        var suffixText: String? = null,
        val displayIcon: Int? = null,
        var progression: MutableStateFlow<Float> = MutableStateFlow(value = 0f),
        val eventReceiver: CtaEventReceiver,
    )

    // eventReceiver has no default, so a caller must always supply one.
    data class SecondaryCta(
        val displayTextRes: Int? = null,
        val displayIcon: Int? = null,
        val eventReceiver: CtaEventReceiver,
    )

    // Both properties are required, so an instance always carries a context string and a package
    // list, though the list may be empty.
    data class SubscriptionInfo(
        val subscriptionContext: String,
        val packageInfo: List<PackageInfo>,
    ) {
        /**
         * includedSeasons and isSubscribed are nullable but have no defaults, so callers must pass
         * them explicitly, even when the value is null.
         */
        data class PackageInfo(
            val displayPackageName: Boolean = false,
            val packageName: String,
            val includedSeasons: String?,
            val isSubscribed: Boolean?,
            val displayIconType: MetadataUpgradeIconType =
                MetadataUpgradeIconType.DISPLAY_NO_ICON,
        )
    }
}
