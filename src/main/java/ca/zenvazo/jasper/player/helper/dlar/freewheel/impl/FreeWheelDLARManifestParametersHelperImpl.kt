/*
 * Builds the DLAR manifest query parameters when DLAR is enabled for the content's kind, live or
 * on demand, and returns null otherwise. getParameters makes that check first. It then fills each
 * field from the configuration when that holds a non-empty value, and falls back to a derived
 * value when it doesn't. The profile comes from getProfileId, keyed by platform and environment.
 * The site section value comes from getCustomSiteSectionId, which joins brand, destination,
 * platform and optional live segments from the helpers below. The class keeps no state, so each
 * call depends only on its arguments.
 */
package ca.zenvazo.jasper.player.helper.dlar.freewheel.impl

import ca.zenvazo.jasper.analytics.JasperHostApplicationAnalyticsInformation
import ca.zenvazo.jasper.api.capi.models.dlar.DLARManifestQueryParameters
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.JasperBrandConfigurationEnvironment
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdDLARConfiguration
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformAndroidTvOS
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlatformType
import ca.zenvazo.jasper.player.JasperPlatformWebBrowser
import ca.zenvazo.jasper.player.JasperPlatformWebMobileOS
import ca.zenvazo.jasper.player.JasperPlatformWebTvOS
import ca.zenvazo.jasper.player.helper.dlar.freewheel.FreeWheelDLARManifestParametersHelper
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize

/**
 * The default implementation for [FreeWheelDLARManifestParametersHelper]
 */
internal class FreeWheelDLARManifestParametersHelperImpl : FreeWheelDLARManifestParametersHelper {

    /**
     * Each configured override is used only when it is non-empty, so an empty string in the
     * configuration behaves like a missing one and lets the fallback apply.
     */
    override fun getParameters(
        brand: JasperBrand,
        destination: String,
        contentMetadata: JasperContentMetadata,
        dlarConfiguration: JasperBrandAdvertisingVideoAdDLARConfiguration?,
        platformInformation: JasperPlatformInformation,
        playerId: String,
        randomUUID: String,
        brandConfigurationEnvironment: JasperBrandConfigurationEnvironment,
        hostApplicationAnalyticsInformation: JasperHostApplicationAnalyticsInformation?,
        playerViewSize: JasperPlayerViewSize?,
        publisherProvidedIdentifier: String?,
    ): DLARManifestQueryParameters? {
        // A null configuration fails both checks, so it always yields null. Live content needs
        // enabledForLive and on-demand content needs enabledForVOD. For example, live content with
        // only enabledForVOD set gives null. Inside the branch the configuration is known to be
        // non-null, since either check reads a true flag from it.
        return if (
            (dlarConfiguration?.enabledForLive == true && contentMetadata.isLive) ||
            (dlarConfiguration?.enabledForVOD == true && !contentMetadata.isLive)
        ) {
            // The configured playerProfile wins. Otherwise the profile is derived from the
            // platform and the configuration environment, with the prefix added.
            val profile = dlarConfiguration?.playerProfile?.takeIf { it.isNotEmpty() }
                ?: getProfileId(platformInformation, brandConfigurationEnvironment)

            // Arguments are positional, so their order must match the constructor's parameter
            // order, and swapping two nullable strings would still compile. Both the persistent
            // user identifier and the device identifier fall back to the same smartId from the
            // host analytics when their configured values are empty or absent. Boolean flags
            // become "1" or "0" and stay null when unset. A missing view size leaves both width
            // and height null.
            DLARManifestQueryParameters(
                profile,
                dlarConfiguration?.csid?.takeIf { it.isNotEmpty() } ?: getCustomSiteSectionId(
                    contentMetadata,
                    brand,
                    destination,
                    platformInformation,
                    dlarConfiguration,
                ),
                contentMetadata.contentId,
                playerId,
                randomUUID,
                dlarConfiguration?.persistentUserID?.takeIf { it.isNotEmpty() }
                    ?: hostApplicationAnalyticsInformation?.smartId,
                dlarConfiguration?.limitAdTrackingEnabled?.toQueryParameter(),
                dlarConfiguration?.appTrackingAuthorizationStatus?.toString(),
                dlarConfiguration?.continuousPlayEnabled?.toQueryParameter(),
                playerViewSize?.width?.toString(),
                playerViewSize?.height?.toString(),
                dlarConfiguration?.deviceId?.takeIf { it.isNotEmpty() }
                    ?: hostApplicationAnalyticsInformation?.smartId,
                publisherProvidedIdentifier,
            )
        } else {
            null
        }
    }

    /**
     * Maps the platform to a profile name, refined by its Android TV, browser, TV or mobile web
     * sub-type, then joins DLAR_PROFILE_PREFIX and that name with a colon.
     */
    private fun getProfileId(
        platformInformation: JasperPlatformInformation,
        configurationEnvironment: JasperBrandConfigurationEnvironment,
    ): String {
        // Picks the production or staging name. The when has no else, so a new environment value
        // must get a branch here before the code compiles.
        fun profile(prod: String, stage: String) = when (configurationEnvironment) {
            JasperBrandConfigurationEnvironment.PRODUCTION -> prod
            JasperBrandConfigurationEnvironment.STAGING -> stage
        }

        val profileId = when (platformInformation.platform) {
            JasperPlatform.ANDROID -> profile("zenvazo_android_linear", "zenvazo_android_linear_test")
            JasperPlatform.ANDROID_TV -> when (platformInformation.androidTvOS) {
                JasperPlatformAndroidTvOS.FIRE -> profile("zenvazo_firetv_linear", "zenvazo_firetv_linear_test")
                else -> profile("zenvazo_androidtv_linear", "zenvazo_androidtv_linear_test")
            }
            JasperPlatform.IOS -> profile("zenvazo_ios_linear", "zenvazo_ios_linear_test")
            JasperPlatform.TVOS -> profile("zenvazo_appletv_linear", "zenvazo_appletv_linear_test")
            // Safari gets the hls profile and every other browser gets the dash one. Mobile web
            // below follows the same split, iOS versus the rest.
            JasperPlatform.WEB -> when (platformInformation.webBrowser) {
                JasperPlatformWebBrowser.SAFARI -> profile("zenvazo_html5_hls_linear", "zenvazo_html5_hls_linear_test")
                else -> profile("zenvazo_html5_dash_linear", "zenvazo_html5_dash_linear_test")
            }
            // Any TV system other than the two named ones falls back to the same profile as TIZEN.
            JasperPlatform.WEB_TV -> when (platformInformation.webTvOS) {
                JasperPlatformWebTvOS.TIZEN -> profile("zenvazo_samsungtv_linear", "zenvazo_samsungtv_linear_test")
                JasperPlatformWebTvOS.WEBOS -> profile("zenvazo_lgtv_linear", "zenvazo_lgtv_linear_test")
                else -> profile("zenvazo_samsungtv_linear", "zenvazo_samsungtv_linear_test")
            }
            JasperPlatform.WEB_MOBILE -> when (platformInformation.webMobileOS) {
                JasperPlatformWebMobileOS.IOS -> profile(
                    "zenvazo_html5_hls_linear",
                    "zenvazo_html5_hls_linear_test"
                )
                else -> profile(
                    "zenvazo_html5_dash_linear",
                    "zenvazo_html5_dash_linear_test"
                )
            }
            JasperPlatform.CHROMECAST, JasperPlatform.UNINITIALIZED -> "Profile"
        }

        // For example, iOS in staging gives "525803:zenvazo_ios_linear_test".
        return "$DLAR_PROFILE_PREFIX:$profileId"
    }

    /**
     * Joins the brand, destination and platform segments, plus a live segment for live content
     * only, with underscores, then lowercases the whole string, configured overrides included. For
     * example, BNN with no overrides, on the web and on demand, gives
     * "bnnbloomberg_bnn_web_desktop". The same brand live in the iOS app on a tablet gives
     * "bnnbloomberg_bnn_app_mobile_ipad_live".
     */
    private fun getCustomSiteSectionId(
        contentMetadata: JasperContentMetadata,
        brand: JasperBrand,
        destination: String,
        platformInformation: JasperPlatformInformation,
        dlarConfiguration: JasperBrandAdvertisingVideoAdDLARConfiguration?,
    ): String {
        // listOfNotNull drops a null platform segment, so an unknown platform leaves no empty part
        // or doubled underscore.
        return listOfNotNull(
            getCustomSiteSectionIdBrand(brand, dlarConfiguration),
            getCustomSiteIdDestination(brand, destination, dlarConfiguration),
            getCustomSiteSectionIdPlatform(platformInformation),
            if (contentMetadata.isLive) { LIVE } else { null },
        ).joinToString(separator = UNDERSCORE).lowercase()
    }

    /**
     * A non-empty csidBrand replaces the brand-derived segment. The when has no else, so a new
     * JasperBrand value needs its own constant here.
     */
    private fun getCustomSiteSectionIdBrand(
        brand: JasperBrand,
        dlarConfiguration: JasperBrandAdvertisingVideoAdDLARConfiguration?,
    ): String {
        return dlarConfiguration?.csidBrand?.takeIf { it.isNotEmpty() } ?: when (brand) {
            JasperBrand.ACCUWEATHER -> ACCUWEATHER
            JasperBrand.BELL_MEDIA -> BELL_MEDIA
            JasperBrand.BELL_MEDIA_DISTRIBUTION -> BELL_MEDIA_DISTRIBUTION
            JasperBrand.BNN -> BNN
            JasperBrand.CP24 -> CP24
            JasperBrand.CTV_HUB -> CTV_HUB
            JasperBrand.CTV_NEWS -> CTV_NEWS
            JasperBrand.CRAVE -> CRAVE
            JasperBrand.LIFESTYLE -> LIFESTYLE
            JasperBrand.NOOVO -> NOOVO
            JasperBrand.NOOVO_INFO -> NOOVO_INFO
            JasperBrand.NOOVO_MOI -> NOOVO_MOI
            JasperBrand.TSN -> TSN
            JasperBrand.RDS -> RDS
        }
    }

    private fun getCustomSiteIdDestination(
        brand: JasperBrand,
        destination: String,
        dlarConfiguration: JasperBrandAdvertisingVideoAdDLARConfiguration?,
    ): String {
        // Only three brands use a fixed destination segment. All others use the given destination
        // with every underscore removed, so "my_destination" becomes "mydestination" and adds no
        // extra separators.
        return dlarConfiguration?.csidDestination?.takeIf { it.isNotEmpty() } ?: when (brand) {
            JasperBrand.BNN -> BNN_DESTINATION
            JasperBrand.CP24 -> CP24
            JasperBrand.CTV_NEWS -> CTV_NEWS_CHANNEL
            else -> destination.replace(UNDERSCORE, "")
        }
    }

    /**
     * Returns null when no platform segment applies, which drops it from the joined value. Where a
     * device type is checked, the phone segment covers any type other than TABLET.
     */
    private fun getCustomSiteSectionIdPlatform(platformInformation: JasperPlatformInformation): String? {
        return when (platformInformation.platform) {
            JasperPlatform.ANDROID -> when (platformInformation.type) {
                JasperPlatformType.TABLET -> ANDROID_TABLET
                else -> ANDROID_PHONE
            }
            JasperPlatform.ANDROID_TV -> when (platformInformation.androidTvOS) {
                JasperPlatformAndroidTvOS.FIRE -> FIRE
                JasperPlatformAndroidTvOS.BELL_STREAMER -> BELL_STREAMER
                else -> ANDROID_TV
            }
            JasperPlatform.IOS -> when (platformInformation.type) {
                JasperPlatformType.TABLET -> IPAD
                else -> IPHONE
            }
            JasperPlatform.TVOS -> APPLE_TV
            JasperPlatform.WEB -> WEB_DESKTOP
            // PS4 and PS5 share one segment. Any other TV system gives null rather than a
            // fallback, unlike getProfileId.
            JasperPlatform.WEB_TV -> when (platformInformation.webTvOS) {
                JasperPlatformWebTvOS.TIZEN -> SAMSUNG_TV
                JasperPlatformWebTvOS.WEBOS -> WEBOS
                JasperPlatformWebTvOS.PS4 -> PLAYSTATION
                JasperPlatformWebTvOS.PS5 -> PLAYSTATION
                JasperPlatformWebTvOS.XBOX_ONE -> XBOX
                else -> null
            }
            // Mobile web splits first by OS and then by tablet versus phone, so an iOS tablet
            // browser gives "web_mobile_ipad".
            JasperPlatform.WEB_MOBILE -> when (platformInformation.webMobileOS) {
                JasperPlatformWebMobileOS.IOS -> when (platformInformation.type) {
                    JasperPlatformType.TABLET -> WEB_MOBILE_IPAD
                    else -> WEB_MOBILE_IPHONE
                }
                JasperPlatformWebMobileOS.ANDROID -> when (platformInformation.type) {
                    JasperPlatformType.TABLET -> WEB_MOBILE_ANDROID_TABLET
                    else -> WEB_MOBILE_ANDROID_PHONE
                }
                else -> null
            }
            JasperPlatform.CHROMECAST, JasperPlatform.UNINITIALIZED -> null
        }
    }

    private fun Boolean.toQueryParameter(): String {
        return if (this) {
            "1"
        } else {
            "0"
        }
    }

    /**
     * These values form parts of the profile and site section strings. The brand, destination and
     * platform ones are already lowercase, though getCustomSiteSectionId lowercases its result
     * anyway.
     */
    companion object {
        /**
         * The DLAR profile prefix.
         */
        const val DLAR_PROFILE_PREFIX = "525803"

        /**
         * Should be inserted between each value in the generated site section identifier.
         */
        const val UNDERSCORE = "_"

        // Brands

        const val ACCUWEATHER = "accuweather"
        const val BELL_MEDIA = "zenvazo"
        const val BELL_MEDIA_DISTRIBUTION = "bellmediadistribution"
        const val BNN = "bnnbloomberg"
        const val CP24 = "cp24"
        const val CRAVE = "crave"
        const val CTV_HUB = "ctv"
        const val CTV_NEWS = "ctvnews"
        const val LIFESTYLE = "lifestyle"
        const val NOOVO = "noovo"
        const val NOOVO_INFO = "noovoinfo"
        const val NOOVO_MOI = "noovomoi"
        const val RDS = "rds"
        const val TSN = "tsn"

        // Destinations

        const val BNN_DESTINATION = "bnn"
        /**
         * Used for CTV_NEWS. BNN uses BNN_DESTINATION and CP24 reuses its brand constant, so that
         * brand's segment repeats, as in "cp24_cp24_web_desktop".
         */
        const val CTV_NEWS_CHANNEL = "ctvnewschannel"

        // Platforms

        const val ANDROID_PHONE = "app_mobile_androidphone"
        const val ANDROID_TABLET = "app_mobile_androidtablet"
        const val ANDROID_TV = "app_cotv_androidtv"
        const val APPLE_TV = "app_cotv_appletv"
        const val BELL_STREAMER = "app_cotv_bellstreamer"
        const val FIRE = "app_cotv_firetv"
        const val IPAD = "app_mobile_ipad"
        const val IPHONE = "app_mobile_iphone"
        /**
         * Not a platform value: it is appended last, and only for live content.
         */
        const val LIVE = "live"
        const val PLAYSTATION = "app_cotv_playstation"
        const val SAMSUNG_TV = "app_cotv_samsungtv"
        const val WEBOS = "app_cotv_lgtv"
        const val WEB_DESKTOP = "web_desktop"
        const val WEB_MOBILE_ANDROID_PHONE = "web_mobile_androidphone"
        const val WEB_MOBILE_ANDROID_TABLET = "web_mobile_androidtablet"
        const val WEB_MOBILE_IPAD = "web_mobile_ipad"
        const val WEB_MOBILE_IPHONE = "web_mobile_iphone"
        const val XBOX = "app_cotv_xbox"
    }
}
