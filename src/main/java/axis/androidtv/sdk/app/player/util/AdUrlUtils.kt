/*
 * Builds ad tag URLs and Google Ad Manager requests for VOD and live playback, and decides whether
 * ads apply on the current device or configuration. The platform and ID-type strings are worked
 * out once from ConfigUtil and fed into the string-resource URL templates. VOD URLs combine a
 * language-adjusted ad unit, a type/show/content description path, a CMS id and a size value
 * picked from that same adjusted unit. The adrule entry nested inside cust_params is read by
 * getAdBreakType and rewritten by setupAdRule. The String extensions strip accents, listed symbols
 * and spaces from text.
 */
@file:JvmName("AdUrlUtils")

package axis.androidtv.sdk.app.player.util

import android.content.Context
import android.net.Uri
import android.util.Log
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.config.CustomFieldsUtils
import axis.android.sdk.common.multilingual.AppLanguages
import axis.android.sdk.service.model.ItemDetail
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.adobe.checkNotSet
import bell.util.ConfigUtil
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import java.net.URLDecoder
import java.text.Normalizer

private const val ENCODING_FORMAT = "UTF-8"

private const val TYPE_MOVIES = "movies"
private const val TYPE_SHOWS = "shows"

const val PLATFORM_TYPE_BELL_STREAMER = "bellstreamer"
const val PLATFORM_TYPE_GOOGLE_TV = "googletv"
const val PLATFORM_TYPE_ANDROID_TV = "androidtv"
private const val PLATFORM_TYPE_FIRE_TV = "amazonfire"
const val PLATFORM_TYPE_FIBE_TV = "bellfibetvbox"

const val CRAVE_ENGLISH_AD_UNIT_PREFIX = "craveen"
const val CRAVE_FRENCH_AD_UNIT_PREFIX = "cravefr"

/**
 * Computed once at file load; the Android TV/Facebook Portal check runs before Fire TV, and any
 * other platform gets an empty string.
 */
private val idType = when {
    ConfigUtil.isAndroidTvOrFacebookPortal() -> "adid"
    ConfigUtil.isFireTv() -> "afai"
    else -> ""
}

/**
 * Checks run in order, so a device matching both Bell Streamer and Android TV reports
 * bellstreamer; no match yields an empty string.
 */
private val platformType = when {
    ConfigUtil.isBellStreamer() -> PLATFORM_TYPE_BELL_STREAMER
    ConfigUtil.isAndroidTvOrFacebookPortal() -> PLATFORM_TYPE_ANDROID_TV
    ConfigUtil.isFireTv() -> PLATFORM_TYPE_FIRE_TV
    ConfigUtil.isGoogleTv() -> PLATFORM_TYPE_GOOGLE_TV
    else -> ""
}

// regex
private val accentsRegexp = Regex("\\p{M}")
/**
 * The hyphen sits last in the class, so it is literal and removed too; removeSpaces runs
 * afterwards, so hyphens in the result come only from spaces.
 */
private val disallowedSymbolsRegexp = Regex("['`?!.,_~@#$%^&*:;()<>{}\u00ab\u00bb'\"-]")

fun buildGenericAdUrl(
    context: Context,
    adUnit: String,
    contentPackageId: String,
    item: ItemDetail,
    adCmsId: String?,
    playBackLanguage: String
): String {
    // The adjusted unit feeds both the URL and getSzValue, so a French-CA swap to cravefr also
    // selects the French size value.
    val adUnitWithLanguage = getAdUnit(adUnit, playBackLanguage)
    // Arguments are positional and must stay in the order of the placeholders in the ad_tag_url
    // resource.
    return context.getString(
        R.string.ad_tag_url, adUnitWithLanguage, contentPackageId,
        "ca.ctv.ctvgo", idType, getDescriptionUrl(context, item),
        getCMSId(context, adCmsId), getSzValue(context, adUnitWithLanguage)
    )
}

/**
 * Arguments fill the live_ad_tag_url placeholders by position, so reordering them changes the
 * built URL.
 */
fun buildLiveAdUrl(
    context: Context,
    contentPackageId: String?,
    mediaTitle: String,
    customTagUrl: String,
    plainMediaTitle: String
): String = context.getString(
    R.string.live_ad_tag_url,
    contentPackageId.checkNotSet(),
    "ca.ctv.ctvgo",
    platformType,
    mediaTitle,
    customTagUrl,
    idType,
    plainMediaTitle
)

fun buildLiveAdUnit(context: Context, plainMediaTitle: String, mediaTitle: String): String {
    return context.getString(
        R.string.live_pause_ad_unit,
        plainMediaTitle, platformType, mediaTitle
    )
}

/**
 * Crave builds never count as ad-free; on other builds only TCL or Nvidia devices do.
 */
fun isAdFreeDevice(): Boolean {
    return if (ConfigUtil.isCrave()) {
        false
    } else {
        ConfigUtil.isTCLDevice() || ConfigUtil.isNvidiaDevice()
    }
}

/**
 * On Crave a blank ads-enabled value counts as disabled; otherwise only "off" in any letter case
 * disables ads.
 */
fun isAdsDisabledOnPM(configActions: ConfigActions): Boolean {
    val adsEnabledValue = axis.android.sdk.common.util.CustomFieldsUtils.getCustomFieldStringValue(
            configActions.configModel.general?.customFields, CustomFieldsUtils.getAdsEnabledCustomFieldName())
    if (ConfigUtil.isCrave() && adsEnabledValue.isBlank())
        return true
    return adsEnabledValue.equals("Off", ignoreCase = true)
}

/**
 * Takes the text after the first "cust_params=", URL-decodes it, then splits on "&" and "=" into
 * targeting pairs, e.g. "...cust_params=a%3D1%26b%3D2" gives a→1 and b→2. Kotlin's split(String)
 * treats these delimiters literally despite the REGEX names. An empty unit returns a request with
 * no targeting.
 */
fun getVodAdRequest(adUnit: String): AdManagerAdRequest {
    val adRequestBuilder = AdManagerAdRequest.Builder()
    if (adUnit.isEmpty()) return adRequestBuilder.build()
    val customParamsArray = adUnit.split(CUSTOM_PARAMS_REGEX)
    val paramString = URLDecoder.decode(customParamsArray[1], ENCODING_FORMAT)
    val params = paramString.split(CUSTOM_PARAMS_KEY_REGEX).filter { it.isNotEmpty() }
    for (param in params) {
        val keyValue = param.split(CUSTOM_PARAMS_VALUE_REGEX)
        adRequestBuilder.addCustomTargeting(keyValue[0], keyValue[1])
    }
    return adRequestBuilder.build()
}

fun getAdBreakType(adUrl: String?): AdBreakType? {
    if (adUrl == null) return null
    return try {
        // cust_params holds a nested query string. The "//?" prefix lets Uri parse it so adrule
        // can be read. A parse failure or an adrule that is no type's value yields null.
        val custParams = Uri.parse("//?" + Uri.parse(adUrl).getQueryParameter("cust_params"))
        val adRuleValue = custParams.getQueryParameter("adrule")
        if (adRuleValue == null) {
            null
        } else {
            // Matching ignores case, so "PreMid" maps to PREMID and "noads" maps to NONE.
            AdBreakType.values().firstOrNull { it.value.equals(adRuleValue, ignoreCase = true) }
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * A null URL gives null and a null type returns the URL unchanged; otherwise adrule inside
 * cust_params is set to the type's value.
 */
fun setupAdRule(adUrl: String?, adBreakType: AdBreakType?): String? {
    Log.d("TAG_PLAYER", "setupAdRule() called with: adUrl = $adUrl, adBreakType = $adBreakType")
    if (adUrl == null) return null
    if (adBreakType == null) return adUrl
    val adUri = Uri.parse(adUrl)
    // A missing cust_params becomes empty, so the rebuilt cust_params then holds only adrule.
    val custParams = Uri.parse("//?" + adUri.getQueryParameter("cust_params").orEmpty())
    // Example: cust_params "a=1&adrule=pre" with MID becomes "a=1&adrule=mid";
    // appendQueryParameter re-encodes this query when it is stored as the outer value.
    val newCustParams = custParams.addOrReplaceUriParameter("adrule", adBreakType.value).query
    return adUri.addOrReplaceUriParameter("cust_params", newCustParams).toString()
}

/**
 * Rebuilds the query without the key and then appends the key last. getQueryParameter returns only
 * the first value, so a repeated name keeps only its first value.
 */
private fun Uri.addOrReplaceUriParameter(key: String, newValue: String): Uri {
    val uri = this
    val params = uri.buildUpon().clearQuery()
    uri.queryParameterNames.filter { it != key }.forEach { params.appendQueryParameter(it, uri.getQueryParameter(it)) }
    return params.appendQueryParameter(key, newValue).build()
}

/**
 * Each map entry becomes one custom targeting pair; an empty map gives a request with no
 * targeting.
 */
fun getLiveAdRequest(customTargets: HashMap<String, String>): AdManagerAdRequest {
    val adRequestBuilder = AdManagerAdRequest.Builder()
    customTargets.forEach {
        adRequestBuilder.addCustomTargeting(it.key, it.value)

    }
    return adRequestBuilder.build()
}

/**
 * Produces "type/show/content": series give shows/showName/formatted episode text, specials and
 * movies repeat the title, e.g. "movies/Up/Up", and any other media type gives "//".
 */
fun getDescriptionUrl(context: Context, item: ItemDetail): String {
    val contentName: String
    val showName: String
    val typeName: String

    when (item.mediaType) {
        "series" -> {
            typeName = TYPE_SHOWS
            showName = item.showName

            val episodeInfoString = context.resources.getString(R.string.ad_show_content_name)

            contentName = String.format(
                episodeInfoString,
                item.episodeName,
                item.seasonNumber?.toString(),
                item.episodeNumber?.toString()
            )
        }
        // movies.
        "special", "movie" -> {
            typeName = TYPE_MOVIES
            showName = item.title
            contentName = item.title
        }
        else -> {
            typeName = ""
            showName = ""
            contentName = ""
        }
    }

    return "$typeName/$showName/$contentName"
}

/**
 * A non-empty id wins; null or empty falls back to the cms_id resource.
 */
fun getCMSId(context: Context, adCmsId: String?): String {
    if (!adCmsId.isNullOrEmpty()) return adCmsId
    return context.getString(R.string.cms_id)
}

/**
 * Substring match, so any unit containing cravefr gets fr_sz and every other unit gets en_sz.
 */
fun getSzValue(context: Context, adUnit: String): String {
    return if (adUnit.contains(CRAVE_FRENCH_AD_UNIT_PREFIX)) {
        context.getString(R.string.fr_sz)
    } else {
        context.getString(R.string.en_sz)
    }
}

/**
 * Swaps only English Crave units during French-CA playback, e.g. "/x/craveen/movies" becomes
 * "/x/cravefr/movies"; replace changes every occurrence.
 */
fun getAdUnit(adUnit: String, playBackLanguage: String): String {
    return if (adUnit.contains(CRAVE_ENGLISH_AD_UNIT_PREFIX) && playBackLanguage == AppLanguages.FRENCH_CA.languageCode) {
        adUnit.replace(CRAVE_ENGLISH_AD_UNIT_PREFIX, CRAVE_FRENCH_AD_UNIT_PREFIX)
    } else {
        adUnit
    }
}

// custom params
private const val CUSTOM_PARAMS_QUERY_NAME = "cust_params"
private const val CUSTOM_PARAMS_REGEX = "cust_params="
private const val CUSTOM_PARAMS_AD_RULE = "adrule"
private const val CUSTOM_PARAMS_KEY_REGEX = "&"
private const val CUSTOM_PARAMS_VALUE_REGEX = "="

// lang params
private const val LANG_PARAMS_START = "%26lang="
private const val LANG_PARAMS_END = "&"

/**
 * NFD splits accented letters into a base letter plus combining marks, which \p{M} then deletes,
 * so "é" becomes "e".
 */
fun String.removeAccents(): String {
    var input = this
    input = Normalizer.normalize(input, Normalizer.Form.NFD)
    return accentsRegexp.replace(input, "")
}

fun String.removeSymbols(): String {
    var input = this
    input = disallowedSymbolsRegexp.replace(input, "")
    return input
}

/**
 * Only the ASCII space is replaced, one hyphen per space, so two spaces give "--".
 */
fun String.removeSpaces(): String {
    var input = this
    input = input.replace(" ", "-")
    return input
}

/**
 * Order matters: symbols go before spaces become hyphens, or the hyphen rule would delete them.
 * Example: "Café: L'été" → "Cafe: L'ete" → "Cafe Lete" → "Cafe-Lete".
 */
fun String.prepareForAds(): String {
    var input = this
    input = input.removeAccents()
    input = input.removeSymbols()
    input = input.removeSpaces()

    return input
}
