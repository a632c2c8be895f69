/*
 * Helpers that turn ItemSummary and ItemDetail data into UI decisions and display values: whether
 * a tile opens playback or a detail page, whether a lock icon shows, episode labels, durations per
 * playback language, and ids taken from paths and custom fields. Play actions are sorted into
 * subscription families by explicit whitelists, and these sets overlap. Many helpers accept a
 * nullable receiver and return false, 0, null or "" instead of throwing. Duration and ad-unit
 * lookups go through getItemPlaybackMetadataModel, which matches the language ignoring case, with
 * "en-CA" as the fallback language.
 */
@file:JvmName("ItemSummaryUtil")

package axis.androidtv.sdk.app.utils

import android.content.Context

import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.ItemSummary.PlayActionEnum
import axis.android.sdk.service.model.Offer
import axis.android.sdk.service.model.PlaybackMetadataDestinationsModel
import axis.android.sdk.service.model.PlaybackMetadataModel
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.pageentry.model.DestinationType
import axis.androidtv.sdk.app.template.pageentry.standard.model.ItemDirection

import java.util.Locale

/**
 * Shared by isCollection and getCollectionItemId, so changing it changes both the collection test
 * and the id extraction.
 */
private const val LIST_PATTERN = "list/"
/**
 * Compared case-sensitively against the first offer's code in isTsnPlus.
 */
private const val TSN_PLUS = "tsnp"
/**
 * Compared case-sensitively in isSpecialMediaType.
 */
private const val SPECIAL_MEDIA_TYPE = "special"
/**
 * Custom-field key read by getMediaId.
 */
private const val MEDIA_ID_KEY = "MediaId"
/**
 * Custom-field key read by getContentType.
 */
private const val CONTENT_TYPE_KEY = "ContentType"

/**
 * True when the path contains "list/" anywhere; a null path gives false.
 */
fun ItemSummary.isCollection(): Boolean {
    return path?.contains(LIST_PATTERN) ?: false
}

/**
 * equals is called on the constant, so a null mediaType gives false rather than throwing.
 */
fun isSpecialMediaType(mediaType: String?) =
    SPECIAL_MEDIA_TYPE.equals(mediaType)

/**
 * Uses the non-verbose resources.
 */
fun ItemSummary.getEpisodeMetadata(context: Context, title: String): String {
    return getEpisodeMetadata(context, title, false)
}

/**
 * A null season or episode counts as 0, and only positive numbers are used. The format follows
 * which numbers are positive: both, episode only, or season only. The title is always the last
 * format argument. When neither is positive, the title is returned unchanged. isVerbose only
 * switches which string resource is used.
 */
fun ItemSummary.getEpisodeMetadata(context: Context, title: String, isVerbose: Boolean): String {
    var result = title
    val season = seasonNumber ?: 0
    val episode = episodeNumber ?: 0
    // Example: season 2 and episode 5 format with (2, 5, title); season 0 and episode 5 take the
    // episode-only branch with (5, title).
    if (season > 0 && episode > 0) {
        val stringRes =
            if (isVerbose) R.string.txt_list_item_second_metadata_s_e_verbose else R.string.txt_list_item_second_metadata_s_e
        result = context.getString(
            stringRes,
            season,
            episode,
            title
        )
    } else if (episode > 0) {
        val stringRes =
            if (isVerbose) R.string.txt_list_item_second_metadata_e_verbose else R.string.txt_list_item_second_metadata_e
        result = context.getString(
            stringRes,
            episode,
            title
        )
    } else if (season > 0) {
        val stringRes =
            if (isVerbose) R.string.txt_list_item_second_metadata_s_verbose else R.string.txt_list_item_second_metadata_s
        result = context.getString(
            stringRes,
            season,
            title
        )
    }
    return result
}

/**
 * For the special media type, the special resources take no title argument, so the title appears
 * only when neither number is positive. Any other media type, including null, uses the non-verbose
 * three-argument overload.
 */
fun ItemSummary.getEpisodeMetadata(context: Context, title: String, mediaType: String?): String {
    return if (isSpecialMediaType(mediaType)) {
        var result = title
        val season = seasonNumber ?: 0
        val episode = episodeNumber ?: 0

        if (season > 0 && episode > 0) {
            result = context.getString(
                R.string.txt_list_item_special_second_metadata_s_e, season, episode
            )
        } else if (episode > 0) {
            result = context.getString(
                R.string.txt_list_item_special_second_metadata_e, episode
            )
        } else if (season > 0) {
            result =
                context.getString(R.string.txt_list_item_special_second_metadata_s, season)
        }
        result
    } else {
        getEpisodeMetadata(context, title, false)
    }
}

/**
 * Only nullness is checked, so episode 0 is still formatted as (0, title). A null episode number
 * returns the title as it is.
 */
fun ItemSummary.getEpisodeMetadataTsn(context: Context, title: String): String {
    return episodeNumber?.let {
        context.getString(R.string.txt_list_item_special_second_metadata_e_dot, it, title)
    } ?: run { title }
}

// Playable types and watch-history rails open playback, except on bookmark rails.
fun ItemSummary?.getRailItemDirection(listParams: ListParams?): ItemDirection {
    // A null receiver skips this block and the outer run returns ITEM_DETAIL.
    return this?.let { itemSummary ->
        val contentItemSummary: ItemSummary? = when {
            itemSummary.type == ItemSummary.TypeEnum.CHANNEL -> {
                itemSummary
            }
            itemSummary.type == ItemSummary.TypeEnum.EPISODE -> {
                itemSummary
            }
            itemSummary.type == ItemSummary.TypeEnum.TRAILER -> {
                itemSummary
            }
            listParams.isListItemType(ListItemType.WATCHED) -> {
                itemSummary
            }
            listParams.isListItemType(ListItemType.CONTINUE_WATCHING) -> {
                itemSummary
            }
            else -> {
                null
            }
        }

        // This return exits the whole function from inside let. The bookmark check overrides every
        // playable case. Example: an episode on a bookmarks list gives ITEM_DETAIL, while an item
        // of another type on a continue-watching list gives PLAYBACK.
        return when {
            contentItemSummary != null && !listParams.isListItemType(ListItemType.BOOKMARKS) -> {
                ItemDirection.PLAYBACK
            }
            else -> {
                ItemDirection.ITEM_DETAIL
            }
        }

    } ?: run { ItemDirection.ITEM_DETAIL }
}

/**
 * Unlike getRailItemDirection, this ignores list context. Only episode, trailer and channel types
 * play; a null receiver or any other type opens the detail page.
 */
fun ItemSummary?.getHeroItemDirection(): ItemDirection {
    return when (this?.type) {
        ItemSummary.TypeEnum.EPISODE,
        ItemSummary.TypeEnum.TRAILER -> ItemDirection.PLAYBACK
        ItemSummary.TypeEnum.CHANNEL -> ItemDirection.PLAYBACK
        else -> ItemDirection.ITEM_DETAIL
    }
}

/**
 * The lock shows when a tile would open playback but its play action is not PLAY. For a null
 * receiver, getRailItemDirection returns ITEM_DETAIL, so the result is false.
 */
fun ItemSummary?.shouldDisplayLockIcon(listParams: ListParams?): Boolean {
    return this?.playAction != PlayActionEnum.PLAY && getRailItemDirection(listParams) == ItemDirection.PLAYBACK
}

/**
 * Compares the list id with the string form of the enum, ignoring case. A null ListParams or a
 * null id gives false.
 */
fun ListParams?.isListItemType(typeToCheck: ListItemType): Boolean {
    return this?.id?.equals("$typeToCheck", ignoreCase = true) ?: false
}

/**
 * Whitelist; a null receiver falls to else and gives false.
 */
fun PlayActionEnum?.isTSNSubscriptionAction(): Boolean =
    when (this) {
        PlayActionEnum.CONTACT_PROVIDER_TSN, PlayActionEnum.CONTACT_PROVIDER_TSN2, PlayActionEnum.CONTACT_PROVIDER_TSN3,
        PlayActionEnum.SUBSCRIBE_TSN, PlayActionEnum.SUBSCRIBE_TSNP, PlayActionEnum.SUBSCRIBE_TSN2, PlayActionEnum.SUBSCRIBE_TSN3,
        PlayActionEnum.UPGRADE_TSN, PlayActionEnum.UPGRADE_TSN2, PlayActionEnum.UPGRADE_TSN3 -> true
        else -> {
            false
        }
    }

/**
 * The broadest whitelist. Many of its entries also satisfy the narrower Starz, SE, Crave TV, Crave
 * total and Crave premium predicates below, so one action can make several of them true.
 */
fun PlayActionEnum?.isCraveSubscriptionAction(): Boolean =
    when (this) {
        PlayActionEnum.SUBSCRIBE_CRAVETV,
        PlayActionEnum.SUBSCRIBE_STARZ,
        PlayActionEnum.SUBSCRIBE_SE,
        PlayActionEnum.SUBSCRIBE_CRAVETV_IAP,
        PlayActionEnum.SUBSCRIBE_STARZ_IAP,
        PlayActionEnum.SUBSCRIBE_SE_IAP,
        PlayActionEnum.SUBSCRIBE_CRAVETOTAL_REPACK,
        PlayActionEnum.SUBSCRIBE_CRAVEADS_REPACK,
        PlayActionEnum.SUBSCRIBE_CRAVETOTAL_IAP_REPACK,
        PlayActionEnum.SUBSCRIBE_STARZ_REPACK,
        PlayActionEnum.SUBSCRIBE_STARZ_IAP_REPACK,
        PlayActionEnum.SUBSCRIBE_CRAVEPREMIUM_REPACK,
        PlayActionEnum.SUBSCRIBE_CRAVEPREMIUM_NO_SUBS_REPACK,
        PlayActionEnum.SUBSCRIBE_CRAVEPREMIUM_IAP_REPACK,
        PlayActionEnum.SUBSCRIBE_CRAVEPREMIUM_NO_SUBS_IAP_REPACK,
        PlayActionEnum.SUBSCRIBE_CRAVEADS_IAP,
        PlayActionEnum.SUBSCRIBE_CRAVEADS_IAP_REPACK,
        PlayActionEnum.SUBSCRIBE_CRAVEPREMIUM_LIVE_REPACK,
        PlayActionEnum.UPGRADE_CRAVETV,
        PlayActionEnum.UPGRADE_STARZ,
        PlayActionEnum.UPGRADE_SE,
        PlayActionEnum.UPGRADE_CRAVETOTAL,
        PlayActionEnum.UPGRADE_STARZ_IAP,
        PlayActionEnum.UPGRADE_SE_IAP,
        PlayActionEnum.UPGRADE_CRAVE_PREMIUM_IAP_REPACK,
        PlayActionEnum.UPGRADE_CRAVETOTAL_REPACK,
        PlayActionEnum.UPGRADE_STARZ_REPACK,
        PlayActionEnum.UPGRADE_STARZ_IAP_REPACK,
        PlayActionEnum.UPGRADE_STARZ_ADS_REPACK,
        PlayActionEnum.UPGRADE_STARZ_ADS_IAP_REPACK,
        PlayActionEnum.CONTACT_PROVIDER_CRAVEPREMIUM_REPACK,
        PlayActionEnum.CONTACT_PROVIDER_CRAVETV,
        PlayActionEnum.CONTACT_PROVIDER_STARZ,
        PlayActionEnum.CONTACT_PROVIDER_SE,
        PlayActionEnum.CONTACT_PROVIDER_CRAVETOTAL_REPACK,
        PlayActionEnum.CONTACT_PROVIDER_STARZ_REPACK -> true
        else -> {
            false
        }
    }

/**
 * Every entry here is also in isCraveSubscriptionAction.
 */
fun PlayActionEnum?.isStarzSubscriptionAction(): Boolean =
    when (this) {
        PlayActionEnum.SUBSCRIBE_STARZ,
        PlayActionEnum.SUBSCRIBE_STARZ_IAP,
        PlayActionEnum.UPGRADE_STARZ,
        PlayActionEnum.UPGRADE_STARZ_IAP,
        PlayActionEnum.CONTACT_PROVIDER_STARZ,
        PlayActionEnum.CONTACT_PROVIDER_STARZ_REPACK,
        PlayActionEnum.SUBSCRIBE_STARZ_REPACK,
        PlayActionEnum.SUBSCRIBE_STARZ_IAP_REPACK,
        PlayActionEnum.UPGRADE_STARZ_REPACK,
        PlayActionEnum.UPGRADE_STARZ_IAP_REPACK,
        PlayActionEnum.UPGRADE_STARZ_ADS_REPACK,
        PlayActionEnum.UPGRADE_STARZ_ADS_IAP_REPACK -> true
        else -> false
    }

/**
 * Covers only these five Starz upgrade actions; subscribe and contact-provider actions give false.
 */
fun PlayActionEnum?.isCraveStarzUpgradeAction(): Boolean =
    when (this) {
        PlayActionEnum.UPGRADE_STARZ,
        PlayActionEnum.UPGRADE_STARZ_REPACK,
        PlayActionEnum.UPGRADE_STARZ_IAP_REPACK,
        PlayActionEnum.UPGRADE_STARZ_ADS_REPACK,
        PlayActionEnum.UPGRADE_STARZ_ADS_IAP_REPACK -> true
        else -> {
            false
        }
    }

/**
 * Every entry here is also in isCraveSubscriptionAction.
 */
fun PlayActionEnum?.isSeSubscriptionAction(): Boolean =
    when (this) {
        PlayActionEnum.SUBSCRIBE_SE,
        PlayActionEnum.SUBSCRIBE_SE_IAP,
        PlayActionEnum.UPGRADE_SE,
        PlayActionEnum.UPGRADE_SE_IAP,
        PlayActionEnum.CONTACT_PROVIDER_SE -> true
        else -> false
    }

/**
 * Includes SUBSCRIBE_CRAVEPREMIUM_REPACK and SUBSCRIBE_CRAVEPREMIUM_NO_SUBS_REPACK, which also
 * make isCravePremiumActions true.
 */
fun PlayActionEnum?.isCraveTotalRepackAction(): Boolean =
    when (this) {
        PlayActionEnum.SUBSCRIBE_CRAVETOTAL_REPACK,
        PlayActionEnum.UPGRADE_CRAVETOTAL_REPACK,
        PlayActionEnum.CONTACT_PROVIDER_CRAVETOTAL_REPACK,
        PlayActionEnum.SUBSCRIBE_CRAVEPREMIUM_REPACK,
        PlayActionEnum.SUBSCRIBE_CRAVEPREMIUM_NO_SUBS_REPACK -> true
        else -> false
    }

/**
 * Includes CONTACT_PROVIDER_CRAVEPREMIUM_REPACK along with the Crave TV actions.
 */
fun PlayActionEnum?.isCraveTvSubscriptionAction(): Boolean =
    when (this) {
        PlayActionEnum.SUBSCRIBE_CRAVETV,
        PlayActionEnum.SUBSCRIBE_CRAVETV_IAP,
        PlayActionEnum.UPGRADE_CRAVETV,
        PlayActionEnum.CONTACT_PROVIDER_CRAVEPREMIUM_REPACK,
        PlayActionEnum.CONTACT_PROVIDER_CRAVETV -> true
        else -> false
    }

/**
 * Overlaps isCraveTotalRepackAction on two repack subscribe actions.
 */
fun PlayActionEnum?.isCravePremiumActions(): Boolean =
    when (this) {
        PlayActionEnum.SUBSCRIBE_CRAVEPREMIUM_LIVE_REPACK,
        PlayActionEnum.UPGRADE_CRAVE_PREMIUM_IAP_REPACK,
        PlayActionEnum.SUBSCRIBE_CRAVEPREMIUM_REPACK,
        PlayActionEnum.SUBSCRIBE_CRAVEPREMIUM_NO_SUBS_REPACK,
        PlayActionEnum.SUBSCRIBE_CRAVEPREMIUM_IAP_REPACK,
        PlayActionEnum.SUBSCRIBE_CRAVEPREMIUM_NO_SUBS_IAP_REPACK -> true
        else -> false
    }

/**
 * Covers upgrades from several families, including UPGRADE_SE and UPGRADE_STARZ_IAP; only these
 * seven values give true.
 */
fun PlayActionEnum?.isCravePremiumUpgradeAction(): Boolean =
    when (this) {
        PlayActionEnum.UPGRADE_CRAVETV,
        PlayActionEnum.UPGRADE_SE,
        PlayActionEnum.UPGRADE_CRAVETOTAL,
        PlayActionEnum.UPGRADE_STARZ_IAP,
        PlayActionEnum.UPGRADE_SE_IAP,
        PlayActionEnum.UPGRADE_CRAVE_PREMIUM_IAP_REPACK,
        PlayActionEnum.UPGRADE_CRAVETOTAL_REPACK -> true
        else -> false
    }

/**
 * True when at least one offer has FREE ownership. A null receiver, null offers or an empty list
 * gives false.
 */
fun ItemSummary?.isFreeEpisode(): Boolean {
    return this?.offers?.count { it.ownership == Offer.OwnershipEnum.FREE }?.let { it > 0 }
        ?: false
}

/**
 * A null receiver or a null count is treated as 0, so it gives false.
 */
fun ItemSummary?.hasAvailableEpisodes(): Boolean {
    return (this?.availableEpisodeCount ?: 0) > 0
}

fun ItemSummary.isTrailer(): Boolean {
    return type == ItemSummary.TypeEnum.TRAILER
}

fun ItemSummary.isEpisode(): Boolean {
    return type == ItemSummary.TypeEnum.EPISODE
}

fun ItemSummary.isLive(): Boolean {
    return type == ItemSummary.TypeEnum.CHANNEL
}

fun ItemSummary.isLink(): Boolean {
    return type == ItemSummary.TypeEnum.LINK
}

/**
 * Needs at least two languages; a single language or a null list gives false.
 */
fun ItemSummary?.areMultiplePlaybackLanguagesAvailable(): Boolean {
    return this?.run {
        (availablePlaybackLanguages?.size ?: 0) > 1
    } ?: run {
        false
    }
}

/**
 * The season's list takes precedence over the show's even when it is shorter; the show's list is
 * used only when the season or its list is null. The item's own list is checked separately.
 * Example: season with 1 language, show with 3, item null gives false.
 */
fun ItemDetail?.areMultiplePlaybackLanguagesAvailable(): Boolean {
    return (this?.season?.availablePlaybackLanguages?.size ?: this?.show?.availablePlaybackLanguages?.size
    ?: 0) > 1 || (this?.availablePlaybackLanguages?.size ?: 0) > 1
}

/**
 * Both positions must be non-null, so two items with the same id and null positions do not compare
 * equal.
 */
fun compareWatchItems(item1: ItemSummary, item2: ItemSummary): Boolean {
    return item1.id == item2.id
            && item1.watchedPosition != null
            && item2.watchedPosition != null
            && item1.watchedPosition == item2.watchedPosition
}

/**
 * A null receiver or a null duration gives 0.
 */
fun ItemSummary?.getItemDuration(): Int {
    return this?.duration ?: 0
}

/**
 * Builds an ordered list of candidate languages: the requested code if it is non-empty, then
 * "en-CA". The first language that has a destination supplies the duration. Example: "fr-CA" tries
 * fr-CA and then en-CA. A null or empty code tries only en-CA.
 */
fun ItemSummary?.getItemDuration(playbackLanguageCode: String?): Int {
    var result = 0
    val langCodes: MutableList<String> = mutableListOf()
    if (playbackLanguageCode != null) {
        val langCode = playbackLanguageCode.takeIf { it.isNotEmpty() }
        if (langCode != null) {
            langCodes.add(langCode)
        }
    }
    // Dropped when the requested code is already en-CA, ignoring case, so the same language is not
    // looked up twice.
    val cadEnglishCode = "en-CA"
        .takeIf { !it.equals(playbackLanguageCode, true) }

    if (cadEnglishCode != null) {
        langCodes.add(cadEnglishCode)
    }

    var playbackMetaDataDestinationModel: PlaybackMetadataDestinationsModel? = null
    // Breaking on the first match lets the requested language win over en-CA.
    for (langCode in langCodes) {
        playbackMetaDataDestinationModel = getItemPlaybackMetadataDestinationModel(langCode)
        if (playbackMetaDataDestinationModel != null) {
            break
        }
    }

    // A matched destination with a null duration still falls back to the item's own duration, then
    // to 0.
    val destinationDuration = playbackMetaDataDestinationModel?.duration
    if (destinationDuration != null) {
        result = destinationDuration
    } else {
        val videoResult: Int = this?.duration ?: result
        result = videoResult
    }
    return result
}

/**
 * Only the first destination of the matching metadata entry is used.
 */
fun ItemSummary?.getItemPlaybackMetadataDestinationModel(playbackLanguageCode: String): PlaybackMetadataDestinationsModel? =
    getItemPlaybackMetadataModel(playbackLanguageCode)?.destinations?.firstOrNull()

/**
 * Returns the first entry whose language matches, ignoring case. A null receiver or null metadata
 * gives null.
 */
fun ItemSummary?.getItemPlaybackMetadataModel(playbackLanguageCode: String): PlaybackMetadataModel? {
    return this?.playbackMetadata?.firstOrNull {
        playbackLanguageCode.equals(it.language, true)
    }
}

/**
 * en-CA is tried only when no entry matches the code. If the matching entry has no destinations,
 * the result is null without trying en-CA. The inner return exits the function.
 */
fun ItemSummary?.getItemPlayBackMetaDataVideoAdUnit(playbackLanguageCode: String): String? {
    (getItemPlaybackMetadataModel(playbackLanguageCode)
        ?: getItemPlaybackMetadataModel("en-CA"))
        ?.let { playbackMetadataModel ->
            playbackMetadataModel.destinations?.firstOrNull()?.let { playbackMetadataDestinationsModel ->
                return playbackMetadataDestinationsModel.videoAdUnit
            }
        }
    return null
}

/**
 * Returns the text after the first "list/". Example: "/list/abc" gives "abc". Text after a second
 * "list/" is cut off, and a path ending in "list/" gives "".
 */
fun getCollectionItemId(path: String?): String? {
    if (path != null) {
        if (path.contains(LIST_PATTERN)) {
            val collectionsIds = path.split(LIST_PATTERN)
            return collectionsIds[1]
        }
    }
    return null
}

/**
 * getOrNull makes an empty related-items list give null rather than throwing.
 */
fun getRelatedItemImageLogo(show: ItemDetail?): String? {
    return show?.relatedItems?.getOrNull(0)?.item?.images?.get("logo")
}

/**
 * This and the next two getters read from the scheduled item; a null at any link gives null.
 */
fun ItemSummary?.getScheduledTitle(): String? {
    return this?.scheduledItem?.item?.title
}

fun ItemSummary?.getScheduledDescription(): String? {
    return this?.scheduledItem?.item?.shortDescription
}

fun ItemSummary?.getScheduledImages(): Map<String, String>? {
    return this?.scheduledItem?.item?.images
}

/**
 * Only the first offer is checked, with a case-sensitive match; no offers gives false.
 */
fun ItemSummary.isTsnPlus(): Boolean {
    return this.offers?.getOrNull(0)?.code?.equals(TSN_PLUS) ?: false
}

/**
 * True when the channel stream URL contains the item's customId; a null URL gives false.
 */
fun ItemSummary.shouldUseContentPackageIdForPlayback(): Boolean {
    return this.channelStreamUrl?.contains(this.customId) ?: false
}

// The media id is stored as a number; only the part before the decimal point is kept.
fun ItemSummary.getMediaId(): String? {
    // Locale.ROOT keeps "." as the decimal separator, so the split works in every locale. Example:
    // 12345.0 formats as "12345.000000" and yields "12345". Null customFields gives null.
    return customFields?.let {
        String.format(Locale.ROOT, "%f", CustomFieldsUtils.getCustomFieldDoubleValue(it, MEDIA_ID_KEY)).split(".")[0]
    }
}

/**
 * Null customFields gives null without calling CustomFieldsUtils.
 */
fun ItemSummary.getContentType(): String? {
    return customFields?.let {
        CustomFieldsUtils.getCustomFieldStringValue(it, CONTENT_TYPE_KEY)
    }
}

/**
 * customFields is passed even when null; CustomFieldsUtils decides that result.
 */
fun ItemSummary.isBonusItem(): Boolean {
    return CustomFieldsUtils.getCustomFieldBooleanValue(
        customFields,
        PropertyKey.IS_BONUS.propertyKey
    )
}

fun ItemSummary.getChannelTitle(): String {
    // The code is upper-cased before lookup. An invalid or unknown code, or a null code, gives "".
    return this.destinationCode?.let { code ->
        DestinationType.isCodeValid(code.uppercase(Locale.ROOT)).takeIf { it }?.let {
            // getByCode is reached only after isCodeValid is true; a null title also falls through
            // to "".
            DestinationType.getByCode(code.uppercase(Locale.ROOT))?.title
        }
    } ?: ""
}
