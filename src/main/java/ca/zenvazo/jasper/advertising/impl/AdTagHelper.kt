/*
 * Builds ad unit paths and Google Ad Manager style ad request URLs for video and display ads.
 * buildAdUnit picks a base unit from configuration by platform, device type and live or VOD state,
 * then appends either a rev-share path or an ad zone suffix. That result is meant to be passed as
 * adUnit to buildMasterTagUrl or buildIndexExchangeTagUrl, which assemble the query parameters
 * from the matching configuration block. In SSAI mode both URL builders return only the joined
 * query string with "iu=" removed instead of a full URL. The object holds no mutable state; its
 * only shared instance is the Json serializer.
 */
package ca.zenvazo.jasper.advertising.impl

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.models.JasperAdZoneConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingAdUnitConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdIndexExchangeCommonAttributes
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdIndexExchangeConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdMasterTagConfiguration
import ca.zenvazo.jasper.api.config.models.isAdZoneEnabled
import ca.zenvazo.jasper.api.config.models.mergeWith
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlatformType
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import com.mirego.trikot.foundation.strings.normalize
import io.ktor.http.encodeURLParameter
import io.ktor.http.formUrlEncode
import java.util.Locale
import kotlinx.serialization.json.Json

object AdTagHelper {

    private const val BASE_URL = "https://pubads.g.doubleclick.net/gampad/ads"
    private const val BASE_ENV = "vp"
    private const val BASE_AD_RULE = "1"

    private const val DEFAULT_DISPLAY_AD_UNIT = "5479"
    private const val DEFAULT_CMS_ID = "2119"
    private const val DEFAULT_SIZE_ENGLISH = "1x1"
    private const val DEFAULT_SIZE_FRENCH = "9x10"
    private const val DEFAULT_AD_MANAGER_SCHEMA = 1
    private const val DEFAULT_DELAYED_IMPRESSIONS = 1
    private const val MOBILE_CREATIVE_PROFILE = "app_profile"
    private const val DEFAULT_AD_OUTPUT = "xml_vast3"
    private const val DEFAULT_SSAI_AD_OUTPUT = "xml_vmap1"

    /**
     * Shared serializer used only to encode the Index Exchange common attributes into the ix_ca
     * parameter.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The result starts with "/" whenever any base unit is found, and is "" plus an optional ad
     * zone suffix when none is configured.
     */
    fun buildAdUnit(
        adUnitConfiguration: JasperBrandAdvertisingAdUnitConfiguration?,
        platformInformation: JasperPlatformInformation,
        contentMetadata: JasperContentMetadata,
        adZoneOverride: JasperAdZoneConfiguration? = null
    ): String {
        // On web only the generic VOD and live pair is consulted. On other platforms the tablet
        // pair, or the phone pair for any other device type, is tried first, and the generic pair
        // is used only when that yields null.
        val baseAdUnit = when (platformInformation.platform) {
            JasperPlatform.WEB -> getComputedAdUnit(
                adUnitConfiguration?.default?.adUnitForVOD,
                adUnitConfiguration?.default?.adUnitForLive,
                contentMetadata.isLive
            )?.let {
                "/$it"
            } ?: ""
            else -> when (platformInformation.type) {
                JasperPlatformType.TABLET -> getComputedAdUnit(
                    adUnitConfiguration?.default?.adUnitTabletForVOD,
                    adUnitConfiguration?.default?.adUnitTabletForLive,
                    contentMetadata.isLive
                )
                else -> getComputedAdUnit(
                    adUnitConfiguration?.default?.adUnitPhoneForVOD,
                    adUnitConfiguration?.default?.adUnitPhoneForLive,
                    contentMetadata.isLive
                )
            }?.let {
                "/$it"
            } ?: getComputedAdUnit(
                adUnitConfiguration?.default?.adUnitForVOD,
                adUnitConfiguration?.default?.adUnitForLive,
                contentMetadata.isLive
            )?.let {
                "/$it"
            } ?: ""
        }

        return when {
            // Rev share takes precedence, so the ad zone is ignored whenever revShareCode is set.
            // buildRevShareAdUnit strips every slash from the base, so the result gets exactly one
            // leading slash; for example "/5479" becomes "/5479/code/…".
            contentMetadata.revShare?.revShareCode != null -> {
                "/${buildRevShareAdUnit(contentMetadata, baseAdUnit)}"
            }

            else -> {
                // The override replaces the configured zone whenever it is non-null, even if that
                // override is itself disabled.
                buildAdZoneAdUnit(baseAdUnit, adZoneOverride ?: adUnitConfiguration?.default?.adZone, contentMetadata)
            }
        }
    }

    /**
     * Parameters are joined with "&" as they are; adUnit, correlatorIdentifier and
     * contentPackageId are not URL-encoded here, and only cust_params is encoded.
     */
    fun buildMasterTagUrl(
        adUnit: String,
        platform: JasperPlatform,
        correlatorIdentifier: String,
        hierarchyCustomParameters: List<Pair<String, String>>?,
        contentPackageId: String,
        videoAdConfiguration: JasperBrandAdvertisingVideoAdConfiguration?,
        isSSAI: Boolean,
        uiLanguage: JasperLanguage,
    ): String {
        val masterTagQueryItems = baseMasterTagQueryParameters(
            adUnit = adUnit,
            platform = platform,
            correlatorIdentifier = correlatorIdentifier,
            hierarchyCustomParameters = hierarchyCustomParameters,
            contentPackageId = contentPackageId,
            masterTagConfiguration = videoAdConfiguration?.masterTag,
            isSSAI = isSSAI,
            uiLanguage = uiLanguage
        ).joinToString("&")

        return if (isSSAI) {
            // The replace removes every "iu=" substring, so the string starts with the bare ad
            // unit followed by the other parameters, and no base URL is prepended.
            masterTagQueryItems.replace("iu=", "")
        } else {
            "$BASE_URL?$masterTagQueryItems"
        }
    }

    fun buildIndexExchangeTagUrl(
        adUnit: String,
        platform: JasperPlatform,
        correlatorIdentifier: String,
        hierarchyCustomParameters: List<Pair<String, String>>?,
        contentPackageId: String,
        videoAdConfiguration: JasperBrandAdvertisingVideoAdConfiguration?,
        isSSAI: Boolean,
        uiLanguage: JasperLanguage,
        url: String? = null
    ): String {
        // Uses the same parameter list as the master tag, but its values are read from the
        // indexExchange block instead of masterTag.
        val masterTagQueryItems = baseIndexExchangeQueryParameters(
            adUnit = adUnit,
            platform = platform,
            correlatorIdentifier = correlatorIdentifier,
            hierarchyCustomParameters = hierarchyCustomParameters,
            contentPackageId = contentPackageId,
            indexExchangeConfiguration = videoAdConfiguration?.indexExchange,
            isSSAI = isSSAI,
            uiLanguage = uiLanguage
        )

        // The ix_* parameters are appended only when an indexExchange block exists; otherwise
        // nothing is added after the base parameters.
        val indexExchangeQueryParameters = videoAdConfiguration?.indexExchange?.let { indexExchange ->
            val commonAttributes = if (indexExchange.indexOptimizedPodEnabled == true) {
                // With optimized pods enabled, the configured optimized durations are merged in as
                // opdur, and the merged object is what gets serialized.
                indexExchange.commonAttributes.mergeWith(
                    JasperBrandAdvertisingVideoAdIndexExchangeCommonAttributes(
                        opdur = videoAdConfiguration.indexExchange?.commonAttributesOptimizedDurations
                    )
                )
            } else {
                indexExchange.commonAttributes
            }
            // ix_vt always carries the base URL without encoding. When url is given, it is
            // URL-encoded and added three times, under url, ix_u and description_url. A null
            // commonAttributes omits ix_ca.
            listOfNotNull(
                indexExchange.indexSiteId?.let { "ix_s=$it" },
                "ix_vt=$BASE_URL",
                commonAttributes?.let { "ix_ca=${json.encodeToString(
                    JasperBrandAdvertisingVideoAdIndexExchangeCommonAttributes.serializer(),
                    commonAttributes
                ).encodeURLParameter()}" },
                indexExchange.implementation?.let { "impl=$it" },
                url?.let { "url=${it.encodeURLParameter()}" },
                url?.let { "ix_u=${it.encodeURLParameter()}" },
                url?.let { "description_url=${it.encodeURLParameter()}" },
            )
        } ?: emptyList()

        // Base parameters always come first and the Index Exchange ones follow them.
        val queryItems = (masterTagQueryItems + indexExchangeQueryParameters).joinToString("&")

        // adServerUrl only affects the non-SSAI path, because the SSAI branch returns the query
        // string alone.
        val baseUrl = videoAdConfiguration?.indexExchange?.adServerUrl ?: BASE_URL

        return if (isSSAI) {
            queryItems.replace("iu=", "")
        } else {
            "$baseUrl?$queryItems"
        }
    }

    /**
     * Returns baseAdUnit unchanged, possibly null, unless rev share applies. Unlike buildAdUnit,
     * it adds no leading slash and no ad zone.
     */
    fun buildDisplayAdUnit(
        baseAdUnit: String?,
        contentMetadata: JasperContentMetadata
    ): String? {
        var adUnit: String? = baseAdUnit

        if (contentMetadata.revShare?.revShareCode != null) {
            adUnit = buildRevShareAdUnit(contentMetadata, adUnit)
        }

        return adUnit
    }

    private fun buildRevShareAdUnit(
        contentMetadata: JasperContentMetadata,
        baseAdUnit: String?
    ): String {
        // The default unit is used when baseAdUnit is null or empty. Example: "/5479", code "abc", not
        // exclusive, genres "Drama, Comedy" and title "Hello World" give
        // "5479/abc/N/Drama/hello-world", plus the media type when present.
        val adUnit = baseAdUnit?.replace("/", "")?.takeIf { it.isNotEmpty() } ?: DEFAULT_DISPLAY_AD_UNIT
        val revShareCode = contentMetadata.revShare?.revShareCode ?: ""
        val isExclusive = if (contentMetadata.revShare?.isExclusive == true) "Y" else "N"
        // Only the first genre of a ", "-separated list is used; a genres string without that
        // separator is used whole.
        val showGenre = contentMetadata.genres?.split(", ")?.firstOrNull()
        val formattedMainTitle = contentMetadata.mainTitle?.let {
            // A title that formats to an empty string is dropped, so no empty path segment is
            // added for it.
            it.getFormattedTitle().takeIf { title -> title.isNotEmpty() }
        }
        val mediaType = contentMetadata.mediaType?.value?.takeIf { type -> type.isNotEmpty() }

        return listOfNotNull(
            adUnit,
            revShareCode,
            isExclusive,
            showGenre,
            formattedMainTitle,
            mediaType
        ).joinToString("/")
    }

    /**
     * adCategories is concatenated directly with no separator added. Only when the zone is enabled
     * but has no categories does the first content keyword decide the suffix.
     */
    private fun buildAdZoneAdUnit(
        baseAdUnit: String,
        adZone: JasperAdZoneConfiguration?,
        contentMetadata: JasperContentMetadata
    ): String {
        return if (adZone.isAdZoneEnabled) {
            adZone?.adCategories?.let { adCategories ->
                baseAdUnit + adCategories
            } ?: run {
                buildAdZoneAdUnitFromKeyword(baseAdUnit, contentMetadata)
            }
        } else {
            baseAdUnit
        }
    }

    private fun buildAdZoneAdUnitFromKeyword(
        baseAdUnit: String,
        contentMetadata: JasperContentMetadata
    ): String {
        // Only the first keyword is considered; a null list, an empty list or a null name leaves
        // the base unit unchanged.
        return contentMetadata.keywords?.let { keywords ->
            val firstKeywordName = keywords.firstOrNull()?.name
            if (firstKeywordName != null) {
                val formattedKeywordName = firstKeywordName.formatKeywordName()
                baseAdUnit + "/$formattedKeywordName"
            } else {
                baseAdUnit
            }
        } ?: baseAdUnit
    }

    /**
     * Strips all punctuation except underscores, trims, then turns each remaining space into an
     * underscore without collapsing runs. For input that normalize leaves as is, "Arts & Culture"
     * becomes "arts  culture", and then "arts__culture".
     */
    private fun String.formatKeywordName(): String {
        return normalize()
            .lowercase(Locale.ROOT)
            .replace("(?!_)\\p{P}".toRegex(), "")
            .trim()
            .replace(" ", "_")
    }

    /**
     * Drops everything except a-z, digits and whitespace, then turns each whitespace run into a
     * single hyphen. Without a trim, edge spaces become hyphens too. Example: "The Show: 2!" gives
     * "the show 2", then "the-show-2".
     */
    private fun String.getFormattedTitle(): String {
        return normalize()
            .lowercase(Locale.ROOT)
            .replace("[^a-z0-9\\s]+".toRegex(), "")
            .replace("[\\s]+".toRegex(), "-")
    }

    /**
     * The when expression must stay exhaustive, so any added language value needs its own size
     * here before the code compiles.
     */
    fun size(uiLanguage: JasperLanguage): String = when (uiLanguage) {
        JasperLanguage.EN -> DEFAULT_SIZE_ENGLISH
        JasperLanguage.FR -> DEFAULT_SIZE_FRENCH
    }

    /**
     * A null flag falls back to the default of 1; true gives 1 and false gives 0.
     */
    fun gdfpReq(isOnAdManagerSchema: Boolean?): Int = isOnAdManagerSchema?.toInt() ?: DEFAULT_AD_MANAGER_SCHEMA

    fun unviewedPositionStart(hasDelayedImpressions: Boolean?): Int = hasDelayedImpressions?.toInt() ?: DEFAULT_DELAYED_IMPRESSIONS

    /**
     * Returning null on web makes the query builders omit the pp parameter entirely.
     */
    fun creativeProfile(platform: JasperPlatform): String? = if (platform.isWeb()) null else MOBILE_CREATIVE_PROFILE

    fun adOutput(
        adOutputFormat: String?,
        isSSAI: Boolean
    ): String? = when {
        // SSAI always forces the VMAP output, overriding any configured format.
        isSSAI -> DEFAULT_SSAI_AD_OUTPUT
        adOutputFormat != null -> adOutputFormat
        else -> DEFAULT_AD_OUTPUT
    }

    fun cmsId(cmsId: String?): String = cmsId ?: DEFAULT_CMS_ID

    /**
     * The live unit is chosen only for live content with a live unit set. Otherwise the VOD unit
     * is returned, even for live content, and null when both are missing.
     */
    fun getComputedAdUnit(vodAdUnit: String?, liveAdUnit: String?, isLive: Boolean): String? = if (isLive && liveAdUnit != null) liveAdUnit else vodAdUnit

    /**
     * Order is fixed, with iu first, which the SSAI "iu=" removal relies on. pp, ciu_szs and
     * cust_params are left out when null, and companionSizes is inserted verbatim.
     */
    private fun baseMasterTagQueryParameters(
        adUnit: String,
        platform: JasperPlatform,
        correlatorIdentifier: String,
        hierarchyCustomParameters: List<Pair<String, String>>?,
        contentPackageId: String,
        masterTagConfiguration: JasperBrandAdvertisingVideoAdMasterTagConfiguration?,
        isSSAI: Boolean,
        uiLanguage: JasperLanguage,
    ): List<String> = listOfNotNull(
        "iu=$adUnit",
        "cmsid=${cmsId(masterTagConfiguration?.cmsId)}",
        "correlator=$correlatorIdentifier",
        "sz=${size(uiLanguage)}",
        "vid=$contentPackageId",
        "gdfp_req=${gdfpReq(masterTagConfiguration?.isOnAdManagerSchema)}",
        "output=${adOutput(masterTagConfiguration?.adOutputFormat, isSSAI)}",
        "unviewed_position_start=${unviewedPositionStart(masterTagConfiguration?.hasDelayedImpressions)}",
        creativeProfile(platform)?.let { "pp=$it" },
        masterTagConfiguration?.companionSizes?.let { "ciu_szs=$it" },
        buildCustomParams(hierarchyCustomParameters)?.let { "cust_params=$it" },
        "env=$BASE_ENV",
        "ad_rule=$BASE_AD_RULE",
    )

    /**
     * Mirrors baseMasterTagQueryParameters item for item, so a change to either list usually needs
     * the same change in the other.
     */
    private fun baseIndexExchangeQueryParameters(
        adUnit: String,
        platform: JasperPlatform,
        correlatorIdentifier: String,
        hierarchyCustomParameters: List<Pair<String, String>>?,
        contentPackageId: String,
        indexExchangeConfiguration: JasperBrandAdvertisingVideoAdIndexExchangeConfiguration?,
        isSSAI: Boolean,
        uiLanguage: JasperLanguage,
    ): List<String> = listOfNotNull(
        "iu=$adUnit",
        "cmsid=${cmsId(indexExchangeConfiguration?.cmsId)}",
        "correlator=$correlatorIdentifier",
        "sz=${size(uiLanguage)}",
        "vid=$contentPackageId",
        "gdfp_req=${gdfpReq(indexExchangeConfiguration?.isOnAdManagerSchema)}",
        "output=${adOutput(indexExchangeConfiguration?.adOutputFormat, isSSAI)}",
        "unviewed_position_start=${unviewedPositionStart(indexExchangeConfiguration?.hasDelayedImpressions)}",
        creativeProfile(platform)?.let { "pp=$it" },
        indexExchangeConfiguration?.companionSizes?.let { "ciu_szs=$it" },
        buildCustomParams(hierarchyCustomParameters)?.let { "cust_params=$it" },
        "env=$BASE_ENV",
        "ad_rule=$BASE_AD_RULE",
    )

    private fun buildCustomParams(adsHierarchyCustomParams: List<Pair<String, String>>?): String? {
        // listOfNotNull wraps the nullable list, so null becomes an empty list. formUrlEncode
        // joins the pairs as encoded key=value items. An empty result yields null, so cust_params
        // is omitted. Example: [("a","b"),("c","d")] gives "a=b&c=d", then "a%3Db%26c%3Dd".
        return listOfNotNull(adsHierarchyCustomParams)
            .flatten()
            .formUrlEncode()
            .takeIf { encodedString -> encodedString.isNotEmpty() } ?.let { encodedString ->
                encodeAsCustomParameters(encodedString)
            }
    }

    /**
     * Re-encodes only the separators so the whole custom set travels as one parameter value;
     * percent signs from the earlier form encoding are left untouched.
     */
    private fun encodeAsCustomParameters(value: String): String {
        return value
            .replace("=", "%3D")
            .replace("&", "%26")
            .replace(",", "%2C")
    }

    /**
     * Maps true to 1 and false to 0 for the numeric flag parameters.
     */
    private fun Boolean.toInt() = if (this) 1 else 0
}
