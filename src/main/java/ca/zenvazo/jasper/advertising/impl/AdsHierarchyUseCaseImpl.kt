/*
 * Builds the ad unit path, an ads-enabled flag and, at the deepest level, targeting key-value
 * pairs for an ad request. It draws on the brand's hierarchy configuration, the device platform
 * and the content being played. getParameters first checks the required configuration fields and
 * returns Invalid as soon as one is missing, a device has no type mapping or the level is
 * unsupported. It then maps the platform to a broad ad platform and a specific device type, joins
 * these into a base path, and extends that path by the hierarchy level. Only level 4 adds custom
 * parameters, which reuse the title and rev share formatting. The class keeps no state between
 * calls.
 */
package ca.zenvazo.jasper.advertising.impl

import ca.zenvazo.jasper.advertising.AdsHierarchyParameters
import ca.zenvazo.jasper.advertising.AdsHierarchyPlatform
import ca.zenvazo.jasper.advertising.AdsHierarchyPlatformType
import ca.zenvazo.jasper.advertising.AdsHierarchyUseCase
import ca.zenvazo.jasper.advertising.getAdRule
import ca.zenvazo.jasper.advertising.shouldRequestAds
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.model.JasperRatingWarning
import ca.zenvazo.jasper.api.model.JasperRevShare
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingAdUnitHierarchyConfiguration
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformAndroidTvOS
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlatformType
import ca.zenvazo.jasper.player.JasperPlatformWebTvOS
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import com.mirego.trikot.foundation.strings.normalize

class AdsHierarchyUseCaseImpl : AdsHierarchyUseCase {
    companion object {
        /**
         * Fallback rev share, used when neither the configuration nor the content yields a
         * non-empty value.
         */
        private const val DEFAULT_REV_SHARE = "na"
        /**
         * Inserted directly before the device type value when isSSAI is true, with no separator
         * between them.
         */
        private const val SSAI_PLATFORM_TYPE_PREFIX = "ap"
    }

    override fun getParameters(
        uiLanguage: JasperLanguage,
        platformInformation: JasperPlatformInformation,
        hierarchyConfiguration: JasperBrandAdvertisingAdUnitHierarchyConfiguration,
        contentMetadata: JasperContentMetadata,
        isSSAI: Boolean
    ): AdsHierarchyParameters {
        val iu = hierarchyConfiguration.iu ?: return AdsHierarchyParameters.Invalid
        val hierarchyLevel = hierarchyConfiguration.hierarchyLevel ?: return AdsHierarchyParameters.Invalid
        val attributes = hierarchyConfiguration.attributes ?: return AdsHierarchyParameters.Invalid
        // Product names are localized, so a missing entry for the UI language makes the whole
        // result Invalid.
        val product = attributes.product?.get(uiLanguage) ?: return AdsHierarchyParameters.Invalid
        val heroBrand = attributes.heroBrand ?: return AdsHierarchyParameters.Invalid
        val platform = getAdHierarchyPlatform(platformInformation.platform)
        // The broad platform never fails because it falls back to MOBILE. The device type is null
        // for combinations with no mapping, such as Android TV with an UNSET OS, and that makes
        // the result Invalid.
        val platformType = getAdHierarchyPlatformType(platformInformation, platform) ?: return AdsHierarchyParameters.Invalid
        val ssaiPrefix = if (isSSAI) SSAI_PLATFORM_TYPE_PREFIX else ""

        // With iu A, product P, hero brand H, platform value W, type value T and SSAI on, this
        // gives "A/P_H_W_apT".
        val baseUnitPath = "$iu/${product}_${heroBrand}_${platform.value}_$ssaiPrefix${platformType.value}"

        val pageType = attributes.pageType
        // Levels 2 and up put pageType into the path, so it is required there, while level 1 works
        // without it.
        if (pageType == null && hierarchyLevel >= 2) {
            return AdsHierarchyParameters.Invalid
        }

        val formattedTitle = getFormattedTitle(contentMetadata.mediaName)
        // A configured rev share wins over the content's, even when it is empty: an empty
        // configured value then becomes "na" rather than falling back to the content value.
        val revShare = (attributes.revShare ?: contentMetadata.revShare?.let { getFormattedRevShare(it) })
            ?.takeIf { it.isNotEmpty() }
            ?: DEFAULT_REV_SHARE

        // Levels 3 and 4 build the same path and differ only by custom parameters. Any other
        // level, including 0 or negative values, is Invalid. For example, level 3 with rev share
        // "na" and title "my-show" gives ".../pageType/na_my-show", and a missing title leaves
        // "na_".
        val path = when (hierarchyLevel) {
            1 ->
                "/$baseUnitPath"
            2 ->
                "/$baseUnitPath/$pageType"
            3 ->
                "/$baseUnitPath/$pageType/${revShare}_${formattedTitle}"
            4 ->
                "/$baseUnitPath/$pageType/${revShare}_${formattedTitle}"
            else ->
                return AdsHierarchyParameters.Invalid
        }

        val customParameters = if (hierarchyLevel == 4) {
            getCustomParameters(hierarchyConfiguration, contentMetadata, revShare)
        } else {
            null
        }
        // Computed by the shared helper from the metadata and configuration alone, independent of
        // the hierarchy level.
        val adsEnabled = shouldRequestAds(contentMetadata = contentMetadata, hierarchyConfiguration = hierarchyConfiguration)

        return AdsHierarchyParameters.Parameters(adUnit = path, doRequestAds = adsEnabled, customParams = customParameters)
    }

    /**
     * Any platform other than WEB and the three TV platforms maps to MOBILE. Its device type is
     * then null unless the platform is ANDROID or IOS.
     */
    private fun getAdHierarchyPlatform(
        platform: JasperPlatform
    ) = when (platform) {
        JasperPlatform.WEB -> AdsHierarchyPlatform.WEB
        JasperPlatform.ANDROID_TV,
        JasperPlatform.WEB_TV,
        JasperPlatform.TVOS -> AdsHierarchyPlatform.TV
        else -> AdsHierarchyPlatform.MOBILE
    }

    private fun getAdHierarchyPlatformType(
        platformInformation: JasperPlatformInformation,
        adsHierarchyPlatform: AdsHierarchyPlatform
    ) = when (adsHierarchyPlatform) {
        AdsHierarchyPlatform.WEB ->
            getWebAdHierarchyPlatformType(platformInformation)
        AdsHierarchyPlatform.MOBILE ->
            getMobileAdHierarchyPlatformType(platformInformation)
        AdsHierarchyPlatform.TV ->
            getTvAdHierarchyPlatformType(platformInformation)
    }

    /**
     * Only isWebOnMobile decides the split, so every WEB platform gets a type and never causes
     * Invalid.
     */
    private fun getWebAdHierarchyPlatformType(
        platformInformation: JasperPlatformInformation
    ) = if (platformInformation.isWebOnMobile) {
        AdsHierarchyPlatformType.WEB_MOBILE
    } else {
        AdsHierarchyPlatformType.WEB_DESKTOP
    }

    /**
     * Only TABLET selects the tablet types, and every other device type is treated as a phone.
     * Platforms other than ANDROID and IOS yield null.
     */
    private fun getMobileAdHierarchyPlatformType(
        platformInformation: JasperPlatformInformation
    ) = when (platformInformation.type) {
        JasperPlatformType.TABLET -> {
            when (platformInformation.platform) {
                JasperPlatform.ANDROID -> AdsHierarchyPlatformType.ANDROID_TABLET
                JasperPlatform.IOS -> AdsHierarchyPlatformType.IPAD
                else -> null
            }
        }
        else -> {
            when (platformInformation.platform) {
                JasperPlatform.ANDROID -> AdsHierarchyPlatformType.ANDROID_PHONE
                JasperPlatform.IOS -> AdsHierarchyPlatformType.IPHONE
                else -> null
            }
        }
    }

    /**
     * Android TV and web TV depend on their OS sub-field, and an UNSET value yields null, which
     * makes the request Invalid. tvOS needs no sub-field.
     */
    private fun getTvAdHierarchyPlatformType(
        platformInformation: JasperPlatformInformation
    ) = when (platformInformation.platform) {
        JasperPlatform.ANDROID_TV -> {
            when (platformInformation.androidTvOS) {
                JasperPlatformAndroidTvOS.BELL_STREAMER -> AdsHierarchyPlatformType.BELL_STREAMER
                JasperPlatformAndroidTvOS.GOOGLE -> AdsHierarchyPlatformType.GOOGLE_TV
                JasperPlatformAndroidTvOS.FIBE_TV_BOX -> AdsHierarchyPlatformType.FIBE_TV_BOX
                JasperPlatformAndroidTvOS.FIRE -> AdsHierarchyPlatformType.FIRE
                JasperPlatformAndroidTvOS.ANDROID -> AdsHierarchyPlatformType.ANDROID_TV
                JasperPlatformAndroidTvOS.UNSET -> null
            }
        }
        JasperPlatform.WEB_TV -> {
            when (platformInformation.webTvOS) {
                JasperPlatformWebTvOS.VIDAA -> AdsHierarchyPlatformType.VIDAA
                JasperPlatformWebTvOS.TIZEN -> AdsHierarchyPlatformType.SAMSUNG_TV
                JasperPlatformWebTvOS.PS4 -> AdsHierarchyPlatformType.PS4
                JasperPlatformWebTvOS.PS5 -> AdsHierarchyPlatformType.PS5
                JasperPlatformWebTvOS.XBOX_ONE -> AdsHierarchyPlatformType.XBOX_ONE
                JasperPlatformWebTvOS.WEBOS -> AdsHierarchyPlatformType.LG_TV
                JasperPlatformWebTvOS.UNSET -> null
            }
        }
        JasperPlatform.TVOS -> AdsHierarchyPlatformType.TVOS
        else -> null
    }

    /**
     * Example: "My Show: Part 2" is lowercased to "my show: part 2", stripped to "my show part 2",
     * and becomes "my-show-part-2". Any character still outside a-z and 0-9 after normalize is
     * dropped, and a null title gives an empty string.
     */
    private fun getFormattedTitle(
        title: String?
    ): String = title
        ?.normalize()
        ?.lowercase()
        ?.replace(Regex("[^a-z0-9\\s]+"), "")
        ?.replace(Regex("[\\s]+"), "-")
        ?: ""

    /**
     * Returns key-value pairs in a fixed order and omits any key whose value is null or empty. The
     * exception is revShare, which is always present and always last. A configured adTarget takes
     * precedence over the content's, so an empty configured value drops the key instead of falling
     * back. Genres have their spaces removed after normalize.
     */
    private fun getCustomParameters(
        hierarchyConfiguration: JasperBrandAdvertisingAdUnitHierarchyConfiguration,
        contentMetadata: JasperContentMetadata,
        revShare: String
    ): List<Pair<String, String>> = listOfNotNull(
        contentMetadata.genres
            ?.normalize()
            ?.replace(" ", "")
            ?.takeIf { it.isNotEmpty() }
            ?.let { "genre" to it },
        (hierarchyConfiguration.adTarget ?: contentMetadata.adTarget)
            ?.takeIf { it.isNotEmpty() }
            ?.let { "adTarget" to it },
        contentMetadata.mainTitle
            ?.let { getFormattedTitle(it) }
            ?.takeIf { it.isNotEmpty() }
            ?.let { "pageTitle" to it },
        contentMetadata.contentType
            ?.value
            ?.takeIf { it.isNotEmpty() }
            ?.let { "contentType" to it },
        contentMetadata.mediaType
            ?.value
            ?.takeIf { it.isNotEmpty() }
            ?.let { "mediaType" to it },
        hierarchyConfiguration.attributes?.playerType
            ?.takeIf { it.isNotEmpty() }
            ?.let { "playerType" to it },
        getAdRule(contentMetadata, hierarchyConfiguration)?.let { "adRule" to it },
        getFormattedContentRating(contentMetadata)?.let { "contentrating" to it },
        getFormattedContentWarning(contentMetadata)?.let { "contentwarning" to it },
        "revShare" to revShare
    )

    /**
     * Example: agvot "14+" and qfr "13+" give "agvot14plus,qfr13plus". Either code alone gives
     * just its own part, and null is returned when both are missing or empty.
     */
    private fun getFormattedContentRating(
        contentMetadata: JasperContentMetadata
    ): String? {
        val agvotCode = contentMetadata.agvotCode
            ?.replace("+", "plus")
            ?.takeIf { it.isNotEmpty() }
            ?.let { "agvot$it" }

        val qfrCode = contentMetadata.qfrCode
            ?.replace("+", "plus")
            ?.takeIf { it.isNotEmpty() }
            ?.let { "qfr$it" }

        return listOfNotNull(agvotCode, qfrCode)
            .joinToString(separator = ",")
            .takeIf { it.isNotEmpty() }
    }

    /**
     * Lowercases each warning code and joins them with commas. A null or empty list gives null, so
     * the contentwarning key is omitted.
     */
    private fun getFormattedContentWarning(
        contentMetadata: JasperContentMetadata
    ): String? {
        val contentWarnings = contentMetadata.contentItemRatingWarnings
            ?.joinToString(separator = ",") { contentItemRatingWarning ->
                contentItemRatingWarning.formatRatingWarning()
            }
            ?.takeIf { it.isNotEmpty() }

        return contentWarnings
    }

    private fun JasperRatingWarning.formatRatingWarning() = code.lowercase()

    /**
     * Example: code "x" gives "xexclusive" when exclusive, "xnonexclusive" when not, and "x" when
     * exclusivity is unknown. A null code gives null, so the caller falls back to "na".
     */
    private fun getFormattedRevShare(
        revShare: JasperRevShare
    ) = revShare.revShareCode?.let { revShareCode ->
        when (revShare.isExclusive) {
            true -> "${revShareCode}exclusive"
            false -> "${revShareCode}nonexclusive"
            else -> revShareCode
        }
    }
}
