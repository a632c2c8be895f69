package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a payload may leave out any key and still
 * decode, and an empty object yields the same value as DEFAULT.
 */
@Serializable
/**
 * The video advertising configuration for a specific brand in the Jasper platform.
 */
data class JasperBrandAdvertisingVideoAdConfiguration(
    /** Indicates whether video advertising is enabled for VOD content.*/
    val enabledForVOD: Boolean? = null,
    /** Indicates whether video advertising is enabled for Live content.*/
    val enabledForLive: Boolean? = null,
    /** The ad mode for the stream.*/
    val adMode: String? = null,
    /** The volume percentage for ads.*/
    val volumePercentage: Int? = null,
    /** The global master tag configuration for all media ad requests.*/
    val masterTag: JasperBrandAdvertisingVideoAdMasterTagConfiguration? = null,
    /** The global Index Exchange configuration for all media ad requests.*/
    val indexExchange: JasperBrandAdvertisingVideoAdIndexExchangeConfiguration? = null,
    /** The global media ad load timeout in milliseconds for all media ad requests.*/
    val mediaLoadTimeoutMs: Int? = null,
    /** The global SSAI configuration for all media ad requests.*/
    val ssai: JasperBrandVideoAdSSAIConfiguration? = null,
    /** The global ad tag override for all media content. */
    val adTagOverride: String? = null,
    /** The global ad exclusion rules configuration for all media content.*/
    val exclusionRules:
        JasperBrandAdvertisingVideoAdExclusionRulesConfiguration? = null,
    /** The global DLAR configuration for all media content.*/
    val dlar: JasperBrandAdvertisingVideoAdDLARConfiguration? = null
) {
    /**
     * DEFAULT leaves every field null, so it carries no on/off value of its own. The two constants
     * below give false for VOD and Live. They are kept apart from the nullable fields.
     */
    companion object {
        /** The default configuration for video advertising in the Jasper platform.*/
        val DEFAULT = JasperBrandAdvertisingVideoAdConfiguration()

        /** Defines the default behavior for enabling video advertising for VOD content.*/
        const val VIDEO_AD_ENABLED_FOR_VOD_DEFAULT = false

        /** Defines the default behavior for enabling video advertising for Live content.*/
        const val VIDEO_AD_ENABLED_FOR_LIVE_DEFAULT = false
    }
}
