/*
 * Combines a brand's base advertising configuration with an overriding one, field by field, and
 * builds new objects rather than changing either input. Each mergeWith is an extension on a
 * nullable receiver. When the receiver is null, it returns other unchanged. Otherwise it calls the
 * constructor, taking other's value wherever it is non-null. Nested sections are passed down to
 * the mergeWith for their type, so the merge goes as deep as the tree of sections, from
 * advertising down to video ad, exclusion rules and their rules.
 */
package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * The advertising sections of a brand (ad unit, banner, pause and video ads), each optional.
 */
@Serializable
data class JasperBrandAdvertisingConfiguration(
    val adUnit: JasperBrandAdvertisingAdUnitConfiguration? = null,
    val bannerAd: JasperBrandAdvertisingBannerAdConfiguration? = null,
    val pauseAd: JasperBrandAdvertisingPauseAdConfiguration? = null,
    val videoAd: JasperBrandAdvertisingVideoAdConfiguration? = null
)

// Values set in [other] take precedence; missing ones fall back to the receiver's.
fun JasperBrandAdvertisingConfiguration?.mergeWith(other: JasperBrandAdvertisingConfiguration): JasperBrandAdvertisingConfiguration =
    this?.let {
        /**
         * Inside let, it is the non-null receiver. The lambdas name their parameters so that it
         * still means the receiver. For each section there are three cases: both sides have it, so
         * they are merged; only other has it, so other's is used; or other lacks it, so the
         * receiver's is kept. For example, a receiver bannerAd(width=320, height=50) and other
         * bannerAd(height=90) give bannerAd(width=320, height=90).
         */
        JasperBrandAdvertisingConfiguration(
            adUnit = other.adUnit?.let { adUnit -> it.adUnit?.mergeWith(adUnit) ?: adUnit } ?: it.adUnit,
            bannerAd = other.bannerAd?.let { bannerAd -> it.bannerAd?.mergeWith(bannerAd) ?: bannerAd } ?: it.bannerAd,
            pauseAd = other.pauseAd?.let { pauseAd -> it.pauseAd?.mergeWith(pauseAd) ?: pauseAd } ?: it.pauseAd,
            videoAd = other.videoAd?.let { videoAd -> it.videoAd?.mergeWith(videoAd) ?: videoAd } ?: it.videoAd
        )
    } ?: other

/**
 * Every banner field is resolved on its own with an elvis, so a null in other always means
 * "inherit" and can never clear a value the receiver has. For example, a receiver with
 * dismissAfterInSeconds=10 and other with null keep 10.
 */
fun JasperBrandAdvertisingBannerAdConfiguration?.mergeWith(other: JasperBrandAdvertisingBannerAdConfiguration): JasperBrandAdvertisingBannerAdConfiguration =
    this?.let {
        // A new instance is built, so neither the receiver nor other is mutated by the merge.
        JasperBrandAdvertisingBannerAdConfiguration(
            adUnitOverride = other.adUnitOverride ?: it.adUnitOverride,
            dismissAfterInSeconds = other.dismissAfterInSeconds ?: it.dismissAfterInSeconds,
            displayAfterPlaybackSeenInSeconds = other.displayAfterPlaybackSeenInSeconds ?: it.displayAfterPlaybackSeenInSeconds,
            enabledForLive = other.enabledForLive ?: it.enabledForLive,
            enabledForVOD = other.enabledForVOD ?: it.enabledForVOD,
            height = other.height ?: it.height,
            minimumWidthThreshold = other.minimumWidthThreshold ?: it.minimumWidthThreshold,
            width = other.width ?: it.width
        )
    } ?: other

/**
 * Pause ads follow the same shape as banner ads. The named arguments make the order of the fields
 * irrelevant to the result.
 */
fun JasperBrandAdvertisingPauseAdConfiguration?.mergeWith(other: JasperBrandAdvertisingPauseAdConfiguration): JasperBrandAdvertisingPauseAdConfiguration =
    this?.let {
        JasperBrandAdvertisingPauseAdConfiguration(
            enabledForLive = other.enabledForLive ?: it.enabledForLive,
            enabledForVOD = other.enabledForVOD ?: it.enabledForVOD,
            width = other.width ?: it.width,
            height = other.height ?: it.height,
            adUnitOverride = other.adUnitOverride ?: it.adUnitOverride,
            minimumWidthThreshold = other.minimumWidthThreshold ?: it.minimumWidthThreshold
        )
    } ?: other

/**
 * Video ads mix plain fields, where other's value simply wins, with nested sections: masterTag,
 * indexExchange, ssai, exclusionRules and dlar. Those are merged by calling mergeWith for their
 * type.
 */
fun JasperBrandAdvertisingVideoAdConfiguration?.mergeWith(other: JasperBrandAdvertisingVideoAdConfiguration): JasperBrandAdvertisingVideoAdConfiguration =
    this?.let {
        // adTagOverride is taken whole from other when it is set, while exclusionRules is merged
        // recursively. So other can change one exclusion rule and keep the receiver's others.
        JasperBrandAdvertisingVideoAdConfiguration(
            enabledForVOD = other.enabledForVOD ?: it.enabledForVOD,
            enabledForLive = other.enabledForLive ?: it.enabledForLive,
            adMode = other.adMode ?: it.adMode,
            volumePercentage = other.volumePercentage ?: it.volumePercentage,
            masterTag = other.masterTag?.let { masterTag -> it.masterTag?.mergeWith(masterTag) ?: masterTag } ?: it.masterTag,
            indexExchange = other.indexExchange?.let { indexExchange -> it.indexExchange?.mergeWith(indexExchange) ?: indexExchange } ?: it.indexExchange,
            mediaLoadTimeoutMs = other.mediaLoadTimeoutMs ?: it.mediaLoadTimeoutMs,
            ssai = other.ssai?.let { ssai -> it.ssai?.mergeWith(ssai) ?: ssai } ?: it.ssai,
            adTagOverride = other.adTagOverride ?: it.adTagOverride,
            exclusionRules = other.exclusionRules?.let { exclusionRules -> it.exclusionRules?.mergeWith(exclusionRules) ?: exclusionRules } ?: it.exclusionRules,
            dlar = other.dlar?.let { dlar -> it.dlar?.mergeWith(dlar) ?: dlar } ?: it.dlar,
        )
    } ?: other

/**
 * Each master tag field is resolved independently. A non-null companionSizes or size in other
 * replaces the receiver's value whole, with nothing combined inside it.
 */
fun JasperBrandAdvertisingVideoAdMasterTagConfiguration?.mergeWith(other: JasperBrandAdvertisingVideoAdMasterTagConfiguration): JasperBrandAdvertisingVideoAdMasterTagConfiguration =
    this?.let {
        JasperBrandAdvertisingVideoAdMasterTagConfiguration(
            cmsId = other.cmsId ?: it.cmsId,
            size = other.size ?: it.size,
            companionSizes = other.companionSizes ?: it.companionSizes,
            isOnAdManagerSchema = other.isOnAdManagerSchema ?: it.isOnAdManagerSchema,
            adOutputFormat = other.adOutputFormat ?: it.adOutputFormat,
            hasDelayedImpressions = other.hasDelayedImpressions ?: it.hasDelayedImpressions,
            whyThisAd = other.whyThisAd ?: it.whyThisAd,
            deviceType = other.deviceType ?: it.deviceType,
            deviceId = other.deviceId ?: it.deviceId,
            limitAdTracking = other.limitAdTracking ?: it.limitAdTracking,
            url = other.url ?: it.url,
            descriptionUrl = other.descriptionUrl ?: it.descriptionUrl
        )
    } ?: other

/**
 * Index exchange has many of the same field names as the master tag but is merged separately.
 * commonAttributes is its only field that recurses.
 */
fun JasperBrandAdvertisingVideoAdIndexExchangeConfiguration?.mergeWith(other: JasperBrandAdvertisingVideoAdIndexExchangeConfiguration): JasperBrandAdvertisingVideoAdIndexExchangeConfiguration =
    this?.let {
        JasperBrandAdvertisingVideoAdIndexExchangeConfiguration(
            cmsId = other.cmsId ?: it.cmsId,
            size = other.size ?: it.size,
            companionSizes = other.companionSizes ?: it.companionSizes,
            isOnAdManagerSchema = other.isOnAdManagerSchema ?: it.isOnAdManagerSchema,
            adOutputFormat = other.adOutputFormat ?: it.adOutputFormat,
            hasDelayedImpressions = other.hasDelayedImpressions ?: it.hasDelayedImpressions,
            adServerUrl = other.adServerUrl ?: it.adServerUrl,
            indexSiteId = other.indexSiteId ?: it.indexSiteId,
            indexOptimizedPodEnabled = other.indexOptimizedPodEnabled ?: it.indexOptimizedPodEnabled,
            commonAttributes = other.commonAttributes?.let { commonAttributes -> it.commonAttributes?.mergeWith(commonAttributes) ?: commonAttributes } ?: it.commonAttributes,
            commonAttributesOptimizedDurations = other.commonAttributesOptimizedDurations ?: it.commonAttributesOptimizedDurations,
            implementation = other.implementation ?: it.implementation,
            whyThisAd = other.whyThisAd ?: it.whyThisAd,
            deviceType = other.deviceType ?: it.deviceType,
            deviceId = other.deviceId ?: it.deviceId,
            limitAdTracking = other.limitAdTracking ?: it.limitAdTracking,
            url = other.url ?: it.url,
            descriptionUrl = other.descriptionUrl ?: it.descriptionUrl
        )
    } ?: other

/**
 * Every common attribute uses a plain elvis, so durations and opdur are chosen independently.
 * Other may therefore supply one without the other.
 */
fun JasperBrandAdvertisingVideoAdIndexExchangeCommonAttributes?.mergeWith(other: JasperBrandAdvertisingVideoAdIndexExchangeCommonAttributes): JasperBrandAdvertisingVideoAdIndexExchangeCommonAttributes =
    this?.let {
        JasperBrandAdvertisingVideoAdIndexExchangeCommonAttributes(
            protocols = other.protocols ?: it.protocols,
            mimes = other.mimes ?: it.mimes,
            apiList = other.apiList ?: it.apiList,
            size = other.size ?: it.size,
            maxAdDuration = other.maxAdDuration ?: it.maxAdDuration,
            timeout = other.timeout ?: it.timeout,
            brandExclusion = other.brandExclusion ?: it.brandExclusion,
            durations = other.durations ?: it.durations,
            opdur = other.opdur ?: it.opdur
        )
    } ?: other

/**
 * Both rule groups recurse, so other can set only timeBased and leave the receiver's contentBased
 * untouched, or the other way round.
 */
fun JasperBrandAdvertisingVideoAdExclusionRulesConfiguration?.mergeWith(other: JasperBrandAdvertisingVideoAdExclusionRulesConfiguration): JasperBrandAdvertisingVideoAdExclusionRulesConfiguration =
    this?.let {
        JasperBrandAdvertisingVideoAdExclusionRulesConfiguration(
            contentBased = other.contentBased?.let { contentBased -> it.contentBased?.mergeWith(contentBased) ?: contentBased } ?: it.contentBased,
            timeBased = other.timeBased?.let { timeBased -> it.timeBased?.mergeWith(timeBased) ?: timeBased } ?: it.timeBased
        )
    } ?: other

/**
 * The rule and its delay are resolved separately. For example, a receiver with rule=R and
 * applyRuleAfterActiveSessionInSeconds=600 merged with other with only the seconds set to 300
 * yields rule R applied after 300.
 */
fun JasperBrandAdvertisingVideoAdTimeBasedExclusionRules?.mergeWith(other: JasperBrandAdvertisingVideoAdTimeBasedExclusionRules): JasperBrandAdvertisingVideoAdTimeBasedExclusionRules =
    this?.let {
        JasperBrandAdvertisingVideoAdTimeBasedExclusionRules(
            rule = other.rule ?: it.rule,
            applyRuleAfterActiveSessionInSeconds = other.applyRuleAfterActiveSessionInSeconds
                ?: it.applyRuleAfterActiveSessionInSeconds
        )
    } ?: other

/**
 * With a single field, the result carries other's rule when that rule is non-null, and the
 * receiver's rule otherwise.
 */
fun JasperBrandAdvertisingVideoAdContentBasedExclusionRules?.mergeWith(other: JasperBrandAdvertisingVideoAdContentBasedExclusionRules): JasperBrandAdvertisingVideoAdContentBasedExclusionRules =
    this?.let {
        JasperBrandAdvertisingVideoAdContentBasedExclusionRules(
            rule = other.rule ?: it.rule
        )
    } ?: other
